/*
 * Plain data record for one phone: an id, a model and two presence flags that start false.
 */
package com.telsavia.chatrans.idevice;

public class iphonedevicespara {
	public String iuuid;
	public String model;
	public boolean waexist = false;
	public boolean buwaexist = false;
}
