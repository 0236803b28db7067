/*
 * Holds string status codes for downloads, SOAP calls and socket transfers, plus maps from each
 * code to its Chinese message, filled in static blocks. Callers return a code constant and log the
 * message found by looking up that same code, for example DOWNLOAD_CODE.get(DOWNLOAD_EXIST) gives
 * the "file already exists" text.
 */
package com.dorrofen.simr;

import java.util.TreeMap;

public class Constants {
	/**
	 * Yes and no are the strings "1" and "0", not booleans, so compare them with equals.
	 */
	public final static String CONSTANTS_YES = "1";
	public final static String CONSTANTS_NO = "0";

	/**
	 * Map keys are the code strings themselves, so each code constant and its map entry must stay
	 * in step; a code with no entry makes get return null.
	 */
	public final static TreeMap<String,String> SOAP_CODE = new TreeMap<String,String>(); 
	public final static TreeMap<String,String> DOWNLOAD_CODE = new TreeMap<String,String>(); 
	public final static TreeMap<String,String> SOCKET_CODE = new TreeMap<String,String>(); 
	
	/**
	 * NETWORKAVAILAIBLE_ and NETWORKTYPE_ values are plain string codes, and both sets use "0" for
	 * the all case.
	 */
	public final static String NETWORKAVAILAIBLE_ALL = "0";
	public final static String NETWORKAVAILAIBLE_3G = "1";
	public final static String NETWORKAVAILAIBLE_WIFI = "2";
	
	public final static String NETWORKTYPE_ALL = "0";
	public final static String NETWORKTYPE_CHINAMOBILE = "2";
	public final static String NETWORKTYPE_CHINANET = "1";
	public final static String NETWORKTYPE_CHINAUNICOM = "3";
	
	static{
		//soap返回值
		SOAP_CODE.put("1", "返回成功");
		SOAP_CODE.put("2", "没有指明方法");
		SOAP_CODE.put("3", "服务调用失败");
		SOAP_CODE.put("4", "结果返回失败");
		SOAP_CODE.put("5", "服务地址不正确");
	}
	
	/** 下载返回码*/
	public final static String DOWNLOAD_SUCCESS = "1";
	public final static String DOWNLOAD_EXIST = "2";
	public final static String DOWNLOAD_WRITEERROR = "3";
	public final static String DOWNLOAD_PORT = "4";
	public final static String DOWNLOAD_WRITEREAD = "5";
	public final static String DOWNLOAD_CLOSEIS = "6";
	
	static{
		//download返回值
		DOWNLOAD_CODE.put("1", "下载成功");
		DOWNLOAD_CODE.put("2", "文件已存在");
		DOWNLOAD_CODE.put("3", "文件写入失败");
		DOWNLOAD_CODE.put("4", "端口号错误");
		DOWNLOAD_CODE.put("5", "读写错误");
		DOWNLOAD_CODE.put("6", "关闭流错误");
	}
	
	/** soap返回码*/
	public final static String SOAP_SUCCESS = "1";
	public final static String SOAP_NOOPERATE = "2";
	public final static String SOAP_ERRORCALL = "3";
	public final static String SOAP_ERRORRETURN = "4";
	public final static String SOAP_ERRORURL = "5";
	
	/** socket反馈码*/
	public final static String SOCKET_NOFILE = "0"; 
	public final static String SOCKET_SUCCESS = "1"; 
	public final static String SOCKET_CLIENTERROR = "2";
	public final static String SOCKET_RETURNERROR = "4";
	public final static String SOCKET_SREVERERROR = "3";
	
	static{
		//socket返回值
		SOCKET_CODE.put("0", "没有该文件");
		SOCKET_CODE.put("1", "成功");
		SOCKET_CODE.put("2", "客户端失败");
		SOCKET_CODE.put("4", "返回失败");
		SOCKET_CODE.put("3", "服务端失败");
	}
}
