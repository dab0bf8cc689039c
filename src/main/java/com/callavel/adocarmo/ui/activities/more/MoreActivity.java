/*
 * Shows a pageable list of other apps and opens each app's store page on request. onCreate asks
 * the presenter to load apps, and the presenter answers through showApps, which builds the adapter
 * and attaches it to the pager and page control. The purchased flag from the launching intent
 * decides whether ads are enabled and is passed on to settings when the action image is tapped.
 */
package com.callavel.adocarmo.ui.activities.more;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.callavel.adocarmo.common.base.BaseActivity;
import com.callavel.adocarmo.model.entity.AppItem;
import com.callavel.adocarmo.ui.activities.more.adapter.MoreAdapter;
import com.callavel.adocarmo.ui.activities.settings.SettingsActivity;
import com.callavel.adocarmo.ui.util.widget.PageControl;
import com.cars.addons.mods.vehicles.plane.R;

import java.util.List;

public class MoreActivity extends BaseActivity<MorePresenter> implements MoreView {
	public static final Integer REQUEST_CODE = 111;
	@BindView(R.id.viewPager) ViewPager viewPager;
	@BindView(R.id.imageViewAction) ImageView ivAction;
	@BindView(R.id.pageControl) PageControl pageControl;
	/**
	 * Read from the intent in onCreate with a default of false, and false turns ads on.
	 */
	private boolean purchased = false;

	public static void start(final Activity activity, final Boolean purchased) {
		final Intent intent = new Intent(activity, MoreActivity.class);
		intent.putExtra("purchased", purchased);
		activity.startActivityForResult(intent, REQUEST_CODE);
	}

	@Override
	public void showApps(List<AppItem> items) {
		final MoreAdapter adapter = new MoreAdapter(items, this, packageName -> {
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
			}
			catch (ActivityNotFoundException e) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
			}
		});
		pageControl.setupPageControlWithPager(viewPager);
		viewPager.setAdapter(adapter);
	}

	@OnClick void onClick() {
		SettingsActivity.start(this, purchased);
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setToolbarTitle(R.string.more_apps);
		presenter.loadApps();
		purchased = getIntent().getBooleanExtra("purchased", false);
		if(!purchased) {
			setAdsEnabled(true);
		}
	}

	@Override protected int getLayoutId() {
		return R.layout.activity_more;
	}

	@Override protected boolean hasBackButton() {
		return true;
	}
}
