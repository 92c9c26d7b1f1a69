/*
 * Parses the "w" and "h" XML attributes into width and height.
 */
package com.renvoria.dressup.ui;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class Dimensions {
	public double width = 0;
	public double height = 0;

	public void loadFromNode(Node node) {
		NamedNodeMap attributes = node.getAttributes();
		Node n = attributes.getNamedItem("w");
		if (n != null) {
			// A missing attribute keeps the current value, 0 by default; a non-numeric one throws
			// NumberFormatException.
			width = Double.valueOf(n.getTextContent());
		}
		n = attributes.getNamedItem("h");
		if (n != null) {
			height = Double.valueOf(n.getTextContent());
		}
	}
}
