package org.ksoap2;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for ksoap2's SoapEnvelope (no registry serves ksoap2): a SOAP 1.1 envelope that writes
 * its Envelope/Body around {@link #bodyOut} and reads the reply's Body into {@link #bodyIn}, both
 * as its subclass says; a Fault in the reply is thrown as an IOException with its faultstring.
 */
public abstract class SoapEnvelope {
    public static final int VER11 = 110;
    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public Object bodyIn;
    public Object bodyOut;

    public SoapEnvelope(int version) {
    }

    /** The request document. */
    public String write() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        xml.append("<v:Envelope xmlns:v=\"").append(ENV).append("\"><v:Header /><v:Body>");
        writeBody(xml);
        return xml.append("</v:Body></v:Envelope>").toString();
    }

    /** Reads a reply document: its Body, or the Fault it carries. */
    public void parse(InputStream in) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element envelope = factory.newDocumentBuilder().parse(in).getDocumentElement();
        Element body = child(envelope, ENV, "Body");
        if (!"Envelope".equals(envelope.getLocalName()) || body == null) {
            throw new IOException("no SOAP Envelope/Body in the reply");
        }
        Element content = child(body, null, null);
        if (content != null && ENV.equals(content.getNamespaceURI()) && "Fault".equals(content.getLocalName())) {
            Element faultString = child(content, null, "faultstring");
            throw new IOException(faultString == null ? "SOAP Fault" : faultString.getTextContent());
        }
        parseBody(content);
    }

    protected abstract void writeBody(StringBuilder xml);

    protected abstract void parseBody(Element content);

    /** The first child element with that namespace and local name (null: any). */
    private static Element child(Element parent, String namespace, String name) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element
                    && (namespace == null || namespace.equals(n.getNamespaceURI()))
                    && (name == null || name.equals(n.getLocalName()))) {
                return (Element) n;
            }
        }
        return null;
    }
}
