/*
 * Process-wide settings and status kept in static fields with plain getters and setters, shared
 * without locking by the service, the worker threads and the billing callbacks. A value written on
 * one thread, such as m_serverrun from runserverwork or sireg from a billing callback, is read
 * directly by the others. Most fields start at zero, false, empty or null until something sets
 * them.
 */
package com.telsavia.chatrans.idevice;

import android.hardware.usb.UsbDeviceConnection;

import com.telsavia.chatrans.ndkapi.chatdetailinfo;
import com.telsavia.chatrans.utils.mediaTools;

import java.util.HashMap;

public class globalinfo {
	/**
	 * Stays 0 until runserverwork finishes native init and then becomes 1; MainWorkService starts
	 * its worker threads only while it is 0.
	 */
	private static int m_serverrun = 0;
	private static int mworktype = 0;
	private static int mwtype = 0;
	/**
	 * Holds open USB connections keyed by UsbDevice id. usblistserver opens a device only when its
	 * id is absent, and the map keeps each connection referenced after its descriptor goes to
	 * native code.
	 */
	public static HashMap<Integer, UsbDeviceConnection> usbDevices = new HashMap<Integer, UsbDeviceConnection>();
    private static String m_dbfile = "";
    /**
     * Starts at -1 rather than 0, so a status that was never set can be told apart from a zero
     * status.
     */
    private static int m_swabackstatus = -1;
	private static boolean m_isadddevice =false;
	/**
	 * Guards MainWorkService.showauthdig against opening a second auth screen.
	 */
	private static boolean m_isauthshowing =false;
	private static String uridbdir ;
	private static String uridbname;
	private static int mgetdbstatus = 0;		
	public static  String miphonepath; 
	public  static int ma2ipress = 0;
	public  static int mipbackpress = 0;
	public static int trantoandroidpress = 0;
	public static chatdetailinfo mchatdetailinfo = new chatdetailinfo();
	public static String gdevicename ;
	private static mediaTools gmediaTools;
	private static byte[] medge_routing_info = null;
	private static byte[] mkey = null;
	public static String mmid;

	/**
	 * Set to 1 when the billing query finds a purchased subscription and to 0 when it returns no
	 * purchases.
	 */
	public static int sireg = 0;
	/**
	 * The default "1" matches the sentinel that MainWorkService compares the saved licenseid
	 * against.
	 */
	public static String llid = "1";
    public static int istest = 0;
    public static void setrunserverstatus(int isrun)
	{
		m_serverrun = isrun;
	}
	public static int getM_serverrun()
	{
		return m_serverrun;
	}
	
	public static void setM_isadddevice(boolean isadd)
	{
		m_isadddevice = isadd;
	}
	public static boolean isM_isadddevice()
	{
		return m_isadddevice;
	}
	
	public static int getMworktype() {
		return mworktype;
	}


	public static void setMworktype(int mworktype) {
		globalinfo.mworktype = mworktype;
	}

	

	public static int getMwtype() {
		return mwtype;
	}


	public static void setMwtype(int mwtype) {
		globalinfo.mwtype = mwtype;
	}

	public static int getM_swabackstatus()
	{
		return m_swabackstatus;
	}

    public static String getM_dbfile() {
        return m_dbfile;
    }

    public static void setM_dbfile(String m_dbfile) {
        globalinfo.m_dbfile = m_dbfile;
    }

    public static String getUridbdir() {
        return uridbdir;
    }

    public static void setUridbdir(String uridbdir) {
        globalinfo.uridbdir = uridbdir;
    }

    public static String getUridbname() {
        return uridbname;
    }

    public static void setUridbname(String uridbname) {
        globalinfo.uridbname = uridbname;
    }
    
    public static void setMgetdbstatus(int status) {
        globalinfo.mgetdbstatus = status;
    }
    public static int getMgetdbstatus() {
        return mgetdbstatus;
    }

	public static void setM_swabackstatus(int m_swabackstatus) {
		globalinfo.m_swabackstatus = m_swabackstatus;
	}
	public static boolean isM_isauthshowing()
	{
		return m_isauthshowing;
	}
	public static void setM_isauthshowing(boolean show)
	{
		m_isauthshowing =show;
	}

	public static chatdetailinfo getMchatdetailinfo() {
		return mchatdetailinfo;
	}
	/**
	 * Writes the six counts through the chatdetailinfo class name, so they land in that class's
	 * static fields rather than in the object held by mchatdetailinfo.
	 */
	public static void setchatdetailinfo(int txtnumber, int photonumber, int videonumber, int filesnumber, int audionumber,int emojnumber)
	{
		chatdetailinfo.txtnumber = txtnumber;
		chatdetailinfo.photonumber = photonumber;
		chatdetailinfo.videonumber = videonumber;
		chatdetailinfo.filesnumber =filesnumber;
		chatdetailinfo.audionumber = audionumber;
        chatdetailinfo.emojnumber = emojnumber;
	}

	public static byte[] getMedge_routing_info() {
		return medge_routing_info;
	}

	public static byte[] getMkey() {
		return mkey;
	}

	/**
	 * Stores the caller's array reference itself, so later changes to that array show through
	 * getMkey; setMedge_routing_info behaves the same way.
	 */
	public static void setMkey(byte[] mkey) {
		globalinfo.mkey = mkey;
	}

	public static void setMedge_routing_info(byte[] medge_routing_info) {
		globalinfo.medge_routing_info = medge_routing_info;
	}

	public static void setMa2ipress(int ma2ipress) {
		globalinfo.ma2ipress = ma2ipress;
	}

	public static int getMa2ipress() {
		return ma2ipress;
	}

	public static String getMiphonepath() {
		return miphonepath;
	}

	public static void setMiphonepath(String miphonepath) {
		globalinfo.miphonepath = miphonepath;
	}

	public static int getMipbackpress() {
		return mipbackpress;
	}

	public static void setMipbackpress(int mipbackpress) {
		globalinfo.mipbackpress = mipbackpress;
	}

	public static int getTrantoandroidpress() {
		return trantoandroidpress;
	}

	public static void setTrantoandroidpress(int trantoandroidpress) {
		globalinfo.trantoandroidpress = trantoandroidpress;
	}

	public static String getMmid() {
		return mmid;
	}

	public static void setMmid(String mmid) {
		globalinfo.mmid = mmid;
	}

	public static int getSireg() {
		return sireg;
	}

	public static void setSireg(int sireg) {
		globalinfo.sireg = sireg;
	}

	public static void setLlid(String llid) {
		globalinfo.llid = llid;
	}
	public static String getLlid() {
		return llid;
	}

	public static int getIstest() {
		return istest;
	}

	public static void setIstest(int istest) {
		globalinfo.istest = istest;
	}

	public static String getGdevicename() {
		return gdevicename;
	}

	public static void setGdevicename(String gdevicename) {
		globalinfo.gdevicename = gdevicename;
	}

	/**
	 * Files directory that runserverwork passes to native init_work; it is an empty string until
	 * set.
	 */
	private static String g_dirfile = "";
	public static String getG_dirfile() {
		return g_dirfile;
	}

	public static void setG_dirfile(String g_dirfile) {
		globalinfo.g_dirfile = g_dirfile;
	}

	public static void setGmediaTools(mediaTools gmediaTools) {
		globalinfo.gmediaTools = gmediaTools;
	}
	public static mediaTools getGmediaTools()
	{
		return gmediaTools;
	}
}
