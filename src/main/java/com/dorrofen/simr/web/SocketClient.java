/*
 * Uploads a local file to a socket server as a one-line text header followed by the raw file
 * bytes. send checks that the file exists and builds the remote path from the system date, an
 * optional subtype and the file name. sendFile then opens the connection, writes the header and
 * content, and returns a Constants socket code.
 */
package com.dorrofen.simr.web;

import android.util.Log;

import com.dorrofen.simr.Constants;
import com.telsavia.chatrans.utils.ToolUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.Socket;

public class SocketClient {
	SocketParam socketParam;
	
	public SocketClient(SocketParam param){
		socketParam = param;
	}
	
	/**
	 * 客户端
	 */
	public String send() {
		File file = new File(socketParam.getFilepath());

		if (!file.exists()) {
			return Constants.SOCKET_NOFILE;
		}

		// Dashes in the date become slashes, so each date part becomes a directory level; for
		// example, subtype "img" and file "a.jpg" give date/img/a.jpg, and with no subtype
		// date/a.jpg.
		String sysDate = ToolUtils.getSystemDate().replaceAll("-", "/");
		String filepath = sysDate;

		if (socketParam.getSubtype() != null
				&& socketParam.getSubtype().length() > 0) {
			filepath = sysDate + "/" + socketParam.getSubtype();
		}

		filepath = filepath + "/" + file.getName();

		return this.sendFile(socketParam.getSocketServer(),
				socketParam.getSocketPort(), filepath, file);
	}
	
	/**
	 * Socket 客户端 创建输出流 输出文件
	 * 
	 * @param host
	 * @param port
	 * @param path
	 */
	private String sendFile(String host,int port,
			String path,File file) {
		Log.i("clientsocketTwo", host);
		Socket socket = null;
		OutputStream outputStream = null;
		BufferedReader in = null;
		RandomAccessFile fileInput = null;

		try {
			// 向服务器端发送请求
			String msg = "Content-Length=" + file.length() + ";filepath=" + path
					+ "\r\n";
			socket = new Socket(host, port);
			outputStream = socket.getOutputStream();
			in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
			outputStream.write(msg.getBytes());
			
			fileInput = new RandomAccessFile(file, "r");
			// Copies 1024 bytes at a time until read returns -1 at end of file.
			byte[] buffer = new byte[1024];
			Integer len = fileInput.read(buffer);
			
			while (len != -1) {
				outputStream.write(buffer, 0, len);
				len = fileInput.read(buffer);
			}
			
			outputStream.close();
			
			// Success means all bytes were written; no reply from the server is read before
			// returning.
			return Constants.SOCKET_SUCCESS;
		} catch (Exception e) {
			Log.e("--web.SocketClient--", e.toString());
			return Constants.SOCKET_CLIENTERROR;
		} finally {
			if (fileInput != null) {
				try {
					fileInput.close();
				} catch (IOException e) {
					Log.e("--web.SocketClient--", e.toString());
				}
			}

			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					Log.e("--web.SocketClient--", e.toString());
				}
			}

			// The socket is closed only if it connected, and a failed close is only logged.
			if (socket != null && socket.isConnected()) {
				try {
					socket.close();
				} catch (IOException e) {
					Log.e("--web.SocketClient--", e.toString());
				}
			}
		}
	}
}
