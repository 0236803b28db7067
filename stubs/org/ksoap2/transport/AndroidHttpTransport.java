package org.ksoap2.transport;

import org.ksoap2.SoapEnvelope;

// SHELL (build issue): members its callers use; the working SOAP client is owned by the library issue.
public class AndroidHttpTransport {
    public AndroidHttpTransport(String url) {
    }

    public void call(String soapAction, SoapEnvelope envelope) throws Exception {
    }
}
