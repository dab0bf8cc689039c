/*
 * Feeds a ViewPager one page per image URL. Each page inflates item_pager, has Glide load its URL
 * into the ImageView with a cross-fade, and is added to the container and returned as the page
 * key. destroyItem and isViewFromObject both treat that key as the inflated root view itself.
 */
package com.callavel.adocarmo.ui.activities.map.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.cars.addons.mods.vehicles.plane.R;

public class ImagePagerAdapter extends PagerAdapter {
	private String[] imageUrls;
	private Context context;
	
	public ImagePagerAdapter(String[] imageUrls, Context context) {
		this.imageUrls = imageUrls;
		this.context = context;
	}
	
	@Override
	public int getCount() {
		return imageUrls.length;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// attachToRoot is false because the pager requires instantiateItem to add the page itself,
		// which happens after the image load is queued.
		View view = LayoutInflater.from(context).inflate(R.layout.item_pager, container, false);
		ImageView imageView = view.findViewById(R.id.imageViewPager);
		Glide.with(context).load(imageUrls[position]).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
		container.addView(view);
		return view;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((LinearLayout) object);
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == ((LinearLayout) object);
	}
}
