/*
 * Checks that ImagePagerAdapter gives the pager one page per URL, each a LinearLayout whose image
 * view ends up with a drawable. It also checks that destroyItem removes the page it is given from
 * the pager.
 */
package com.callavel.adocarmo.ui.activities.map.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.callavel.adocarmo.Screens;
import com.cars.addons.mods.vehicles.plane.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImagePagerAdapterTest {
	@After public void tearDown() {
		// Glide keeps a process-wide instance; tearing it down after each test keeps one test's
		// state out of the next.
		Glide.tearDown();
	}

	@Test public void showsOnePagePerUrlAndRemovesDestroyedPages() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ViewPager pager = new ViewPager(activity);
		activity.setContentView(pager);
		String[] urls = {"file:///android_asset/icons/app_one.png", "file:///android_asset/icons/app_two.png"};
		pager.setAdapter(new ImagePagerAdapter(urls, activity));
		// Pages and images may only appear after the main looper runs, so the test idles it until
		// they do rather than asserting at once.
		Screens.idleUntil(() -> pager.getChildCount() == 2);
		for(int i = 0; i < 2; i++) {
			View page = pager.getChildAt(i);
			assertTrue(page instanceof LinearLayout);
			ImageView image = page.findViewById(R.id.imageViewPager);
			Screens.idleUntil(() -> image.getDrawable() != null);
		}

		View first = pager.getChildAt(0);
		pager.getAdapter().destroyItem(pager, 0, first);
		assertEquals(1, pager.getChildCount());
		assertTrue(pager.getChildAt(0) != first);
	}
}
