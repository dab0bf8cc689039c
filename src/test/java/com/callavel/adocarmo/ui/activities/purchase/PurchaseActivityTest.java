/*
 * Robolectric tests for the subscription screen, read through PurchaseActivity.getBinding. They
 * cover what it shows on opening, how its radio buttons swap the info text, and what a purchase
 * does. BillingService.setPaidForTest decides whether a purchase succeeds, and tearDown resets it
 * to unpaid. open can set a calling activity, which decides whether a paid purchase returns a
 * result or starts the main screen.
 */
package com.callavel.adocarmo.ui.activities.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RadioButton;

import com.callavel.adocarmo.Screens;
import com.callavel.adocarmo.common.util.RawResourceReader;
import com.callavel.adocarmo.databinding.PurchaseBinding;
import com.callavel.adocarmo.ui.activities.main.MainActivity;
import com.cars.addons.mods.vehicles.plane.R;

import billing.BillingService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {
	@After public void tearDown() {
		BillingService.setPaidForTest(false);
	}

	private PurchaseActivity open(boolean withCaller) throws Exception {
		PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
		if(withCaller) {
			// A calling activity makes the screen behave as if started for result, as MainActivity
			// starts it.
			shadowOf(activity).setCallingActivity(new ComponentName(activity, MainActivity.class));
		}
		// The product arrives after setup, so the test idles until the price view has text.
		Screens.idleUntil(() -> PurchaseActivity.getBinding(activity).textProductPrice.getText().length() > 0);
		return activity;
	}

	/**
	 * Uses the app's own reader so expected texts are decoded as UTF-8 the same way.
	 */
	private static String text(Activity activity, int rawId) {
		return RawResourceReader.readText(activity, rawId);
	}

	@Test public void opensWithSubscriptionTextProductAndLightStatusBar() throws Exception {
		PurchaseActivity activity = open(false);
		PurchaseBinding binding = PurchaseActivity.getBinding(activity);
		// Checks the resource's opening words first, so a wrong resource shown in the view cannot
		// pass the equality below.
		assertTrue(text(activity, R.raw.subscription_info).startsWith("Full access is a weekly subscription"));
		assertEquals(text(activity, R.raw.subscription_info), binding.textInfo.getText().toString());
		assertEquals("Full access", binding.textProductTitle.getText().toString());
		assertEquals("$2.99 a week", binding.textProductPrice.getText().toString());
		View decor = activity.getWindow().getDecorView();
		// The light-status-bar flag must be set on the decor view.
		assertNotEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		for(RadioButton radio : new RadioButton[] {binding.radioPrivacy, binding.radioSubs, binding.radioTerms}) {
			assertNotEquals(0, radio.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);
		}
		assertEquals(Animation.INFINITE, binding.btAccess.getAnimation().getRepeatCount());
	}

	@Test public void radiosSwapTheInfoTextAndCloseFinishes() throws Exception {
		PurchaseActivity activity = open(false);
		PurchaseBinding binding = PurchaseActivity.getBinding(activity);
		binding.radioPrivacy.performClick();
		assertEquals(text(activity, R.raw.privacy_policy), binding.textInfo.getText().toString());
		binding.radioTerms.performClick();
		assertEquals(text(activity, R.raw.terms_of_use), binding.textInfo.getText().toString());
		binding.radioSubs.performClick();
		assertEquals(text(activity, R.raw.subscription_info), binding.textInfo.getText().toString());
		binding.btClose.performClick();
		assertTrue(activity.isFinishing());
	}

	@Test public void unpaidPurchaseLeavesTheScreenOpen() throws Exception {
		PurchaseActivity activity = open(true);
		PurchaseBinding binding = PurchaseActivity.getBinding(activity);
		binding.btAccess.performClick();
		// The button is disabled while the billing call is pending and enabled again once its
		// callback has run on the main looper.
		assertFalse(binding.btAccess.isEnabled());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(binding.btAccess.isEnabled());
		assertFalse(activity.isFinishing());
		// An unpaid purchase sets no result, so the code stays at Robolectric's default,
		// RESULT_CANCELED.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
	}

	@Test public void paidPurchaseReturnsOkToTheCaller() throws Exception {
		PurchaseActivity activity = open(true);
		BillingService.setPaidForTest(true);
		PurchaseActivity.getBinding(activity).btAccess.performClick();
		// Idling lets the billing callback run before the result is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
	}

	@Test public void paidPurchaseWithoutCallerOpensTheMainScreen() throws Exception {
		PurchaseActivity activity = open(false);
		BillingService.setPaidForTest(true);
		PurchaseActivity.getBinding(activity).btAccess.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// With no caller, a paid purchase starts MainActivity instead of setting a result, using
		// R.anim.none as the enter transition.
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals(R.anim.none, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
		assertTrue(activity.isFinishing());
	}
}
