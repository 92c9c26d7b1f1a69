/*
 * Tests MoreGamesActivity under Robolectric, whose screen lists apps in two tabs, princesses and
 * puzzles, marking each as installed or not. install registers a launcher activity with the shadow
 * package manager before open builds the activity, so the list sees that app as installed. Views
 * in the app container are found by tag: tag n is the picture for packageNames.get(n - 1) and tag
 * 1000 + n its installed marker, as the checks on this app, the emma app and the cinderella puzzle
 * show.
 */
package com.renvoria.dressup.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MoreGamesActivityTest {
	/**
	 * This app's package; the princess list puts it first and treats it as installed without
	 * install being called.
	 */
	private static final String OWN = "com.renvoria.dressup.rapunzel";

	/** Installs an app with a launcher activity under the given name. */
	private static void install(String packageName, String activity) {
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		ComponentName component = new ComponentName(packageName, packageName + "." + activity);
		pm.addActivityIfNotPresent(component);
		// The MAIN action with the LAUNCHER category makes the component resolve as the package's
		// launchable activity.
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(component, filter);
	}

	private static MoreGamesActivity open() {
		return Robolectric.buildActivity(MoreGamesActivity.class).setup().get();
	}

	private static View tagged(MoreGamesActivity activity, String tag) {
		return ((ViewGroup) activity.findViewById(R.id.apps)).findViewWithTag(tag);
	}

	/** The tab buttons stand above the app container: princesses, then puzzles. */
	private static View tab(MoreGamesActivity activity, int index) {
		ViewGroup screen = (ViewGroup) activity.findViewById(R.id.apps).getParent();
		return ((ViewGroup) screen.getChildAt(0)).getChildAt(index);
	}

	private static int drawableOf(View view) {
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void thePrincessTabPutsThisAppFirstAndMarksInstalledApps() {
		install("com.renvoria.dressup.snowwhite", "DressUp");
		MoreGamesActivity activity = open();
		assertEquals(20, ((ViewGroup) activity.findViewById(R.id.apps)).getChildCount());
		assertEquals(OWN, activity.packageNames.get(0));
		assertEquals("com.renvoria.dressup.cinderella", activity.packageNames.get(2));
		assertEquals(R.drawable.princess_3, drawableOf(tagged(activity, "1")));
		assertEquals(R.drawable.princess_1, drawableOf(tagged(activity, "3")));
		assertEquals(R.drawable.installed, drawableOf(tagged(activity, "1001")));
		// Tag 1005 belongs to the snowwhite package installed above; tag 1002, the emma app, has
		// no install and gets not_installed.
		assertEquals(R.drawable.installed, drawableOf(tagged(activity, "1005")));
		assertEquals(R.drawable.not_installed, drawableOf(tagged(activity, "1002")));
	}

	@Test
	public void theTabButtonsSwitchTheLists() {
		MoreGamesActivity activity = open();
		tab(activity, 1).performClick();
		assertEquals(12, ((ViewGroup) activity.findViewById(R.id.apps)).getChildCount());
		assertEquals("com.renvoria.jigsaw_puzzle.beauty_and_the_beast", activity.packageNames.get(0));
		tab(activity, 0).performClick();
		assertEquals(20, ((ViewGroup) activity.findViewById(R.id.apps)).getChildCount());
		assertEquals(OWN, activity.packageNames.get(0));
	}

	@Test
	public void aTapOnAnInstalledAppStartsItAndCloses() {
		MoreGamesActivity activity = open();
		// Tag 1 is this app, which is installed, so the tap starts its DressUp activity and
		// finishes this screen.
		tagged(activity, "1").performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(new ComponentName(OWN, OWN + ".DressUp"), started.getComponent());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aTapOnAMissingAppOpensTheStore() {
		MoreGamesActivity activity = open();
		// The emma app is not installed, so the tap opens the market URI for its package and the
		// screen stays open.
		tagged(activity, "2").performClick();
		assertEquals(Uri.parse("market://details?id=com.renvoria.dressup.emma"),
				shadowOf(activity).getNextStartedActivity().getData());
		assertFalse(activity.isFinishing());

		Intent amazon = new Intent(Intent.ACTION_VIEW, Uri.parse("amzn://apps/android?p=com.renvoria.dressup.emma"));
		ResolveInfo store = new ResolveInfo();
		store.activityInfo = new ActivityInfo();
		store.activityInfo.packageName = "com.amazon.venezia";
		store.activityInfo.name = "Store";
		// Once another store can resolve its own URI for the package, the same tap opens that
		// store instead of the market link.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(amazon, store);
		tagged(activity, "2").performClick();
		assertEquals(amazon.getData(), shadowOf(activity).getNextStartedActivity().getData());
	}

	@Test
	public void aPuzzleTapStartsTheJigsawPuzzle() {
		String puzzle = "com.renvoria.jigsaw_puzzle.cinderella";
		install(puzzle, "JigsawPuzzle");
		MoreGamesActivity activity = open();
		// The puzzles handler is called directly, with a null view.
		activity.SwitchToTabPuzzlesHandler(null);
		assertEquals(R.drawable.installed, drawableOf(tagged(activity, "1002")));
		tagged(activity, "2").performClick();
		assertEquals(new ComponentName(puzzle, puzzle + ".JigsawPuzzle"),
				shadowOf(activity).getNextStartedActivity().getComponent());
	}

	@Test
	public void aTagThatIsNotANumberIsIgnored() {
		MoreGamesActivity activity = open();
		View view = new View(activity);
		view.setTag("more");
		activity.StartAppHandler(view);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}
}
