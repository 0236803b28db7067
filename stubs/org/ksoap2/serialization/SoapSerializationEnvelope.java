package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

// SHELL (build issue): members its callers use; the working SOAP client is owned by the library issue.
public class SoapSerializationEnvelope extends SoapEnvelope {
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }
}
