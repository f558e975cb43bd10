// Stands in for the unserved androidx data-binding runtime (databinding-runtime): observable base of bindings.
package androidx.databinding;

/** Nothing here registers property callbacks, so a change notice reaches no one. */
public class BaseObservable {
    public void notifyPropertyChanged(int fieldId) {
    }
}
