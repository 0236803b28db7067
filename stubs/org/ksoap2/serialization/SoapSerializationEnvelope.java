package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for ksoap2's SoapSerializationEnvelope (no registry serves ksoap2): writes the
 * SoapObject in {@link #bodyOut} as the Body's operation element and reads the reply's first Body
 * element back as a SoapObject into {@link #bodyIn}. With {@link #dotNet} the properties are in
 * the operation's namespace (as .NET services want), else unqualified; a null value is i:nil.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    @Override
    protected void writeBody(StringBuilder xml) {
        SoapObject request = (SoapObject) bodyOut;
        if (dotNet) {
            xml.append('<').append(request.getName()).append(" xmlns=\"").append(escape(request.getNamespace())).append("\">");
        } else {
            xml.append("<n0:").append(request.getName()).append(" xmlns:n0=\"").append(escape(request.getNamespace())).append("\">");
        }
        for (int i = 0; i < request.getPropertyCount(); i++) {
            String name = request.getPropertyName(i);
            Object value = request.getProperty(i);
            if (value == null) {
                xml.append('<').append(name).append(" i:nil=\"true\" />");
            } else {
                xml.append('<').append(name).append('>').append(escape(value.toString()))
                        .append("</").append(name).append('>');
            }
        }
        xml.append(dotNet ? "</" : "</n0:").append(request.getName()).append('>');
    }

    @Override
    protected void parseBody(Element content) {
        bodyIn = content == null ? null : read(content);
    }

    private static SoapObject read(Element element) {
        SoapObject object = new SoapObject(element.getNamespaceURI(), element.getLocalName());
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                Element property = (Element) n;
                object.addProperty(property.getLocalName(),
                        child(property, null, null) == null ? property.getTextContent() : read(property));
            }
        }
        return object;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
