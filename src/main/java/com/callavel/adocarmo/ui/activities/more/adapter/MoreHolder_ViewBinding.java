/*
 * Looks up MoreHolder's icon, title, description and get-button views by id and assigns them to
 * its fields. Each lookup fails if the view is missing or of the wrong type, and unbind sets them
 * to null again.
 */
package com.callavel.adocarmo.ui.activities.more.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cars.addons.mods.vehicles.plane.R;

public class MoreHolder_ViewBinding implements Unbinder {
	private MoreHolder target;

	public MoreHolder_ViewBinding(final MoreHolder target, final View source) {
		this.target = target;
		// The description string names the field, so a layout without this id fails with a message
		// that points at ivIcon.
		target.ivIcon = Utils.findRequiredViewAsType(source, R.id.imageViewAppIcon, "field 'ivIcon'", ImageView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewAppTitle, "field 'tvTitle'", TextView.class);
		target.tvDescription = Utils.findRequiredViewAsType(source, R.id.textViewAppDescription, "field 'tvDescription'", TextView.class);
		target.ibGet = Utils.findRequiredViewAsType(source, R.id.imageButtonGetIt, "field 'ibGet'", ImageButton.class);
	}

	@Override public void unbind() {
		MoreHolder target = this.target;
		// target is cleared on the first call, so unbinding twice throws.
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		target.tvTitle = null;
		target.tvDescription = null;
		target.ivIcon = null;
		target.ibGet = null;
	}
}
