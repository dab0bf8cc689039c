/*
 * Robolectric tests for the more-apps screen, opened with or without a purchased extra. It lists
 * the shipped apps with icons and page dots, and its Get it button opens a store or web page. Its
 * action icon opens settings with the flag, and it shows the ad banner unless purchased. Every
 * test opens the screen through open, which waits for the pager to fill.
 */
package com.callavel.adocarmo.ui.activities.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.callavel.adocarmo.Screens;
import com.callavel.adocarmo.ui.activities.settings.SettingsActivity;
import com.cars.addons.mods.vehicles.plane.R;

import ads.AdBanner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {
	/**
	 * Set by open; only the screen opened last can be destroyed through it.
	 */
	private ActivityController<MoreActivity> controller;

	@After public void tearDown() {
		// Glide's shared instance is reset so icon loads from one test do not carry into the next.
		Glide.tearDown();
	}

	/**
	 * Opens the screen as MoreActivity.start does (flag null: no extra) and waits for its apps.
	 */
	private MoreActivity open(Boolean purchased) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class);
		if(purchased != null) {
			intent.putExtra("purchased", purchased);
		}
		controller = Robolectric.buildActivity(MoreActivity.class, intent).setup();
		MoreActivity activity = controller.get();
		// Idles the main looper until the adapter is set and at least one page is attached; a
		// screen that never gets there fails on the ten-second timeout.
		Screens.idleUntil(() -> activity.viewPager.getAdapter() != null && activity.viewPager.getChildCount() > 0);
		return activity;
	}

	/**
	 * Finds a page by its title text among the pager's current children; a title not found fails
	 * the test.
	 */
	private View page(MoreActivity activity, String title) {
		for(int i = 0; i < activity.viewPager.getChildCount(); i++) {
			View page = activity.viewPager.getChildAt(i);
			if(((TextView) page.findViewById(R.id.textViewAppTitle)).getText().toString().equals(title)) {
				return page;
			}
		}
		throw new AssertionError("no page " + title);
	}

	@Test public void listsTheShippedAppsWithIconsAndDotsThatFollowThePage() throws Exception {
		MoreActivity activity = open(null);
		assertEquals("More apps", activity.getSupportActionBar().getTitle());
		assertEquals(3, activity.viewPager.getAdapter().getCount());
		View first = page(activity, "Sample App One");
		TextView title = first.findViewById(R.id.textViewAppTitle);
		assertEquals(Typeface.BOLD, title.getTypeface().getStyle());
		assertEquals("A placeholder app listed for the more-apps screen.", ((TextView) first.findViewById(R.id.textViewAppDescription)).getText().toString());
		ImageView icon = first.findViewById(R.id.imageViewAppIcon);
		Screens.idleUntil(() -> icon.getDrawable() != null);

		ViewGroup dots = activity.pageControl;
		assertEquals(3, dots.getChildCount());
		assertTrue(dots.getChildAt(0).isSelected());
		// setCurrentItem triggers onPageSelected, which makes PageControl rebuild its dots with
		// dot 2 selected.
		activity.viewPager.setCurrentItem(2);
		assertFalse(dots.getChildAt(0).isSelected());
		assertTrue(dots.getChildAt(2).isSelected());

		// The up arrow closes the screen.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
		// Destroying it unbinds its views.
		controller.destroy();
		// A null field after destroy shows BaseActivity's unbinder ran.
		assertNull(activity.viewPager);
	}

	@Test public void getItOpensTheMarketOrElseTheWebStorePage() throws Exception {
		// Both intents name the same package; which one is started depends only on which has a
		// registered handler.
		Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.sample.one"));
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.sample.one"));
		// With checkActivities on, starting an intent that nothing resolves throws
		// ActivityNotFoundException, so at first only the web intent can start.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, handler("browser"));
		MoreActivity activity = open(false);
		page(activity, "Sample App One").findViewById(R.id.imageButtonGetIt).performClick();
		assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());

		// Once a store handler is registered, the same click starts the market intent instead.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(market, handler("store"));
		page(activity, "Sample App One").findViewById(R.id.imageButtonGetIt).performClick();
		assertEquals(market.getData(), shadowOf(activity).getNextStartedActivity().getData());
	}

	/**
	 * Builds a ResolveInfo naming a made-up handler activity, enough to register for an intent.
	 */
	private static ResolveInfo handler(String name) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "com.example." + name;
		info.activityInfo.name = "com.example." + name + ".Main";
		return info;
	}

	@Test public void actionIconOpensSettingsWithThePurchasedFlag() throws Exception {
		// Opened with purchased true; the false default below fails unless the settings intent
		// carries true.
		MoreActivity activity = open(true);
		activity.ivAction.performClick();
		Intent settings = shadowOf(activity).getNextStartedActivity();
		assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
		assertTrue(settings.getBooleanExtra("purchased", false));
		SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
		assertEquals("Settings", screen.getSupportActionBar().getTitle());
	}

	/**
	 * Null (no extra) and false both count as not purchased; only an explicit true leaves out the
	 * banner.
	 */
	@Test public void showsTheAdBannerUnlessPurchased() throws Exception {
		assertNotNull(banner(open(null)));
		assertNotNull(banner(open(false)));
		assertNull(banner(open(true)));
	}

	/**
	 * Looks only at direct children of the content frame, where setAdsEnabled adds the banner.
	 */
	private static AdBanner banner(MoreActivity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		for(int i = 0; i < content.getChildCount(); i++) {
			if(content.getChildAt(i) instanceof AdBanner) {
				return (AdBanner) content.getChildAt(i);
			}
		}
		return null;
	}
}
