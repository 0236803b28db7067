package com.dorrofen.demo.handler;

import com.dorrofen.simr.handler.BaseHandler;

import org.xml.sax.Attributes;

/**
 * The demo's handler for the data that SimrActivity's threads parse; like SocketHandler it keeps
 * nothing of the document.
 */
public class DataHandler extends BaseHandler {
	@Override
	protected void startElementMore(String uri, String localName,
			String qName, Attributes attributes) {

	}

	@Override
	protected void endElementMore(String uri, String localName, String qName) {

	}

	@Override
	protected void startDocumentMore() {

	}
}
