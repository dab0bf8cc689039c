/*
 * View contract: showApps receives the loaded app list to display.
 */
package com.callavel.adocarmo.ui.activities.more;

import com.callavel.adocarmo.common.base.MvpView;
import com.callavel.adocarmo.model.entity.AppItem;

import java.util.List;

public interface MoreView extends MvpView {
	void showApps(List<AppItem> items);
}
