/*
 * BaseHandler subclass whose three extension hooks do nothing, so parsing with it relies wholly on
 * BaseHandler's own behaviour.
 */
package com.dorrofen.simr.web;

import com.dorrofen.simr.handler.BaseHandler;

import org.xml.sax.Attributes;

public class SocketHandler extends BaseHandler{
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
