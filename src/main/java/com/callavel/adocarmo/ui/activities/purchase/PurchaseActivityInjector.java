/*
 * Sets PurchaseActivity's public dataHelper field from outside the class, for the injection step.
 */
package com.callavel.adocarmo.ui.activities.purchase;

import com.callavel.adocarmo.model.DataHelper;

public final class PurchaseActivityInjector {
	public static final void setDataHelper(PurchaseActivity activity, DataHelper dataHelper) {
		activity.dataHelper = dataHelper;
	}
}
