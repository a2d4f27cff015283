// A small stand-in for the Android data-binding runtime library (android.databinding, 3.2-era API),
// which is not served in that version: only the members this app calls.
package android.databinding;

/**
 * Holds the binding adapters an app supplies as instance methods. This app supplies none, so the
 * component is always null.
 */
public interface DataBindingComponent {
}
