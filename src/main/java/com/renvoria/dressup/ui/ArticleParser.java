package com.renvoria.dressup.ui;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * One article of clothing: its name, whether it always wears one of its items, and its items.
 */
public class ArticleParser {
	public String name;
	public boolean hasDefault = false;
	public Vector<CatalogItem> images = new Vector<CatalogItem>();
	// Index in images of the worn item, or -1 for none; an article with a default wears item 0.
	public int selectedItem = -1;

	/**
	 * Reads the attributes, then one item per element child; text and comment nodes between the
	 * items are skipped.
	 */
	public void parseNode(Node node) {
		NamedNodeMap attributes = node.getAttributes();
		Node n = attributes.getNamedItem("name");
		if (n != null)
			name = n.getTextContent();
		// Only the exact text YES counts; any other value leaves hasDefault as it was, false on a
		// new article.
		if ((n = attributes.getNamedItem("has_default")) != null)
			hasDefault = "YES".equals(n.getTextContent());
		if (hasDefault)
			selectedItem = 0;
		NodeList list = node.getChildNodes();
		for (int j = 0, len = list.getLength(); j < len; j++) {
			Node part = list.item(j);
			if (part instanceof Element) {
				CatalogItem item = new CatalogItem();
				item.loadFromNode(part);
				images.add(item);
			}
		}
	}
}
