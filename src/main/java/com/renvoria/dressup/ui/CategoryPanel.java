/*
 * Drives the side panel that lists thumbnails for one article of the current princess. prevButton
 * and nextButton must be assigned before bind, because bind attaches this panel as their click
 * listener and stores the views and DisplayState that later calls use. loadArticle turns the
 * article's images into drawable ids and hands them to showImages, which rebuilds the button
 * column. Each thumbnail button reports its position to the ItemClickCallback, here the activity.
 * The arrow buttons scroll the ScrollView, and hideArticles and showArticles slide the article
 * layout out and back in.
 */
package com.renvoria.dressup.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.Pair;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.Vector;

public class CategoryPanel implements View.OnClickListener {

	ScrollView scrollView;
	LinearLayout buttonContainer;
	LinearLayout articleLayout;
	public ImageButton prevButton;
	public ImageButton nextButton;
	public int nextButtonId;
	public int prevButtonId;
	public ItemClickCallback listener;
	Resources resources;
	String packageName;
	DisplayState state;
	Context context;
	public int selectedIndex;

	/**
	 * The activity is both the context for new buttons and the callback that receives thumbnail
	 * taps.
	 */
	public CategoryPanel(DressUpActivity act, Resources res, String packageName) {
		context = act;
		listener = act;
		resources = res;
		this.packageName = packageName;
	}

	public void bind(LinearLayout articleLayout, ScrollView scrollView,
			LinearLayout buttonContainer, DisplayState state) {
		this.state = state;
		this.articleLayout = articleLayout;
		this.scrollView = scrollView;
		this.buttonContainer = buttonContainer;
		prevButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
	}

	public void hideArticles() {
		// Slides left by the layout's current width over 400 ms; before the first layout pass
		// getWidth is 0, so there is no visible slide.
		TranslateAnimation animation = new TranslateAnimation(0, -articleLayout.getWidth(), 0, 0);
		animation.setDuration(400);
		articleLayout.startAnimation(animation);
		articleLayout.setVisibility(View.INVISIBLE);
	}

	public void showArticles() {
		articleLayout.setVisibility(View.VISIBLE);
		// Visibility is restored first so the slide from one width off to the left back to 0 can
		// be drawn.
		TranslateAnimation animation = new TranslateAnimation(-articleLayout.getWidth(), 0, 0, 0);
		animation.setDuration(400);
		articleLayout.startAnimation(animation);
	}

	@Override
	public void onClick(View v) {
		// Matches on the stored prevButtonId and nextButtonId, so those fields must equal the
		// buttons' real view ids or clicks do nothing.
		if (v.getId() == prevButtonId) {
			scrollView.arrowScroll(View.FOCUS_UP);
		} else if (v.getId() == nextButtonId) {
			scrollView.arrowScroll(View.FOCUS_DOWN);
		}
	}

	/**
	 * Rebuilds the column from scratch; button i gets its own IndexClickListener carrying i, so
	 * the callback receives the position in this list rather than an image index.
	 */
	void showImages(Vector<Pair<Integer, Boolean>> images) {
		buttonContainer.removeAllViews();
		for (int i = 0; i < images.size(); ++i) {
			final ImageButton button = new ImageButton(context);
			// Resource id 0 removes the default button background so only the thumbnail shows.
			button.setBackgroundResource(0);
			IndexClickListener listener = new IndexClickListener();
			listener.listener = this.listener;
			listener.index = i;
			button.setOnClickListener(listener);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, 0, 0, 0);
			button.setLayoutParams(params);
			button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			button.setAdjustViewBounds(true);
			button.setImageResource(images.get(i).first);
			buttonContainer.addView(button);
		}
	}

	/**
	 * Without a default image, a "set_default_article" thumbnail goes first and shifts every image
	 * by one: three images give four buttons, and tapping position 1 means image 0. With
	 * hasDefault set, positions equal image indices.
	 */
	public void loadArticle(int index) {
		ArticleParser article = state.getCurrentPrincess().articles
				.get(index);
		Vector<Pair<Integer, Boolean>> thumbs = new Vector<Pair<Integer, Boolean>>();
		if (!article.hasDefault) {
			int thumb = resources.getIdentifier("set_default_article", "drawable",
					packageName);
			thumbs.add(new Pair<Integer, Boolean>(thumb, false));
		}
		for (int j = 0; j != article.images.size(); ++j) {
			int thumb;
			String fname = article.images.get(j).sidebarFileName;
			// A non-empty sidebar file name wins; otherwise the full image's file name is looked
			// up, and getIdentifier returns 0 when no drawable has that name.
			if (fname != null && !fname.isEmpty())
				thumb = resources.getIdentifier(
						article.images.get(j).sidebarFileName, "drawable", packageName);
			else
				thumb = resources.getIdentifier(
						article.images.get(j).image.fileName, "drawable", packageName);
			// True only when both DisplayState.unlocked and the item's own locked flag are true.
			boolean locked = state.unlocked && article.images.get(j).locked;
			thumbs.add(new Pair<Integer, Boolean>(thumb, locked));
		}
		showImages(thumbs);
	}
}
