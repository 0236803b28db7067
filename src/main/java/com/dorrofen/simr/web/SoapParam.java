package com.dorrofen.simr.web;

/**
 * 
 * @ClassName: SoapParam
 * @Description: webservice调用的参数: 地址，命名空间，方法，SOAPAction，版本，手机标识，操作码，内容，类型
 * 
 */
public class SoapParam {
	private String url;
	private String nameSpace;
	private String methodName;
	private String soapAction;
	private String version;
	private String mac;
	private String operate;
	private String content;
	private String type;
	private boolean donet;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getNameSpace() {
		return nameSpace;
	}

	public void setNameSpace(String nameSpace) {
		this.nameSpace = nameSpace;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public String getSoapAction() {
		return soapAction;
	}

	public void setSoapAction(String soapAction) {
		this.soapAction = soapAction;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getOperate() {
		return operate;
	}

	public void setOperate(String operate) {
		this.operate = operate;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public boolean isDonet() {
		return donet;
	}

	public void setDonet(boolean donet) {
		this.donet = donet;
	}
}
