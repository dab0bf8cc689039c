/*
 * Callback that receives the package name of the app whose get button was tapped.
 */
package com.callavel.adocarmo.ui.activities.more.adapter;

public interface MoreItemClickListener {
	void onPackageSelected(String packageName);
}
