/*
 * Serves the app's data as Single sources that read and parse data.json from assets each time they
 * are subscribed to. The more-apps list comes from its apps array and the product from its product
 * object. A missing file, malformed JSON or a missing key reaches the subscriber as the Single's
 * error.
 */
package com.callavel.adocarmo.model;

import android.content.Context;

import com.callavel.adocarmo.common.util.RawResourceReader;
import com.callavel.adocarmo.model.entity.AppItem;
import com.callavel.adocarmo.model.entity.Product;

import io.reactivex.Single;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's data, read from the data file in assets each time a source is subscribed to.
 */
public class DataHelper {
	private static final String DATA_FILE = "data.json";
	private final Context context;

	public DataHelper(Context context) {
		// Keeps the application context, so the helper never holds the activity or service it was
		// built with.
		this.context = context.getApplicationContext();
	}

	public Single<List<AppItem>> getMoreApps() {
		return Single.fromCallable(() -> {
			JSONArray apps = readData().getJSONArray("apps");
			List<AppItem> items = new ArrayList<>();
			for(int i = 0; i < apps.length(); i++) {
				JSONObject app = apps.getJSONObject(i);
				// Every entry needs all four string keys, and the list keeps the file's order.
				items.add(new AppItem(app.getString("title"), app.getString("description"), app.getString("icon"), app.getString("package")));
			}
			return items;
		});
	}

	public Single<Product> getProduct() {
		return Single.fromCallable(() -> {
			JSONObject product = readData().getJSONObject("product");
			return new Product(product.getString("title"), product.getString("price"));
		});
	}

	private JSONObject readData() throws Exception {
		try(InputStream in = context.getAssets().open(DATA_FILE)) {
			return new JSONObject(RawResourceReader.readText(in));
		}
	}
}
