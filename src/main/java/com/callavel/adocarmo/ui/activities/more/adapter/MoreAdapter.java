/*
 * Pager adapter for the more-apps list, with one page per AppItem. Each page is inflated from
 * item_more and filled through a MoreHolder with the icon, title and description, plus a
 * get-button click that reports the package name. The two fonts are loaded once in the constructor
 * and shared by every page.
 */
package com.callavel.adocarmo.ui.activities.more.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.callavel.adocarmo.common.util.FontUtils;
import com.callavel.adocarmo.model.entity.AppItem;
import com.cars.addons.mods.vehicles.plane.R;

import java.util.List;

public class MoreAdapter extends PagerAdapter {
	private List<AppItem> apps;
	private Typeface titleFont;
	private Typeface descriptionFont;
	private MoreItemClickListener listener;

	public MoreAdapter(List<AppItem> items, Context context, MoreItemClickListener listener) {
		apps = items;
		titleFont = FontUtils.getTitleFont(context);
		descriptionFont = FontUtils.getDescriptionFont(context);
		this.listener = listener;
	}

	@Override public int getCount() {
		return apps.size();
	}

	@Override public Object instantiateItem(ViewGroup container, int position) {
		View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_more, container, false);
		// The holder is not stored; its click lambda captures the listener and package name, so
		// the page keeps working without it.
		MoreHolder holder = new MoreHolder(page, container.getContext(), titleFont, descriptionFont);
		holder.loadIcon(apps.get(position).getIconUrl());
		holder.bindTexts(apps.get(position).getTitle(), apps.get(position).getDescription());
		holder.bindClick(listener, apps.get(position).getPackageName());
		container.addView(page);
		return page;
	}

	@Override public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override public boolean isViewFromObject(View view, Object object) {
		// Identity comparison works because instantiateItem returns the page view itself as the
		// key.
		return view == object;
	}
}
