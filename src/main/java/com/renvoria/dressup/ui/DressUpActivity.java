/*
 * Shows one princess on a stage and lets the user dress her. onCreate parses the princesses
 * resource into gameState, sends stage touches to a gesture detector, refits the scale when the
 * stage's size changes, adds one button per article, opens the first article, then wires the
 * banner and starts billing setup. A thumbnail tap reaches onItemSelected, which either offers the
 * unlock purchase or stores the item and redraws. Each redraw rebuilds the stage from the
 * articles' selectedItem values.
 */
package com.renvoria.dressup.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.renvoria.billing.BillingHelper;

import java.util.Vector;

/**
 * The dress-up screen: the princess on a stage, a button per article and a panel of item
 * thumbnails.
 */
public class DressUpActivity extends Activity implements ItemClickCallback {
	/**
	 * The product whose ownership BillingInventoryListener checks and which onItemSelected offers
	 * when a locked item is tapped.
	 */
	static final String SKU_UNLOCK = "unlock";
	static final int RC_REQUEST = 10001;

	public DisplayState gameState = new DisplayState();
	public BillingHelper billingHelper;
	/**
	 * Built with this activity during field setup; on a successful query that owns SKU_UNLOCK it
	 * clears gameState.unlocked and hides the banner.
	 */
	BillingHelper.QueryInventoryFinishedListener inventoryListener = new BillingInventoryListener(this);
	GestureDetector gestureDetector;
	CategoryPanel categoryPanel;
	FrameLayout stage;
	LinearLayout articleLayout;
	AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		gameState.princesses = new PrincessParser();
		gameState.princesses.parse(getResources().openRawResource(R.raw.princesses));

		stage = findViewById(R.id.stage);
		gestureDetector = new GestureDetector(this, new TapGestureListener(this));
		stage.setOnTouchListener(new ViewTouchListener(this));
		// The design is fitted to the stage each time the stage's size changes.
		stage.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
			// A layout pass can call this listener again with the same size, as when showPrincess
			// adds views; returning here keeps each redraw from posting another.
			if (right - left == gameState.viewWidth && bottom - top == gameState.viewHeight)
				return;
			gameState.viewWidth = right - left;
			gameState.viewHeight = bottom - top;
			gameState.updateScale();
			// Posted rather than called, so the stage's children are replaced after the current
			// layout pass.
			stage.post(this::showPrincess);
		});

		articleLayout = findViewById(R.id.articles);
		categoryPanel = new CategoryPanel(this, getResources(), getPackageName());
		categoryPanel.prevButton = findViewById(R.id.prev);
		categoryPanel.prevButtonId = R.id.prev;
		categoryPanel.nextButton = findViewById(R.id.next);
		categoryPanel.nextButtonId = R.id.next;
		categoryPanel.bind(articleLayout, findViewById(R.id.scroll),
				findViewById(R.id.thumbs), gameState);

		LinearLayout categories = findViewById(R.id.categories);
		// Buttons come from the current princess only; index is copied into a final so each lambda
		// selects its own article.
		Vector<ArticleParser> articles = gameState.getCurrentPrincess().articles;
		for (int i = 0; i < articles.size(); ++i) {
			final int index = i;
			Button button = new Button(this);
			button.setText(articles.get(i).name);
			button.setOnClickListener(v -> selectCategory(index));
			categories.addView(button);
		}
		selectCategory(0);

		adView = findViewById(R.id.banner);
		adView.setAdListener(new AdEventListener(this));
		billingHelper = new BillingHelper(this);
		billingHelper.startSetup(new BillingSetupListener(this));
		adView.loadAd();
	}

	void selectCategory(int index) {
		// Set before loading because onItemSelected reads selectedIndex to find the article a
		// thumbnail belongs to.
		categoryPanel.selectedIndex = index;
		categoryPanel.loadArticle(index);
	}

	/**
	 * Draws the body, then the worn item of each article in article order, scaled to the stage.
	 */
	void showPrincess() {
		// Children draw in the order they are added, so the body goes first and later articles
		// cover earlier ones.
		stage.removeAllViews();
		Princess princess = gameState.getCurrentPrincess();
		addToStage(princess.neckedImage);
		for (ArticleParser article : princess.articles) {
			if (article.selectedItem >= 0)
				addToStage(article.images.get(article.selectedItem).image);
		}
	}

	private void addToStage(PositionedImage image) {
		ImageView view = new ImageView(this);
		view.setScaleType(ImageView.ScaleType.FIT_XY);
		view.setImageResource(getResources().getIdentifier(image.fileName, "drawable", getPackageName()));
		Drawable drawable = view.getDrawable();
		// Size and margins are design pixels times scale, truncated: at scale 0.5 an image 560
		// wide placed at x 488 gets width 280 and left margin 244.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				(int) (drawable.getIntrinsicWidth() * gameState.scale),
				(int) (drawable.getIntrinsicHeight() * gameState.scale));
		params.leftMargin = (int) (image.getX() * gameState.scale);
		params.topMargin = (int) (image.getY() * gameState.scale);
		stage.addView(view, params);
	}

	/**
	 * Index is the thumbnail's slot; without a default, slot 0 takes the article's item off.
	 */
	@Override
	public void onItemSelected(int index) {
		ArticleParser article = gameState.getCurrentPrincess().articles.get(categoryPanel.selectedIndex);
		// Without a default the slots are shifted by one: slot 0 gives -1, nothing worn, and slot
		// 2 gives item 1; with a default, slot 2 is item 2.
		int item = article.hasDefault ? index : index - 1;
		// Item -1 skips the lock check, so taking an article off is always allowed; once billing
		// setup has dropped the helper, a locked tap does nothing.
		if (item >= 0 && gameState.unlocked && article.images.get(item).locked) {
			if (billingHelper != null)
				billingHelper.launchPurchaseFlow(this, SKU_UNLOCK, RC_REQUEST, new BillingPurchaseListener(this));
			return;
		}
		article.selectedItem = item;
		showPrincess();
	}

	void togglePanel() {
		if (articleLayout.getVisibility() == View.VISIBLE)
			categoryPanel.hideArticles();
		else
			categoryPanel.showArticles();
	}

	void showBanner() {
		adView.setVisibility(View.VISIBLE);
	}

	void hideBanner(int errorCode) {
		Log.d("Dress Up", "Banner hidden, code " + errorCode);
		adView.setVisibility(View.GONE);
	}

	void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}

	public void showMoreGames(View v) {
		startActivity(new Intent(this, MoreGamesActivity.class));
	}
}
