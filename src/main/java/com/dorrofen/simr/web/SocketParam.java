package com.dorrofen.simr.web;

/**
 * 
 * @ClassName: SocketParam
 * @Description: 文件上传的参数: 服务器，端口，文件路径，子类型
 * 
 */
public class SocketParam {
	private String socketServer;
	private int socketPort;
	private String filepath;
	private String subtype;

	public String getSocketServer() {
		return socketServer;
	}

	public void setSocketServer(String socketServer) {
		this.socketServer = socketServer;
	}

	public int getSocketPort() {
		return socketPort;
	}

	public void setSocketPort(int socketPort) {
		this.socketPort = socketPort;
	}

	public String getFilepath() {
		return filepath;
	}

	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}

	public String getSubtype() {
		return subtype;
	}

	public void setSubtype(String subtype) {
		this.subtype = subtype;
	}
}
