package com.callavel.adocarmo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.function.BooleanSupplier;

/**
 * Test helpers: waiting for work that other threads finish, and the texts a screen shows.
 */
public final class Screens {
	private Screens() {}

	/**
	 * Idles the main looper until done holds, for at most ten seconds.
	 */
	public static void idleUntil(BooleanSupplier done) throws InterruptedException {
		// Wall-clock deadline, because idling the looper does not advance real time.
		long end = System.currentTimeMillis() + 10_000;
		while(true) {
			// Runs main-thread work that was posted from background threads.
			shadowOf(Looper.getMainLooper()).idle();
			if(done.getAsBoolean()) {
				return;
			}
			// Checked after the condition, so work that finishes at the deadline still passes.
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(10);
		}
	}

	/**
	 * The title and every visible text of the screen, one a line.
	 */
	public static String describe(Activity activity) {
		// Needs an AppCompat screen with an action bar, else the cast or getTitle fails.
		StringBuilder out = new StringBuilder("[" + activity.getClass().getSimpleName() + "] " + ((AppCompatActivity) activity).getSupportActionBar().getTitle() + "\n");
		describe(activity.findViewById(android.R.id.content), out);
		return out.toString();
	}

	private static void describe(View view, StringBuilder out) {
		// A hidden view is skipped along with its whole subtree.
		if(view.getVisibility() != View.VISIBLE) {
			return;
		}
		if(view instanceof TextView) {
			// Buttons and radio buttons are TextViews, so they print too.
			out.append(view.getClass().getSimpleName()).append(": ").append(((TextView) view).getText()).append('\n');
		}
		if(view instanceof ViewGroup) {
			for(int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				describe(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}
}
