/*
 * Presenter contract for the more-apps screen, bound to a MoreView.
 */
package com.callavel.adocarmo.ui.activities.more;

import com.callavel.adocarmo.common.base.Presenter;

public interface MorePresenter extends Presenter<MoreView> {}
