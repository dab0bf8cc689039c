package androidx.databinding;

import android.view.View;

import com.callavel.adocarmo.databinding.PurchaseBinding;
import com.cars.addons.mods.vehicles.plane.R;

/**
 * The mapper that DataBindingUtil loads by this name; the data-binding compiler would generate it.
 * It knows the one bound layout, activity_purchase.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
	@Override public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// Any other layout id gets null, so DataBindingUtil finds no binding for it.
		return layoutId == R.layout.activity_purchase ? new PurchaseBinding(component, view) : null;
	}

	@Override public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// Layouts with several roots have no binding here.
		return null;
	}

	@Override public int getLayoutId(String tag) {
		// No tag maps to a layout id.
		return 0;
	}

	@Override public String convertBrIdToString(int id) {
		return null;
	}
}
