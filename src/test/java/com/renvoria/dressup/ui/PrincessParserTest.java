/*
 * Plain JUnit tests of PrincessParser on XML built in memory, and of DisplayState.updateScale.
 * princess fills the PRINCESS template with the name P, extra princess attributes and article
 * markup, parses it and returns the first princess.
 */
package com.renvoria.dressup.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class PrincessParserTest {
	/**
	 * The frame and image elements carry only some attributes, so the tests can check that the
	 * missing ones keep their defaults.
	 */
	private static final String PRINCESS = "<princesses><princess name='%s'%s>"
			+ "<necked_img file_name='body' x='10'/><no_fice_image file_name='face'/><no_fice_mask file_name='mask'/>"
			+ "<photo_frame x='1' y='2' w='3' h='4'/><necked_frame w='5'/><articles>%s</articles></princess></princesses>";

	private static PrincessParser parse(String xml) {
		PrincessParser parser = new PrincessParser();
		parser.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		return parser;
	}

	private static Princess princess(String attributes, String articles) {
		return parse(String.format(PRINCESS, "P", attributes, articles)).princesses.get(0);
	}

	@Test
	public void attributesThatAreMissingKeepTheirValues() {
		Princess p = princess("", "");
		assertEquals(10, p.neckedImage.getX(), 0);
		// y is absent from necked_img, so it stays 0 while x reads 10.
		assertEquals(0, p.neckedImage.getY(), 0);
		assertEquals(4, p.photoFrame.size.height, 0);
		assertEquals(5, p.neckedFrame.size.width, 0);
		assertEquals(0, p.neckedFrame.size.height, 0);
		assertEquals(0, p.neckedFrame.position.posX, 0);
	}

	@Test
	public void paidIsOnlyYesAndLockedIsItsPresence() {
		assertTrue(princess(" paid='YES'", "").paid);
		// Only the exact text YES sets paid; lowercase yes does not.
		assertFalse(princess(" paid='yes'", "").paid);
		ArticleParser article = princess("", "<article name='A'><item file_name='a' locked='no'/>"
				+ "<item file_name='b' sidebar_fname='b_thumb'/></article>").articles.get(0);
		// locked='no' still gives true, since only the attribute's presence counts.
		assertTrue(article.images.get(0).locked);
		assertFalse(article.images.get(1).locked);
		assertEquals("b_thumb", article.images.get(1).sidebarFileName);
	}

	@Test
	public void anArticleWithADefaultWearsItsFirstItem() {
		Princess p = princess("", "<article name='A' has_default='YES'><item file_name='a'/></article>"
				+ "<article name='B' has_default='NO'><item file_name='b'/></article>");
		assertEquals("A", p.articles.get(0).name);
		assertTrue(p.articles.get(0).hasDefault);
		assertEquals(0, p.articles.get(0).selectedItem);
		assertFalse(p.articles.get(1).hasDefault);
		assertEquals(-1, p.articles.get(1).selectedItem);
	}

	@Test
	public void aBrokenFileLeavesTheListEmpty() {
		// A truncated document gives an empty list rather than an exception.
		assertEquals(0, parse("<princesses><princess").princesses.size());
	}

	@Test
	public void updateScaleFitsTheDesignToTheView() {
		DisplayState state = new DisplayState();
		state.viewWidth = 768;
		state.viewHeight = 2048;
		state.updateScale();
		// 768/1536 is 0.5 and 2048/2048 is 1, so the smaller, 0.5, is taken.
		assertEquals(0.5, state.scale, 1e-9);
		state.viewWidth = 3072;
		state.viewHeight = 1024;
		state.updateScale();
		// 3072/1536 is 2 and 1024/2048 is 0.5, so here the height decides.
		assertEquals(0.5, state.scale, 1e-9);
	}
}
