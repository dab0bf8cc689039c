/*
 * Binds MoreActivity's pager, action image and page control by id into its fields, and routes taps
 * on the action image to onClick through a debouncing listener. unbind clears those fields and the
 * listener, so the activity is no longer referenced.
 */
package com.callavel.adocarmo.ui.activities.more;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callavel.adocarmo.ui.util.widget.PageControl;
import com.cars.addons.mods.vehicles.plane.R;

public class MoreActivity_ViewBinding implements Unbinder {
	private MoreActivity target;
	private View view;

	public MoreActivity_ViewBinding(final MoreActivity target, final View source) {
		this.target = target;
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
		// One view serves as both the ivAction field and the click target, so it is kept in
		// this.view to remove its listener on unbind.
		View view = Utils.findRequiredView(source, R.id.imageViewAction, "field 'ivAction' and method 'onClick'");
		target.ivAction = Utils.castView(view, R.id.imageViewAction, "field 'ivAction'", ImageView.class);
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onClick();
			}
		});
		target.pageControl = Utils.findRequiredViewAsType(source, R.id.pageControl, "field 'pageControl'", PageControl.class);
		this.view = view;
	}

	@Override public void unbind() {
		MoreActivity target = this.target;
		// target is cleared on the first call, so a second unbind throws.
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		target.viewPager = null;
		target.ivAction = null;
		target.pageControl = null;
		view.setOnClickListener(null);
		view = null;
	}
}
