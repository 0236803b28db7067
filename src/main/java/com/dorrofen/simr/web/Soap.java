/*
 * Calls a web service through ksoap2 using the settings in a SoapParam, then feeds the XML text in
 * the reply to a SAX handler from the caller. getSoap first probes the URL with a plain HTTP
 * connection, then builds and sends the request and parses the reply. Each failing stage maps to
 * its own Constants SOAP code. Parsed results stay in the handler, so the caller reads them from
 * it after SOAP_SUCCESS.
 */
package com.dorrofen.simr.web;

import android.util.Log;

import com.dorrofen.simr.Constants;
import com.dorrofen.simr.handler.BaseHandler;
import com.dorrofen.simr.utils.StringUtils;

import java.io.ByteArrayInputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.AndroidHttpTransport;

/**
 * 
 * @ClassName: Soap
 * @Description: 处理对后台webservice接口服务的调用
 * 
 */
public class Soap {
	private SoapParam soapParam;

	public SoapParam getSoapParam() {
		return soapParam;
	}

	public void setSoapParam(SoapParam soapParam) {
		this.soapParam = soapParam;
	}

	public Soap(SoapParam soapParam) {
		this.soapParam = soapParam;
	}

	/**
	 * 
	 * @Description: 根据地址，版本，命名空间，手机标识，操作码，参数，方法获取返回值
	 * @param handler 解析返回报文的处理器
	 * @return String 返回码
	 */
	public String getSoap(BaseHandler handler) {
		SoapObject detail = null;
		String responseMessage = "";
		try {
			// The probe counts the service as reachable only if the status message is exactly
			// "OK"; any exception leaves responseMessage empty, which leads to SOAP_ERRORURL.
			URL url = new URL(soapParam.getUrl());
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			responseMessage = connection.getResponseMessage();
			connection.getResponseCode();
			connection.disconnect();
		} catch (Exception e) {
			e.printStackTrace();
		}

		if ("OK".equals(responseMessage)) {
			// A null or empty operate code stops here, before any SOAP call.
			if (StringUtils.isBlank(soapParam.getOperate())) {
				Log.e("--com.dorrofen.simr.web.Soap--",
						Constants.SOAP_CODE.get(Constants.SOAP_NOOPERATE));
				return Constants.SOAP_NOOPERATE;
			}else{
				try {
					SoapObject request = new SoapObject(
							soapParam.getNameSpace(), soapParam.getMethodName());
					// Values are sent by position as arg0 to arg4, so this order fixes which value
					// the service reads as each argument.
					request.addProperty("arg0", soapParam.getVersion());// 版本
					request.addProperty("arg1", soapParam.getMac()); // 设备ID
					request.addProperty("arg2", soapParam.getOperate());// 工作码
					request.addProperty("arg3", soapParam.getContent());// 参加系统参数
					request.addProperty("arg4", soapParam.getType());// 内容类型
	
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER11);
					// 构件soap请求消息消息
					envelope.bodyOut = request;
					envelope.dotNet = soapParam.isDonet();
	
					AndroidHttpTransport ht = new AndroidHttpTransport(
							soapParam.getUrl());// 创建一个http请求对象
					ht.call(soapParam.getSoapAction(), envelope);// 调用soapaction http请求方式
	
					// If bodyIn is not a SoapObject, the cast throws and the call is reported as
					// SOAP_ERRORCALL.
					detail = (SoapObject) envelope.bodyIn;// 取得返回报文的body
														// 一般的都是返回 可以直接经行强制转换
				} catch (Exception e) {
					Log.e("--com.dorrofen.simr.web.Soap--", e.toString());
					return Constants.SOAP_ERRORCALL;
				}
	
				// 解析返回的数据
				if (detail != null) {
					try {
						// Only the first property is parsed; its text becomes bytes in the
						// platform default charset before SAX reads it.
						String str = detail.getProperty(0).toString(); // 取得返回字符串
						Log.i("--soap msg--", str);
						byte[] xmlByte = str.getBytes();
						ByteArrayInputStream is = new ByteArrayInputStream(xmlByte);
						SAXParserFactory factory = SAXParserFactory.newInstance();
						SAXParser parse = factory.newSAXParser();
						parse.parse(is, handler);
					} catch (Exception e) {
						Log.e("--com.dorrofen.simr.web.Soap--", e.toString());
						return Constants.SOAP_ERRORRETURN;
					}
				}
	
				return Constants.SOAP_SUCCESS;
			}
		} else {
			return Constants.SOAP_ERRORURL;
		}
	}
}
