package com.telsavia.chatrans.wakey;

// SHELL (build issue): members its callers use; the real class is owned by a later issue.
public class WaVerification {
    public static WaPara m_wapara = new WaPara();

    public static int getcode(String method) { return -1; }
    public static String getCoderequest() { return ""; }
    public static int getregist(String code) { return -1; }
    public static String getRegrequest() { return ""; }
    public static int getsecurcode(String code) { return -1; }
    public static String getRegsecurt() { return ""; }
    public static int getuplaodkey() { return -1; }
}
