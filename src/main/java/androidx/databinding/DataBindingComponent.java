package androidx.databinding;

/**
 * Generated per app by the data-binding compiler (one getter per instance binding adapter); this app has none.
 */
public interface DataBindingComponent {
}
