// Stands in for the unserved androidx data-binding runtime: the (normally generated) component type.
package androidx.databinding;

/** Holds instance binding adapters; this app has none, so it is only passed around (null). */
public interface DataBindingComponent {
}
