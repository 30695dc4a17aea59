package androidx.databinding;

/**
 * Holds the instance binding adapters of the app; this app has none.
 */
public interface DataBindingComponent {
}
