/*
 * Static int codes, not final, some of which dealrecvdata uses as Message.what values.
 */
package com.telsavia.chatrans.ndkapi;

public class datatype {
	static public  int isdevice_add=1;
	static public  int isdevice_del  =2;
	static public  int idevice_needauth =3;
	static public  int idevice_noneedauth =4;
	static public int app_needupdate =5; 
}
