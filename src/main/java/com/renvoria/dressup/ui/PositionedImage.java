/*
 * Holds an image file name and its position from XML, and reports that position shifted by an
 * offset shared by every instance unless the image is hidden.
 */
package com.renvoria.dressup.ui;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class PositionedImage {
	public PositionedImage() {
	}

	public String fileName;
	private Point position = new Point();
	private boolean hidden = false;

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	/**
	 * With posX 100 and offset 10 this returns 110, or 100 when hidden.
	 */
	public double getX() {
		double x = position.posX;
		if (!hidden) {
			x += offsetX;
		}
		return x;
	}

	/**
	 * Static, so one setOffset call moves every non-hidden image at once.
	 */
	private static double offsetX = 0;
	private static double offsetY = 0;

	public double getY() {
		double y = position.posY;
		if (!hidden) {
			y += offsetY;
		}
		return y;

	}

	public static double getOffsetY() {
		return offsetY;
	}

	public static void setOffset(double xx, double yy) {
		offsetX = xx;
		offsetY = yy;
	}

	public void loadFromNode(Node node) {
		NamedNodeMap attributes = node.getAttributes();
		Node n = attributes.getNamedItem("file_name");
		// file_name is required: without it n is null and getTextContent throws.
		fileName = n.getTextContent();
		n = attributes.getNamedItem("x");
		if (n != null) {
			position.posX = Double.valueOf(n.getTextContent());
		}
		n = attributes.getNamedItem("y");
		if (n != null) {
			position.posY = Double.valueOf(n.getTextContent());
		}
	}
}
