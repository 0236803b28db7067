package org.ksoap2.serialization;

// SHELL (build issue): members its callers use; the working SOAP client is owned by the library issue.
public class SoapObject {
    public SoapObject(String namespace, String name) {
    }

    public SoapObject addProperty(String name, Object value) {
        return this;
    }

    public Object getProperty(int index) {
        return null;
    }
}
