/*
 * Binds the views of the purchase layout and shows a Product's title and price in two of them.
 * setProduct and invalidateAll set bit 0x1 of a dirty mask and ask for a rebind. executeBindings
 * clears the mask and copies the product held at that moment into the two text views.
 */
package com.callavel.adocarmo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callavel.adocarmo.model.entity.Product;
import com.cars.addons.mods.vehicles.plane.R;

/**
 * Binding for activity_purchase, in the shape the data-binding compiler generates (it can't run
 * here). The product variable is shown in the title and price views on the next rebind.
 */
public class PurchaseBinding extends ViewDataBinding {
	public final TextView textInfo;
	public final RadioButton radioPrivacy;
	public final RadioButton radioSubs;
	public final RadioButton radioTerms;
	public final LinearLayout btAccess;
	public final Button btClose;
	public final TextView textProductTitle;
	public final TextView textProductPrice;
	private Product mProduct;
	/**
	 * Nonzero while a rebind is pending; 0x1, standing for the product, is the only bit ever set.
	 */
	private long mDirtyFlags = 0;

	public PurchaseBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		textInfo = root.findViewById(R.id.textInfo);
		radioPrivacy = root.findViewById(R.id.radioPrivacy);
		radioSubs = root.findViewById(R.id.radioSubs);
		radioTerms = root.findViewById(R.id.radioTerms);
		btAccess = root.findViewById(R.id.btAccess);
		btClose = root.findViewById(R.id.btClose);
		textProductTitle = root.findViewById(R.id.textProductTitle);
		textProductPrice = root.findViewById(R.id.textProductPrice);
		setRootTag(root);
		// Marks the binding dirty so the first rebind runs even before a product is set; the title
		// and price then get null text, which shows as empty.
		invalidateAll();
	}

	public void setProduct(Product product) {
		mProduct = product;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		super.requestRebind();
	}

	/**
	 * No variable is reachable by id, so this always returns false; the product can only be set
	 * through setProduct.
	 */
	@Override public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	/**
	 * Reads the mask under the same lock that setProduct, invalidateAll and executeBindings take.
	 */
	@Override public boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}

	@Override protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		Product product = mProduct;
		textProductTitle.setText(product == null ? null : product.getTitle());
		textProductPrice.setText(product == null ? null : product.getPrice());
	}
}
