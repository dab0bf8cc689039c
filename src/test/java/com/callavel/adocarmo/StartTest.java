/*
 * Robolectric test that boots the Application and resolves the launcher intent from the package
 * manager. It builds whichever activity that intent names, then checks that the main screen's
 * buttons start the more-apps and subscription screens for result under code 111. It also checks
 * that the purchased flag passed on turns true only after an OK result.
 */
package com.callavel.adocarmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.callavel.adocarmo.ui.activities.main.MainActivity;
import com.callavel.adocarmo.ui.activities.more.MoreActivity;
import com.callavel.adocarmo.ui.activities.purchase.PurchaseActivity;
import com.cars.addons.mods.vehicles.plane.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app as Android does: the launcher intent from the manifest, through the Application.
 * Run alone, it prints what the launcher screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test public void launcherOpensMainScreenWhoseButtonsStartTheScreens() throws Exception {
		// RuntimeEnvironment supplies the Application Robolectric built from the manifest; it must
		// be App, or the screens would never get injected.
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof App);
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Loading the launcher component's class by name makes the test follow the manifest rather
		// than hard-coding MainActivity.
		Activity main = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		System.out.println(Screens.describe(main));
		assertTrue(main instanceof MainActivity);

		main.findViewById(R.id.buttonMore).performClick();
		ShadowActivity.IntentForResult more = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(MoreActivity.class.getName(), more.intent.getComponent().getClassName());
		assertEquals(111, more.requestCode);
		// A default of true makes this fail unless the extra is present and false.
		assertFalse(more.intent.getBooleanExtra("purchased", true));

		main.findViewById(R.id.buttonSubscription).performClick();
		ShadowActivity.IntentForResult purchase = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(PurchaseActivity.class.getName(), purchase.intent.getComponent().getClassName());
		assertEquals(111, purchase.requestCode);

		// Only RESULT_OK marks the app purchased; the more-apps screen returns under the same code.
		shadowOf(main).receiveResult(more.intent, Activity.RESULT_CANCELED, null);
		main.findViewById(R.id.buttonMore).performClick();
		assertFalse(shadowOf(main).getNextStartedActivity().getBooleanExtra("purchased", true));
		// The purchase intent was also started under code 111, so RESULT_OK for it sets purchased
		// and the next click passes true.
		shadowOf(main).receiveResult(purchase.intent, Activity.RESULT_OK, null);
		main.findViewById(R.id.buttonMore).performClick();
		assertTrue(shadowOf(main).getNextStartedActivity().getBooleanExtra("purchased", false));
	}
}
