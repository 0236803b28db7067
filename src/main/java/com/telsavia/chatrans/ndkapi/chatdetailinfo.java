/*
 * Loads the watransfer library and declares two native backup-detail queries, along with public
 * static counters for audio, emoji, text, photo, video and file items.
 */
package com.telsavia.chatrans.ndkapi;

public class chatdetailinfo {
	static {
		System.loadLibrary("watransfer");
	}
	static public native void getlocalwabackupdetail(int version,int type);
	public static native void getiphonelocalwabackupdetail(String path, int type) ;
	static public int  audionumber;
	static public int  emojnumber;
	static public int  txtnumber;
	static public int  photonumber;
	static public int  videonumber;
	static public int  filesnumber;
}
