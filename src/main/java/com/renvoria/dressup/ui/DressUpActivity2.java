/*
 * Shows a tabbed grid of buttons for a fixed list of related app packages, either dress-up apps or
 * jigsaw puzzle apps, and launches the tapped app or opens a store page for it. packageNames is
 * the shared state: each tab handler inflates its layout and then reloads the list, and a button's
 * tag, read as a 1-based number, picks its package. Loading the dress-up list also moves this
 * app's own entry to the first slot, and both loaders swap the image of buttons whose package has
 * a launcher activity. A tap flows through launchApp to startComponent, or to openStore when no
 * app matches.
 */
package com.renvoria.dressup.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class DressUpActivity2 extends Activity {

	/**
	 * These ids must be assigned before onCreate runs, since onCreate passes princessLayoutId to
	 * setContentView and the loaders look up containerId.
	 */
	protected int princessLayoutId;
	protected int puzzlesLayoutId;
	protected int containerId;
	protected int placeholderDrawable;
	/**
	 * Entry i belongs to the button tagged i + 1 in moveOwnAppToFront and StartAppHandler, and to
	 * the button tagged 1001 + i in markInstalledApps.
	 */
	ArrayList<String> packageNames = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(princessLayoutId);
		loadPrincessApps();
	}

	protected void loadPrincessApps() {
		// Clearing first makes a tab switch replace the list instead of appending to it.
		packageNames.clear();
		packageNames.add(new String("com.renvoria.dressup.cinderella"));
		packageNames.add(new String("com.renvoria.dressup.emma"));
		packageNames.add(new String("com.renvoria.dressup.rapunzel"));
		packageNames.add(new String("com.renvoria.dressup.sleepingbeauty"));
		packageNames.add(new String("com.renvoria.dressup.snowwhite"));
		packageNames.add(new String("com.renvoria.dressup.thumbelina"));
		packageNames.add(new String("com.renvoria.dressup.tinkerbell"));
		packageNames.add(new String("com.renvoria.dressup.anastasia"));
		packageNames.add(new String("com.renvoria.dressup.selena"));
		packageNames.add(new String("com.renvoria.dressup.pocahontas"));
		packageNames.add(new String("com.renvoria.dressup.charlotte"));
		packageNames.add(new String("com.renvoria.dressup.amaka"));
		packageNames.add(new String("com.renvoria.dressup.mary"));
		packageNames.add(new String("com.renvoria.dressup.aidette"));
		packageNames.add(new String("com.renvoria.dressup.catherine"));
		packageNames.add(new String("com.renvoria.dressup.victoria"));
		packageNames.add(new String("com.renvoria.dressup.elizabeth"));
		packageNames.add(new String("com.renvoria.dressup.diana"));
		packageNames.add(new String("com.renvoria.dressup.kaya"));
		packageNames.add(new String("com.renvoria.dressup.anne"));
		moveOwnAppToFront();
		markInstalledApps();
	}

	protected void loadPuzzleApps() {
		packageNames.clear();
		packageNames.add(new String("com.renvoria.jigsaw_puzzle.beauty_and_the_beast"));
		packageNames.add(new String("com.renvoria.jigsaw_puzzle.cinderella"));
		packageNames.add(new String("com.renvoria.jigsaw_puzzle.hansel_and_gretel"));
		packageNames.add(new String("com.renvoria.jigsaw_puzzle.little_red_riding_hood"));
		packageNames.add(new String("com.renvoria.jigsaw_puzzle.snow_white"));
		packageNames.add(new String("com.renvoria.jigsaw_puzzle.the_frog_princess"));
		packageNames.add(new String("com.renvoria.jigsaw_puzzle.the_snow_queen"));
		packageNames.add(new String("com.renvoria.jigsaw_puzzle.the_ugly_duckling"));
		packageNames.add(new String("com.renvoria.jigsaw_puzzle.three_little_pigs"));
		packageNames.add(new String("com.renvoria.jigsaw_puzzle.thumbelina"));
		packageNames.add(new String("com.renvoria.jigsaw_puzzle.town_musicians_of_bremen"));
		packageNames.add(new String("com.renvoria.jigsaw_puzzle.wolf_and_the_seven_kids"));
		markInstalledApps();
	}

	/**
	 * If this app's package sits at index 4, the buttons tagged "1" and "5" trade drawables and
	 * packageNames entries 0 and 4 trade places; both swaps keep each button's image matched to
	 * the package its tag selects.
	 */
	protected void moveOwnAppToFront() {
		String own = getApplicationContext().getPackageName();
		ViewGroup container = findViewById(containerId);
		for (int i = 0; i < packageNames.size(); ++i) {
			String packageName = packageNames.get(i);
			// Index 0 needs no swap, and every entry that isn't this app's package is skipped; if
			// the package isn't listed, nothing changes.
			if (i == 0 || packageName.compareTo(own) != 0)
				continue;
			// get(0) throws when no view carries the tag, so the layout needs buttons tagged "1"
			// and "i + 1".
			ImageButton firstButton = (ImageButton) findViewsByTag(container, Integer.toString(1)).get(0);
			ImageButton ownButton = (ImageButton) findViewsByTag(container, Integer.toString(i + 1)).get(0);
			Drawable ownImage = ownButton.getDrawable();
			ownButton.setImageDrawable(firstButton.getDrawable());
			firstButton.setImageDrawable(ownImage);
			packageNames.set(i, packageNames.get(0));
			packageNames.set(0, packageName);
			break;
		}
	}

	/**
	 * For each listed package with a launcher activity, sets placeholderDrawable on the button
	 * tagged 1001 + i; the third package (i = 2) maps to tag "1002". Tags with no view are
	 * skipped.
	 */
	protected void markInstalledApps() {
		ViewGroup container = findViewById(containerId);
		for (int i = 0; i < packageNames.size(); ++i) {
			int buttonId = 1001 + i;
			String packageName = packageNames.get(i);
			if (!isAppInstalled(packageName))
				continue;
			ArrayList<View> views = findViewsByTag(container, Integer.toString(buttonId));
			if (!views.isEmpty()) {
				ImageView button = (ImageView) views.get(0);
				button.setImageDrawable(getResources().getDrawable(this.placeholderDrawable));
			}
		}
	}

	/**
	 * Searches the whole subtree depth-first, adding a nested group's matches before the group
	 * itself. Tags are compared with equals, so only String tags such as "5" match.
	 */
	private static ArrayList<View> findViewsByTag(ViewGroup root, String tag) {
		ArrayList<View> views = new ArrayList<View>();
		final int childCount = root.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = root.getChildAt(i);
			if (child instanceof ViewGroup) {
				views.addAll(findViewsByTag((ViewGroup) child, tag));
			}
			final Object tagObj = child.getTag();
			if (tagObj != null && tagObj.equals(tag)) {
				views.add(child);
			}
		}
		return views;
	}

	/**
	 * Compares package names case-insensitively against all launcher activities; any exception is
	 * reported as not installed.
	 */
	public boolean isAppInstalled(String packageName) {
		try {
			Intent mIntent = new Intent(Intent.ACTION_MAIN, null);
			mIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			List<ResolveInfo> mApps = getPackageManager().queryIntentActivities(mIntent, 0);
			for (ResolveInfo ri : mApps) {
				if (ri.activityInfo.packageName.equalsIgnoreCase(packageName))
					return true;
			}
			return false;
		} catch (Exception e) {
			System.out.println("exeption: No match, so application is not installed");
			return false;
		}
	}

	/**
	 * Starts packageName + "." + activityPath, so package p with "DressUp" starts p.DressUp, then
	 * finishes this activity; a missing match or any thrown exception leads to the store page
	 * instead.
	 */
	public void launchApp(String packageName, String activityPath) {
		try {
			Intent mIntent = new Intent(Intent.ACTION_MAIN, null);
			mIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			List<ResolveInfo> mApps = getPackageManager().queryIntentActivities(mIntent, 0);
			for (ResolveInfo ri : mApps) {
				if (ri.activityInfo.packageName.equalsIgnoreCase(packageName)) {
					startComponent(ri.activityInfo.packageName, ri.activityInfo.packageName + "."
							+ activityPath);
					finish();
					return;
				}
			}
			openStore(packageName);
		} catch (Exception e) {
			System.out.println("exeption: No match, so application is not installed");

			openStore(packageName);
		}
	}

	private void startComponent(String packageName, String activity) {
		// Application must be installed, so run it
		Intent i = new Intent(Intent.ACTION_MAIN);
		i.addCategory(Intent.CATEGORY_LAUNCHER);
		i.setComponent(new ComponentName(packageName, activity));
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(i);
	}

	private void openStore(String packageName) {
		Intent goToMarket = new Intent(Intent.ACTION_VIEW);
		goToMarket.setData(Uri.parse("amzn://apps/android?p=" + packageName));
		if (canHandleIntent(this, goToMarket)) {
			startActivity(goToMarket);
		} else {
			goToMarket.setData(Uri.parse("market://details?id=" + packageName));
			try {
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(this, R.string.no_store, Toast.LENGTH_LONG).show();
			}
		}
	}

	public static boolean canHandleIntent(Context context, Intent intent) {
		PackageManager pm = context.getPackageManager();
		List<ResolveInfo> activities = pm.queryIntentActivities(intent,
				PackageManager.MATCH_DEFAULT_ONLY);
		return activities.size() > 0;
	}

	/**
	 * The click handlers pick the activity suffix for launchApp: "DressUp" here and "JigsawPuzzle"
	 * for the puzzle tab.
	 */
	public void StartAppHandler(View v) {

		StartAppHandler(v, "DressUp");
	}

	public void StartAppHandlerPuzzles(View v) {

		StartAppHandler(v, "JigsawPuzzle");
	}

	/**
	 * The tag is a 1-based position: tag "3" selects packageNames.get(2). A null tag throws before
	 * the try; a non-numeric or out-of-range tag throws inside it and the tap does nothing more.
	 */
	public void StartAppHandler(View v, String activityPath) {
		String tag = v.getTag().toString();
		try {
			// Runs before the tag is parsed, so the color changes even when the tag turns out
			// invalid.
			v.setBackgroundColor(0xff672c6a);
			int id = Integer.parseInt(tag);
			String packageName = packageNames.get(id - 1);
			Log.v("packageName", packageName);
			System.out.println("packageName : " + packageName);
			launchApp(packageName, activityPath);
		} catch (Exception e) {

		}

	}

	/**
	 * Each tab handler inflates its layout before reloading, because the loaders act on the newly
	 * inflated buttons.
	 */
	public void SwitchToTabPrincessHandler(View v) {
		setContentView(princessLayoutId);
		loadPrincessApps();
	}

	public void SwitchToTabPuzzlesHandler(View v) {

		setContentView(puzzlesLayoutId);
		loadPuzzleApps();
	}

}
