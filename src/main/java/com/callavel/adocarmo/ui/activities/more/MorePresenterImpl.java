/*
 * Loads the more-apps list from DataHelper on the io scheduler and hands it to the view on the
 * main thread. Errors are dropped, so on failure the view gets no showApps call.
 */
package com.callavel.adocarmo.ui.activities.more;

import com.callavel.adocarmo.common.base.BasePresenter;
import com.callavel.adocarmo.model.DataHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MorePresenterImpl extends BasePresenter<MoreView> implements MorePresenter {

	MorePresenterImpl(DataHelper dataHelper) {
		super(dataHelper);
	}

	@Override public void onAttach() {

	}

	@Override public void loadApps() {
		addDisposable(mDataHelper.getMoreApps().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(apps -> view.showApps(apps), throwable -> {}));
	}

	@Override public void onDetach() {

	}
}
