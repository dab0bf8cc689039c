/*
 * Runs the purchase screen. It shows the product loaded from DataHelper and switches an info text
 * between subscription info, privacy policy and terms read from raw resources. The animated access
 * button starts a BillingManager purchase. onCreate sets the binding before setupViews,
 * loadProducts and setupListeners run, because all three read it. On success the screen either
 * returns RESULT_OK to a caller that asked for a result or, when there is no caller, opens the
 * main screen.
 */
package com.callavel.adocarmo.ui.activities.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.callavel.adocarmo.common.base.StatusBarUtils;
import com.callavel.adocarmo.common.util.RawResourceReader;
import com.callavel.adocarmo.databinding.PurchaseBinding;
import com.callavel.adocarmo.model.DataHelper;
import com.callavel.adocarmo.model.entity.Product;
import com.callavel.adocarmo.ui.activities.main.MainActivity;
import com.callavel.adocarmo.ui.util.billing.BillingManager;
import com.cars.addons.mods.vehicles.plane.R;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseActivity extends DaggerAppCompatActivity {
	/**
	 * start(Activity) launches with startActivityForResult, so getCallingActivity is non-null and
	 * a successful purchase returns a result. start(Context) launches plainly, so a success opens
	 * the main screen instead.
	 */
	public static final Companion COMPANION = new Companion();
	public static final class Companion {
		public final void start(Activity activity) {
			Intent intent = new Intent(activity, PurchaseActivity.class);
			activity.startActivityForResult(intent, 111);
		}

		public final void start(Context context) {
			Intent intent = new Intent(context, PurchaseActivity.class);
			context.startActivity(intent);
		}
		private Companion() {}
	}

	/**
	 * Public so PurchaseActivityInjector can set it; it must be assigned before onCreate reaches
	 * loadProducts, or the guard there throws.
	 */
	public DataHelper dataHelper;
	private PurchaseBinding binding;
	private BillingManager billingManager;
	private final CompositeDisposable disposables = new CompositeDisposable();

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View content = findViewById(android.R.id.content);
		View decorView = content.getRootView();
		StatusBarUtils.setLightStatusBar(decorView, true);

		this.binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase);
		setupViews();
		loadProducts();
		setupListeners();
		this.billingManager = new BillingManager((Context) this, null, 2, null);
	}

	protected void onDestroy() {
		// Disposing the product subscription first stops a late emission from updating the binding
		// of a destroyed activity.
		this.disposables.dispose();
		super.onDestroy();
	}

	private final void setupViews() {
		PurchaseBinding purchaseBinding = this.binding;
		// In onCreate the binding is already set by this point, so this guard throws only if the
		// call order changes.
		if(purchaseBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}
		purchaseBinding.textInfo.setText(RawResourceReader.readText(this, R.raw.subscription_info));
		// OR-ing in UNDERLINE_TEXT_FLAG keeps each view's existing paint flags and adds the
		// underline.
		purchaseBinding.radioPrivacy.setPaintFlags(purchaseBinding.radioPrivacy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		purchaseBinding.radioSubs.setPaintFlags(purchaseBinding.radioSubs.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		purchaseBinding.radioTerms.setPaintFlags(purchaseBinding.radioTerms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		purchaseBinding.btAccess.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		purchaseBinding.btAccess.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_subs));
	}

	private final void setupListeners() {
		PurchaseBinding purchaseBinding = this.binding;
		if(purchaseBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}
		purchaseBinding.radioPrivacy.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View it) {
				// Each radio tap reads its raw resource again and replaces textInfo; nothing is
				// cached.
				PurchaseActivity.getBinding(PurchaseActivity.this).textInfo.setText(RawResourceReader.readText(PurchaseActivity.this, R.raw.privacy_policy));
			}
		});
		purchaseBinding.radioTerms.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View it) {
				PurchaseActivity.getBinding(PurchaseActivity.this).textInfo.setText(RawResourceReader.readText(PurchaseActivity.this, R.raw.terms_of_use));
			}
		});
		purchaseBinding.radioSubs.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View it) {
				PurchaseActivity.getBinding(PurchaseActivity.this).textInfo.setText(RawResourceReader.readText(PurchaseActivity.this, R.raw.subscription_info));
			}
		});
		purchaseBinding.btClose.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View it) {
				PurchaseActivity.this.finish();
			}
		});
		purchaseBinding.btAccess.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View it) {
				// The product id given to the billing manager is this fixed string, not a value
				// from the loaded Product.
				PurchaseActivity.startPurchase(PurchaseActivity.this, "com.carsucocarbi");
			}
		});
	}

	private final void loadProducts() {
		DataHelper helper = this.dataHelper;
		if(helper == null) {
			Intrinsics.throwUninitializedPropertyAccessException("dataHelper");
		}
		// Fetched on io and delivered on the main thread because setProduct updates bound views; a
		// failure goes to ErrorIgnorer and leaves the product unset.
		this.disposables.add(helper.getProduct().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Product>() {
			public final void accept(Product it) {
				PurchaseBinding binding = PurchaseActivity.this.binding;
				if(binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
				}

				binding.setProduct(it);
			}
		}, ErrorIgnorer.INSTANCE));
	}

	private final void finishWithResult() {
		// -1 is Activity.RESULT_OK, which goes back to a caller that used start(Activity).
		this.setResult(-1);
		this.finish();
	}

	private final void purchase(final String productId) {
		PurchaseBinding purchaseBinding = this.binding;
		if(purchaseBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}
		LinearLayout btAccess = purchaseBinding.btAccess;
		// Disabled before the purchase starts so repeated taps cannot start a second one; the
		// callback enables it again whether the purchase succeeded or failed.
		btAccess.setEnabled(false);
		BillingManager manager = this.billingManager;
		if(manager == null) {
			Intrinsics.throwUninitializedPropertyAccessException("billingManager");
		}
		// Adapts the Boolean billing result to the one-argument function type that
		// BillingManager.purchase takes; invoke unboxes the result and returns Unit.
		final class ResultCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
			public Unit invoke(Boolean result) {
				this.onResult(result.booleanValue());
				return Unit.INSTANCE;
			}
			public final void onResult(boolean success) {
				if(success){
					// After start(Context) there is no calling activity, so the main screen opens;
					// after start(Activity) the result goes back to the caller instead.
					if(PurchaseActivity.this.getCallingActivity() == null) {
						PurchaseActivity.openMain(PurchaseActivity.this);
					} else {
						PurchaseActivity.finishWithSuccess(PurchaseActivity.this);
					}
				}

				// Runs even after finish was requested above, and after a failure it lets the user
				// retry.
				LinearLayout button = PurchaseActivity.getBinding(PurchaseActivity.this).btAccess;
				button.setEnabled(true);
			}
			ResultCallback() {
				super(1);
			}
		}

		manager.purchase(productId, new ResultCallback());
	}

	private final void goToMain() {
		MainActivity.start(this, null);
		this.overridePendingTransition(R.anim.none, R.anim.none);
		this.finish();
	}

	/**
	 * These static accessors let the anonymous listeners and ResultCallback reach the private
	 * binding and methods, and getBinding keeps the same uninitialized-binding guard.
	 */
	public static final PurchaseBinding getBinding(PurchaseActivity activity) {
		PurchaseBinding binding = activity.binding;
		if(binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}
		return binding;
	}

	public static final void startPurchase(PurchaseActivity activity, String productId) {
		 activity.purchase(productId);
	}

	public static final void finishWithSuccess(PurchaseActivity activity) {
		 activity.finishWithResult();
	}

	public static final void openMain(PurchaseActivity activity) {
		activity.goToMain();
	}
}
