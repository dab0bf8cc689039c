package com.callavel.adocarmo.ui.activities.more.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cars.addons.mods.vehicles.plane.R;

/**
 * Fills MoreHolder's fields from item_more. All four ids are required, so a layout missing any of
 * them fails at binding time.
 */
public class MoreHolder_ViewBinding implements Unbinder {
	public MoreHolder_ViewBinding(final MoreHolder target, final View source) {
		target.ivIcon = Utils.findRequiredViewAsType(source, R.id.imageViewAppIcon, "field 'ivIcon'", ImageView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewAppTitle, "field 'tvTitle'", TextView.class);
		target.tvDescription = Utils.findRequiredViewAsType(source, R.id.textViewAppDescription, "field 'tvDescription'", TextView.class);
		target.ibGet = Utils.findRequiredViewAsType(source, R.id.imageButtonGetIt, "field 'ibGet'", ImageButton.class);
	}
}
