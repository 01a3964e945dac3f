// Stands in for the androidx.databinding runtime, which no registry serves: told when a view's
// bound value was changed by the user, so that the binding writes it back.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
