package com.callavel.adocarmo.ui.activities.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cars.addons.mods.vehicles.plane.R;

/**
 * Settings screen. Its content is not part of this code: it opens with its title and a back arrow
 * and holds the purchase flag it was started with.
 */
public class SettingsActivity extends AppCompatActivity {
	boolean purchased;

	public static void start(final Activity activity, final Boolean purchased) {
		final Intent intent = new Intent(activity, SettingsActivity.class);
		intent.putExtra("purchased", purchased);
		activity.startActivity(intent);
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.settings);
		// Needs a theme with an action bar; the up arrow finishes the screen.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// An absent or null extra reads as false.
		purchased = getIntent().getBooleanExtra("purchased", false);
	}

	@Override public boolean onSupportNavigateUp() {
		finish();
		return true;
	}
}
