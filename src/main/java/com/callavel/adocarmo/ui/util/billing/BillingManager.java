package com.callavel.adocarmo.ui.util.billing;

import android.content.Context;

import billing.BillingService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Buys products through the store's billing service. Written in the shape the Kotlin compiler gives
 * to BillingManager(context, service = BillingService(context)).
 */
public final class BillingManager {
	private final BillingService service;

	/**
	 * Kotlin's default-argument constructor: bit 2 of mask means the service takes its default.
	 */
	public BillingManager(Context context, BillingService service, int mask, DefaultConstructorMarker marker) {
		// Example: mask 2 builds a new BillingService(context); any other mask keeps the given
		// service, even null.
		this.service = (mask & 2) != 0 ? new BillingService(context) : service;
	}

	/**
	 * Calls back with true once the product is paid for, false otherwise.
	 */
	public final void purchase(String productId, Function1<Boolean, Unit> callback) {
		// The service decides when and on which thread the callback runs.
		service.purchase(productId, callback::invoke);
	}
}
