package ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.cars.addons.mods.vehicles.plane.R;

/**
 * STAND-IN for an ad network's banner: no ad SDK can run here, so it is a plain strip with a word.
 */
public class AdBanner extends TextView {
	public AdBanner(Context context) {
		super(context);
		// Fixed word; loads no ad.
		setText("Ad");
		setGravity(Gravity.CENTER);
		setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
		setBackgroundResource(R.color.ad_background);
	}
}
