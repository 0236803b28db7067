package com.telsavia.chatrans.utils;

import java.io.File;
import java.io.FileInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 压缩工具类: zips a file or a whole folder into an open ZipOutputStream.
 */
public class ZipUtils {

    /**
     * Writes file under the entry name base; a folder writes each of its files and subfolders under
     * base + "/" + name (or just name when base is empty). The caller closes out.
     */
    public static void zipFile(File file, ZipOutputStream out, String base) throws Exception {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            base = base.length() == 0 ? "" : base + "/";
            for (File f : files) {
                zipFile(f, out, base + f.getName());
            }
        } else {
            out.putNextEntry(new ZipEntry(base));
            FileInputStream in = new FileInputStream(file);
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            in.close();
            out.closeEntry();
        }
    }
}
