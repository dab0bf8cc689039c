package com.callavel.adocarmo.ui.activities.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.callavel.adocarmo.ui.activities.more.MoreActivity;
import com.callavel.adocarmo.ui.activities.purchase.PurchaseActivity;
import com.cars.addons.mods.vehicles.plane.R;

/**
 * The launcher screen. It opens the more-apps and subscription screens, and remembers a purchase
 * that the subscription screen reports.
 */
public class MainActivity extends AppCompatActivity {
	private boolean purchased = false;

	/**
	 * purchased may be null when the caller does not know it.
	 */
	public static void start(Context context, Boolean purchased) {
		final Intent intent = new Intent(context, MainActivity.class);
		// A Boolean goes in as a Serializable extra; null reads back as false.
		intent.putExtra("purchased", purchased);
		context.startActivity(intent);
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// A missing extra means not purchased.
		purchased = getIntent().getBooleanExtra("purchased", false);
		// purchased is read at click time, so a later result changes what the next click passes.
		findViewById(R.id.buttonMore).setOnClickListener(v -> MoreActivity.start(this, purchased));
		findViewById(R.id.buttonSubscription).setOnClickListener(v -> PurchaseActivity.COMPANION.start(this));
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The subscription screen returns RESULT_OK after a purchase.
		if(requestCode == MoreActivity.REQUEST_CODE && resultCode == RESULT_OK) {
			purchased = true;
		}
	}
}
