package com.callavel.adocarmo.model.entity;

/**
 * The subscription product as the subscription screen shows it.
 */
public class Product {
	private final String title;
	private final String price;

	public Product(String title, String price) {
		this.title = title;
		this.price = price;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Display text, already formatted, e.g. "$2.99 a week".
	 */
	public String getPrice() {
		return price;
	}
}
