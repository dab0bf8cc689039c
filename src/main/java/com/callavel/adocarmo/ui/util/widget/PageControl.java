package com.callavel.adocarmo.ui.util.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cars.addons.mods.vehicles.plane.R;

/**
 * A row of dots, one per pager page; the dot of the current page is selected and drawn in another
 * colour. It follows the pager's adapter, also one set later, and every page change.
 */
public class PageControl extends LinearLayout {
	private ViewPager pager;

	public PageControl(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setupPageControlWithPager(ViewPager viewPager) {
		pager = viewPager;
		// The lambda's pager parameter shadows the field; update reads the field.
		viewPager.addOnAdapterChangeListener((pager, oldAdapter, newAdapter) -> update());
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override public void onPageSelected(int position) {
				update();
			}
		});
		// Draws once now, because the listeners fire only on later changes.
		update();
	}

	private void update() {
		PagerAdapter adapter = pager.getAdapter();
		int count = adapter == null ? 0 : adapter.getCount();
		// Rebuilt from scratch each time; a null adapter leaves no dots.
		removeAllViews();
		for(int i = 0; i < count; i++) {
			ImageView dot = new ImageView(getContext());
			dot.setImageResource(R.drawable.page_dot);
			// Padding is in pixels, not dp.
			dot.setPadding(8, 0, 8, 0);
			dot.setSelected(i == pager.getCurrentItem());
			addView(dot);
		}
	}
}
