package com.dorrofen.simr.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
	/**
	 * 判断文件是否存在
	 */
	public boolean isFileExist(String fileName) {
		return new File(fileName).exists();
	}

	/**
	 * 将输入流写入目录下的文件，目录不存在时创建；失败返回null
	 */
	public File createFileFromInput(String path, String fileName, InputStream input) {
		File dir = new File(path);
		if (!dir.exists() && !dir.mkdirs()) {
			return null;
		}
		File file = new File(dir, fileName);
		try (OutputStream output = new FileOutputStream(file)) {
			byte[] buffer = new byte[4 * 1024];
			int len;
			while ((len = input.read(buffer)) != -1) {
				output.write(buffer, 0, len);
			}
			output.flush();
			return file;
		} catch (IOException e) {
			return null;
		}
	}
}
