/*
 * Reads a position and a size from the same XML element's attributes.
 */
package com.renvoria.dressup.ui;

import org.w3c.dom.Node;

public class Placement {
	public Point position = new Point();
	public Dimensions size = new Dimensions();

	public void loadFromNode(Node node) {
		position.loadFromNode(node);
		size.loadFromNode(node);
	}
}
