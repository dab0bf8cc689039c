package billing;

import android.content.Context;
import android.os.Handler;

import java.util.function.Consumer;

/**
 * STAND-IN for the store's billing service, which can't run here. It answers every purchase
 * unpaid, later on the main thread as the store would; only a test's own call to setPaidForTest
 * makes it answer paid.
 */
public final class BillingService {
	private static boolean paid = false;
	private final Handler handler;

	public BillingService(Context context) {
		handler = new Handler(context.getMainLooper());
	}

	/**
	 * For tests only.
	 */
	public static void setPaidForTest(boolean value) {
		paid = value;
	}

	/**
	 * productId is ignored; no store is asked.
	 */
	public void purchase(String productId, Consumer<Boolean> onResult) {
		final boolean answer = paid;
		handler.post(() -> onResult.accept(answer));
	}
}
