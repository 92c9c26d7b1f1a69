/*
 * Drives DressUpActivity under Robolectric with the app's own princess data and checks what the
 * stage and panels show after taps. start builds a resumed activity and idles the main looper, so
 * the redraw posted from the stage's layout listener has run before each test. staged reads the
 * stage's children back as drawable resource ids, checking both what is worn and its drawing
 * order. The billing tests call the listeners directly to feed in results.
 */
package com.renvoria.dressup.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.renvoria.billing.BillingResult;
import com.renvoria.billing.Inventory;
import com.renvoria.billing.Purchase;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DressUpActivityTest {
	private DressUpActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(DressUpActivity.class).setup().get();
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private FrameLayout stage() {
		return activity.findViewById(R.id.stage);
	}

	private LinearLayout thumbs() {
		return activity.findViewById(R.id.thumbs);
	}

	private void tapCategory(int index) {
		((LinearLayout) activity.findViewById(R.id.categories)).getChildAt(index).performClick();
	}

	private void tapThumb(int index) {
		thumbs().getChildAt(index).performClick();
		idle();
	}

	private static int drawableOf(View view) {
		// getCreatedFromResId gives the resource id the drawable was loaded from, so views compare
		// directly with R.drawable values.
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}

	/** The resource ids of what the stage shows, bottom first. */
	private int[] staged() {
		int[] ids = new int[stage().getChildCount()];
		for (int i = 0; i < ids.length; i++)
			ids[i] = drawableOf(stage().getChildAt(i));
		return ids;
	}

	@Test
	public void startDrawsThePrincessScaledAndTheCategories() {
		Princess princess = activity.gameState.getCurrentPrincess();
		assertEquals("Rapunzel", princess.name);
		// The expected scale fits a 1536 by 2048 design into the stage, taking the smaller ratio.
		assertEquals(Math.min(stage().getWidth() / 1536.0, stage().getHeight() / 2048.0),
				activity.gameState.scale, 1e-9);
		assertEquals(R.drawable.body, staged()[0]);
		assertEquals(R.drawable.dress_1, staged()[1]);
		assertEquals(R.drawable.hair_1, staged()[2]);
		// Dress and Hair have defaults and Crown does not, so the start shows three views.
		assertEquals(3, staged().length);
		View body = stage().getChildAt(0);
		double scale = activity.gameState.scale;
		// Position and size are the body's design values times scale, truncated as addToStage
		// does.
		assertEquals((int) (488 * scale), body.getLeft());
		assertEquals((int) (160 * scale), body.getTop());
		assertEquals((int) (560 * scale), body.getWidth());
		assertEquals((int) (1800 * scale), body.getHeight());

		LinearLayout categories = activity.findViewById(R.id.categories);
		assertEquals(3, categories.getChildCount());
		assertEquals("Dress", ((Button) categories.getChildAt(0)).getText().toString());
		assertEquals("Crown", ((Button) categories.getChildAt(2)).getText().toString());
		assertEquals(4, thumbs().getChildCount());
		assertEquals(R.drawable.dress_2_thumb, drawableOf(thumbs().getChildAt(1)));
	}

	@Test
	public void aCategoryWithoutADefaultGetsTheResetThumbnailFirst() {
		tapCategory(2);
		assertEquals(2, activity.categoryPanel.selectedIndex);
		// Crown has no default, so its panel holds the reset thumbnail plus its two items; Hair
		// has a default and shows only its two items.
		assertEquals(3, thumbs().getChildCount());
		assertEquals(R.drawable.set_default_article, drawableOf(thumbs().getChildAt(0)));
		assertEquals(R.drawable.crown_1, drawableOf(thumbs().getChildAt(1)));
		tapCategory(1);
		assertEquals(2, thumbs().getChildCount());
		assertEquals(R.drawable.hair_1, drawableOf(thumbs().getChildAt(0)));
	}

	@Test
	public void anItemTapDressesThePrincessAndResetTakesItOff() {
		// Dress has a default, so slot 3 is item 3, drawn just above the body at index 1.
		tapThumb(3);
		assertEquals(R.drawable.dress_4, staged()[1]);
		tapCategory(2);
		tapThumb(1);
		// Crown slot 1 is its item 0, drawn last, after the hair.
		assertEquals(R.drawable.crown_1, staged()[3]);
		// Slot 0 sets Crown's selection to -1, which removes it and leaves the chosen dress in
		// place.
		tapThumb(0);
		assertEquals(3, staged().length);
		assertEquals(R.drawable.dress_4, staged()[1]);
	}

	@Test
	public void aLockedItemStartsThePurchaseFlowInsteadOfBeingWorn() {
		ShadowLog.clear();
		// Slot 2 of Dress is locked, so the tap logs one purchase start under the billing tag, no
		// purchase completes, and the princess keeps dress_1.
		tapThumb(2);
		assertEquals(R.drawable.dress_1, staged()[1]);
		assertEquals(1, ShadowLog.getLogsForTag("BillingHelper").size());
		assertTrue(activity.gameState.unlocked);
	}

	@Test
	public void theScrollButtonsScrollTheThumbnails() {
		ScrollView scroll = activity.findViewById(R.id.scroll);
		// Turned off so each press changes scrollY at once instead of animating.
		scroll.setSmoothScrollingEnabled(false);
		// Without touch mode each press first steps the focus along the thumbnails.
		for (int i = 0; i < 5 && scroll.getScrollY() == 0; i++)
			activity.findViewById(R.id.next).performClick();
		assertTrue(scroll.getScrollY() > 0);
		for (int i = 0; i < 5 && scroll.getScrollY() > 0; i++)
			activity.findViewById(R.id.prev).performClick();
		assertEquals(0, scroll.getScrollY());
	}

	private void tapStage() {
		long now = SystemClock.uptimeMillis();
		stage().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
		stage().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
		// Advancing the clock a second lets callbacks the gesture detector delays run, so the two
		// events count as one finished tap.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void aTapOnTheStageTogglesThePanel() {
		View panel = activity.findViewById(R.id.articles);
		tapStage();
		// A tap hides the panel as INVISIBLE, not GONE, and the next tap shows it again.
		assertEquals(View.INVISIBLE, panel.getVisibility());
		tapStage();
		assertEquals(View.VISIBLE, panel.getVisibility());
	}

	@Test
	public void theBannerShowsOnceLoadedAndHidesOnFailure() {
		// The ad load in onCreate reported success, which made the banner visible.
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		activity.adView.getAdListener().onAdFailedToLoad(3);
		assertEquals(View.GONE, activity.adView.getVisibility());
	}

	@Test
	public void aBillingSetupFailureIsToldAndDropsTheHelper() {
		// A failed setup shows its message as a toast and clears billingHelper, after which
		// tapping the locked slot changes nothing.
		new BillingSetupListener(activity).onSetupFinished(new BillingResult(3, "Billing unavailable"));
		assertTrue(ShadowToast.getTextOfLatestToast().contains("Billing unavailable"));
		assertEquals(null, activity.billingHelper);
		tapThumb(2);
		assertEquals(R.drawable.dress_1, staged()[1]);
	}

	@Test
	public void anOwnedUnlockItemEndsLocksAndBanner() {
		Inventory inventory = new Inventory();
		inventory.addPurchase(new Purchase(DressUpActivity.SKU_UNLOCK));
		// A non-OK result is ignored even with the unlock owned; only the OK query clears the
		// flag, hides the banner and lets the locked dress_3 be worn.
		activity.inventoryListener.onQueryInventoryFinished(new BillingResult(6, "Query failed"), inventory);
		assertTrue(activity.gameState.unlocked);
		activity.inventoryListener.onQueryInventoryFinished(new BillingResult(BillingResult.OK, "ok"), inventory);
		assertFalse(activity.gameState.unlocked);
		assertEquals(View.GONE, activity.adView.getVisibility());
		tapThumb(2);
		assertEquals(R.drawable.dress_3, staged()[1]);
	}

	@Test
	public void moreGamesOpensTheMoreAppsScreen() {
		activity.findViewById(R.id.more).performClick();
		assertEquals(MoreGamesActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
