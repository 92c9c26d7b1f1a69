/*
 * Parses an XML stream and appends one Princess per element child of the first "princesses"
 * element.
 */
package com.renvoria.dressup.ui;

import java.io.InputStream;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PrincessParser {
	public Vector<Princess> princesses = new Vector<Princess>();

	/**
	 * Results are appended, so parsing twice without clearing princesses repeats the entries.
	 */
	public void parse(InputStream stream) {
		try {
			DocumentBuilderFactory fabrique = DocumentBuilderFactory.newInstance();
			DocumentBuilder constructeur = fabrique.newDocumentBuilder();
			// get the Document from the InputStream
			Document doc = constructeur.parse(stream, "UTF-8");

			// parse the XML
			NodeList list = doc.getElementsByTagName("princesses").item(0)
					.getChildNodes();
			for (int i = 0, len = list.getLength(); i < len; i++) {
				Node node = list.item(i);
				// Whitespace text nodes between elements are skipped.
				if (node instanceof Element) {
					Princess p = new Princess();
					p.loadFromNode(node);
					princesses.add(p);
				}
			}

		} catch (Exception e) {
			// Any failure, including a missing "princesses" element, is only printed; princesses
			// keeps whatever was added before it.
			e.printStackTrace();
			System.out.println("XML parse error: " + e.getMessage());
		}
	}
}
