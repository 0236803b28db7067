package com.telsavia.chatrans.ndkapi;

import android.os.Build;

import com.telsavia.chatrans.idevice.globalinfo;
import com.telsavia.chatrans.wasaf.wabackup;

public class wadbinfo {
	static  {
		System.loadLibrary("watransfer");
	}
	static  public  String filename;
	static  public  String urifile;
	static  public  String uridir;
	static  public  String filetime;
	static  public  int status;
	static  public  int uritype;
	/**
	 * The native call reports its result through the static status field, where -1 means the given
	 * path failed.
	 */
	static  public void checkislocalwabackup(String localbackpath,int business){
		wadbinfo.islocalwabackup(localbackpath, business);
		if(wadbinfo.status == -1) {
			capi.tologwork("get local file is error:"+localbackpath );
			// On API 30 and up the SAF search overwrites status; below that, status stays -1 and
			// the error branch runs.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				capi.tologwork("get local file search ASF");
				status = wabackup.searchwabackupdb(business);
			}
			if (status == 1) {
				capi.tologwork("get local file is  ok over!");
				globalinfo.setMgetdbstatus(1);
				uritype  = 1;
			}else {
				capi.tologwork("get local file is  error over!");
			}

		} else {
			// Any status other than -1 counts as found; uritype 0 marks the local path, and 1
			// marks the SAF result.
			globalinfo.setMgetdbstatus(0);
			uritype = 0;
		}
	}
	static public native void islocalwabackup(String path,int version);

}
