package com.callavel.adocarmo.common.base;

import com.callavel.adocarmo.model.DataHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the data source and the attached view. Subscriptions added through addDisposable end when
 * the view detaches.
 */
public abstract class BasePresenter<V extends MvpView> implements Presenter<V> {
	protected final DataHelper mDataHelper;
	protected V view;
	private final CompositeDisposable disposables = new CompositeDisposable();

	protected BasePresenter(DataHelper dataHelper) {
		mDataHelper = dataHelper;
	}

	@Override public void attachView(V view) {
		this.view = view;
		onAttach();
	}

	@Override public void detachView() {
		// onDetach runs while view is still set; clear, unlike dispose, keeps the composite usable
		// for a later attach.
		onDetach();
		disposables.clear();
		view = null;
	}

	protected void addDisposable(Disposable disposable) {
		disposables.add(disposable);
	}
}
