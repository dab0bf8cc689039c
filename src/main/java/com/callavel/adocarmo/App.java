/*
 * Creates one DataHelper when the Application starts and gives it to each screen as it is
 * injected: a MoreActivity gets a presenter made by MorePresenterFactory over that helper, and a
 * PurchaseActivity gets the helper through PurchaseActivityInjector.
 */
package com.callavel.adocarmo;

import android.app.Application;

import com.callavel.adocarmo.model.DataHelper;
import com.callavel.adocarmo.ui.activities.more.MoreActivity;
import com.callavel.adocarmo.ui.activities.more.MorePresenterFactory;
import com.callavel.adocarmo.ui.activities.purchase.PurchaseActivity;
import com.callavel.adocarmo.ui.activities.purchase.PurchaseActivityInjector;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Creates the one DataHelper and injects the screens, as Dagger's generated component would.
 */
public class App extends Application implements HasAndroidInjector {
	private DataHelper dataHelper;

	@Override public void onCreate() {
		super.onCreate();
		dataHelper = new DataHelper(this);
	}

	@Override public AndroidInjector<Object> androidInjector() {
		// Objects of any other type get nothing. Both branches read dataHelper when injection
		// runs, so onCreate must already have set it.
		return instance -> {
			if(instance instanceof MoreActivity) {
				((MoreActivity) instance).presenter = MorePresenterFactory.create(() -> dataHelper).get();
			} else if(instance instanceof PurchaseActivity) {
				PurchaseActivityInjector.setDataHelper((PurchaseActivity) instance, dataHelper);
			}
		};
	}
}
