package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates; this app's bindings use no
 * binding adapters, so it is empty.
 */
public interface DataBindingComponent {}
