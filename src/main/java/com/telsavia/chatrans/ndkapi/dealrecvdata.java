/*
 * Forwards notifications to MainWorkService: init stores the service in a static field, and each
 * sendto method posts a new Message to the service's m_sendhandler, with a datatype code as what
 * and "0" as obj.
 */
package com.telsavia.chatrans.ndkapi;

import android.os.Handler;
import android.os.Message;

import com.telsavia.chatrans.idevice.MainWorkService;

public class dealrecvdata {
	public static MainWorkService m_server;
	public static Handler server_sendhandler;
	public dealrecvdata(){}
	/**
	 * Must run before any sendto* call dereferences m_server.
	 */
	static public void init(MainWorkService server ,Handler handler){
		m_server = server;
		server_sendhandler = handler;
	}
	/**
	 * Posts with no delay; the message is handled on the thread of m_sendhandler's Looper.
	 */
	static public void sendtoauthdig(){
		Message msg = new Message();
		msg.what = datatype.idevice_needauth;
		msg.obj = "0";
		m_server.m_sendhandler.sendMessage(msg);
	}
	static public void sendtoremoveauthdig(){
		Message msg = new Message();
		msg.what = datatype.idevice_noneedauth;
		msg.obj = "0";
		m_server.m_sendhandler.sendMessage(msg);
	}
	static public void sendtoupdateapp(){
		Message msg = new Message();
		msg.what = datatype.app_needupdate;
		msg.obj = "0";
		m_server.m_sendhandler.sendMessage(msg);
	}
}
