/*
 * Parses the "x" and "y" XML attributes into a position; absent attributes keep the current value,
 * and non-numeric ones throw NumberFormatException.
 */
package com.renvoria.dressup.ui;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class Point {
	public double posX = 0;
	public double posY = 0;

	public void loadFromNode(Node node) {
		NamedNodeMap attributes = node.getAttributes();
		Node n = attributes.getNamedItem("x");
		if (n != null) {
			posX = Double.valueOf(n.getTextContent());
		}
		n = attributes.getNamedItem("y");
		if (n != null) {
			posY = Double.valueOf(n.getTextContent());
		}
	}
}
