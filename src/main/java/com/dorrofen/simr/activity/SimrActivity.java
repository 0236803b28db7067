/*
 * Base activity whose handler passes each message on to doThreadHandler, keyed by the TYPE string
 * in the message data, so subclasses handle background results by overriding that hook; it also
 * reads the device ID.
 */
package com.dorrofen.simr.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;

import com.dorrofen.demo.handler.DataHandler;

public class SimrActivity extends Activity {
	/** 成功,用于handler */
	protected final int SUCCESS = 1;
	/** 失败,用于handler */
	protected final int FAILED = 0;
	
	/** yes,用于提示窗口提试关键字 */
	protected final String CONSTANTSYES = "1";
	/** no,用于提示窗口提试关键字 */
	protected final String CONSTANTSNO = "0";
	
	/** state,用于提示窗口提试关键字 */
	protected final String STATE = "STATE";
	/** type,用于提示窗口提试关键字 */
	protected final String TYPE = "TYPE";
	
	/** 线程控制 */
	protected DataHandler dataHandler = new DataHandler();
	protected String ALERTSTR = "";
	protected String ALERTKEY = "";
	
	/**
	 * Created with the activity, so messages are handled on the thread that built it.
	 */
	protected final Handler threadHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			String dealType = msg.getData().getString(TYPE);
			doThreadHandler(dealType,msg);
		}
	};
	
	/**
	 * Does nothing here; subclasses override it to act on each dealType.
	 */
	public void doThreadHandler(String dealType, Message msg) {

	}
	
	/**
	 * Returns an empty string when the telephony service is unavailable.
	 */
	protected String getMac(){
		String mac = "";
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		
		if(telephonyManager != null){
			mac = telephonyManager.getDeviceId();
		}
		
		return mac;
	}
}
