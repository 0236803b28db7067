package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for ksoap2's SoapSerializationEnvelope (no registry serves ksoap2): writes the
 * SoapObject in {@link #bodyOut} as the Body's operation element and reads the reply's first Body
 * element back as a SoapObject of its child elements' texts into {@link #bodyIn}. With
 * {@link #dotNet} the properties are in the operation's namespace (as .NET services want), else
 * unqualified.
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
            xml.append('<').append(request.name).append(" xmlns=\"").append(escape(request.namespace)).append("\">");
        } else {
            xml.append("<n0:").append(request.name).append(" xmlns:n0=\"").append(escape(request.namespace)).append("\">");
        }
        for (int i = 0; i < request.values.size(); i++) {
            String name = request.names.get(i);
            Object value = request.values.get(i);
            xml.append('<').append(name).append('>').append(value == null ? "" : escape(value.toString()))
                    .append("</").append(name).append('>');
        }
        xml.append(dotNet ? "</" : "</n0:").append(request.name).append('>');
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
                object.addProperty(property.getLocalName(), property.getTextContent());
            }
        }
        return object;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
