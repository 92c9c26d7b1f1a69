/*
 * Holds one selectable catalog entry read from an XML element: its positioned image, an optional
 * sidebar thumbnail file name and a locked flag.
 */
package com.renvoria.dressup.ui;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class CatalogItem {
	public PositionedImage image = new PositionedImage();
	public String sidebarFileName;
	public boolean locked = false;

	public void loadFromNode(Node node) {
		image.loadFromNode(node);
		NamedNodeMap attributes = node.getAttributes();
		Node n;
		// The attribute being present is enough to set locked; its value is not read.
		if ((n = attributes.getNamedItem("locked")) != null)
			locked = true;
		if ((n = attributes.getNamedItem("sidebar_fname")) != null)
			sidebarFileName = n.getTextContent();
	}
}
