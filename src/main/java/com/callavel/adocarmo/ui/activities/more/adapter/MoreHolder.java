/*
 * Wraps one item_more page. ButterKnife fills the four view fields on construction and the
 * constructor applies the shared fonts. The adapter then calls loadIcon, bindTexts and bindClick
 * to fill the page.
 */
package com.callavel.adocarmo.ui.activities.more.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.cars.addons.mods.vehicles.plane.R;

class MoreHolder {
	private Context context;
	/**
	 * The bound fields are package-private so MoreHolder_ViewBinding, in the same package, can
	 * assign them.
	 */
	@BindView(R.id.textViewAppTitle) TextView tvTitle;
	@BindView(R.id.textViewAppDescription) TextView tvDescription;
	@BindView(R.id.imageViewAppIcon) ImageView ivIcon;
	@BindView(R.id.imageButtonGetIt) ImageButton ibGet;

	MoreHolder(View itemView, Context context, Typeface titleFont, Typeface descriptionFont) {
		// Binding has to come first, since the typeface calls below use the bound text views.
		ButterKnife.bind(this, itemView);
		this.context = context;
		tvTitle.setTypeface(titleFont);
		tvDescription.setTypeface(descriptionFont);
	}

	/**
	 * The package name is reported when the get button is tapped. Calling this again replaces the
	 * earlier listener.
	 */
	void bindClick(MoreItemClickListener listener, String packageName) {
		ibGet.setOnClickListener(view -> listener.onPackageSelected(packageName));
	}

	void loadIcon(String iconUrl) {
		// Glide uses the context the adapter passed in, which is the pager container's context.
		Glide.with(context).load(iconUrl).transition(DrawableTransitionOptions.withCrossFade()).into(ivIcon);
	}

	void bindTexts(String title, String description) {
		tvTitle.setText(title);
		tvDescription.setText(description);
	}
}
