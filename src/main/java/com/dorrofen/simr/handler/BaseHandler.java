package com.dorrofen.simr.handler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 解析报文的处理器: hands the SAX events on to the hooks that each handler implements.
 */
public abstract class BaseHandler extends DefaultHandler {

	@Override
	public void startDocument() throws SAXException {
		startDocumentMore();
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		startElementMore(uri, localName, qName, attributes);
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		endElementMore(uri, localName, qName);
	}

	protected abstract void startElementMore(String uri, String localName,
			String qName, Attributes attributes);

	protected abstract void endElementMore(String uri, String localName, String qName);

	protected abstract void startDocumentMore();
}
