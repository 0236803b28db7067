package com.telsavia.chatrans.wakey;

// SHELL (build issue): members its callers use; the real class is owned by a later issue.
public class WaPara {
    public String getCc() { return ""; }
    public String getPhone() { return ""; }
    public void setencryptKey(byte[] key) { }
    public byte[] getKey() { return new byte[0]; }
    public void genencryptiv() { }
    public byte[] getEniv() { return new byte[0]; }
    public byte[] gethashtagkey() { return new byte[0]; }
    public byte[] getXxxhashrand() { return new byte[0]; }
    public String getWaversion_bu() { return ""; }
}
