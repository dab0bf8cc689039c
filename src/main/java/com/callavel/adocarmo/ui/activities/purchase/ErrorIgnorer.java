/*
 * Shared error consumer that accepts any Throwable and does nothing with it, for streams whose
 * failures are simply dropped.
 */
package com.callavel.adocarmo.ui.activities.purchase;

import io.reactivex.functions.Consumer;

final class ErrorIgnorer implements Consumer<Throwable> {
	public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();
	ErrorIgnorer() {
	}

	public final void accept(Throwable it) {
	}
}
