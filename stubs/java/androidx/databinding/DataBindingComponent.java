package androidx.databinding;

/**
 * Stand-in for the data binding library's component interface (Google's repository is out of
 * reach here). The app binds no adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
