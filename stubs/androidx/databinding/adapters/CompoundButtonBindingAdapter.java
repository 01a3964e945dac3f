// Stands in for the androidx.databinding runtime, which no registry serves: the setter that
// generated bindings use for a CompoundButton's checked state.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    private CompoundButtonBindingAdapter() {
    }

    /** Checks or unchecks, without telling the listeners again when the state is unchanged. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
