package com.callavel.adocarmo.common.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.AdBanner;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * Screen with a presenter. The Application injects the presenter before onCreate goes on; the
 * screen's views are bound and attached to it, and detached when the screen is destroyed.
 */
public abstract class BaseActivity<P extends Presenter> extends DaggerAppCompatActivity implements MvpView {
	/**
	 * Set by the Application's injector.
	 */
	public P presenter;
	private Unbinder unbinder;

	@SuppressWarnings("unchecked")
	@Override protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs injection, so presenter is set only after this call.
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());
		// Must follow setContentView so ButterKnife finds views in the inflated layout.
		unbinder = ButterKnife.bind(this);
		if(hasBackButton()) {
			// Needs a theme with an action bar; otherwise getSupportActionBar is null.
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		// Attached last, so onAttach already sees bound views.
		presenter.attachView(this);
	}

	@Override protected void onDestroy() {
		// Detach before unbinding so onDetach can still reach the views.
		presenter.detachView();
		unbinder.unbind();
		super.onDestroy();
	}

	@Override public boolean onSupportNavigateUp() {
		finish();
		return true;
	}

	protected void setToolbarTitle(int titleId) {
		getSupportActionBar().setTitle(titleId);
	}

	/**
	 * Shows the ad banner over the bottom of the screen.
	 */
	protected void setAdsEnabled(boolean enabled) {
		// false adds nothing and leaves an already added banner in place.
		if(enabled) {
			ViewGroup content = findViewById(android.R.id.content);
			content.addView(new AdBanner(this), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		}
	}

	protected abstract int getLayoutId();

	protected boolean hasBackButton() {
		return false;
	}
}
