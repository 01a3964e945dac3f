// Stands in for the androidx.databinding runtime, which no registry serves: the holder of
// binding-adapter instances handed to every binding (this app's adapters are all static).
package androidx.databinding;

public interface DataBindingComponent {
}
