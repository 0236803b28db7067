package org.ksoap2;

// SHELL (build issue): members its callers use; the working SOAP client is owned by the library issue.
public class SoapEnvelope {
    public static final int VER11 = 110;
    public Object bodyIn;
    public Object bodyOut;

    public SoapEnvelope(int version) {
    }
}
