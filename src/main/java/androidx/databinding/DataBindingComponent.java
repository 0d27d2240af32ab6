package androidx.databinding;

/**
 * The component interface that the data-binding build normally generates. It would list the
 * classes holding instance binding adapters; the app's adapters are all static, so it is empty.
 */
public interface DataBindingComponent {
}
