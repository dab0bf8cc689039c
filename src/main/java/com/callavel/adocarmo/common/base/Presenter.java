package com.callavel.adocarmo.common.base;

/**
 * Presenter contract: the screen attaches its view when it is created and detaches it when it is
 * destroyed.
 */
public interface Presenter<V extends MvpView> {
	void attachView(V view);

	void detachView();

	/**
	 * In BasePresenter this runs right after the view is set.
	 */
	void onAttach();

	void loadApps();

	void onDetach();
}
