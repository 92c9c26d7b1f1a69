/*
 * Builds one princess from an XML element: attributes give the name, paid flag and photo file
 * name, and named descendant elements give the images, frames and article list. Each sub-part is
 * parsed by its own loadFromNode or parseNode, and articles keep document order.
 */
package com.renvoria.dressup.ui;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Princess {

	public String name;
	public PositionedImage neckedImage = new PositionedImage();
	public PositionedImage faceImage = new PositionedImage();
	public PositionedImage faceMask = new PositionedImage();
	public String photoFileName;
	public Placement photoFrame = new Placement();
	public Placement neckedFrame = new Placement();
	public Vector<ArticleParser> articles = new Vector<ArticleParser>();

	public boolean paid;

	public void loadFromNode(Node node) {
		NamedNodeMap attributes = node.getAttributes();
		Node n = attributes.getNamedItem("name");
		if (n != null)
			name = n.getTextContent();
		if ((n = attributes.getNamedItem("paid")) != null) {
			// Only the exact text "YES" sets paid; any other value clears it, and a missing
			// attribute leaves it unchanged.
			paid = "YES".equals(n.getTextContent());
		}

		n = attributes.getNamedItem("photo_file_name");
		if (n != null)
			photoFileName = n.getTextContent();

		if (node instanceof Element) {
			Element element = (Element) node;
			// getElementsByTagName searches all descendants and item(0) takes the first; if a tag
			// is absent, item(0) is null and the nested loadFromNode throws on it.
			Node child = element.getElementsByTagName("necked_img").item(0);
			neckedImage.loadFromNode(child);
			child = element.getElementsByTagName("no_fice_image").item(0);
			faceImage.loadFromNode(child);
			child = element.getElementsByTagName("no_fice_mask").item(0);
			faceMask.loadFromNode(child);
			child = element.getElementsByTagName("photo_frame").item(0);
			photoFrame.loadFromNode(child);
			child = element.getElementsByTagName("necked_frame").item(0);
			neckedFrame.loadFromNode(child);
			NodeList list = element.getElementsByTagName("articles").item(0).getChildNodes();
			for (int j = 0, len = list.getLength(); j < len; j++) {
				Node part = list.item(j);
				// Text and comment nodes between article elements are skipped.
				if (part instanceof Element) {
					ArticleParser article = new ArticleParser();
					article.parseNode(part);
					articles.add(article);
				}
			}
		}
	}
}
