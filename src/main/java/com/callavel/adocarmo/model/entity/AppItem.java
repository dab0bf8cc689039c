/*
 * Immutable value for one listed app: title, description, icon address and package name, fixed at
 * construction. DataHelper fills it from an entry of the data file.
 */
package com.callavel.adocarmo.model.entity;

/**
 * One app on the more-apps screen.
 */
public class AppItem {
	private final String title;
	private final String description;
	private final String iconUrl;
	private final String packageName;

	public AppItem(String title, String description, String iconUrl, String packageName) {
		this.title = title;
		this.description = description;
		this.iconUrl = iconUrl;
		this.packageName = packageName;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getPackageName() {
		return packageName;
	}
}
