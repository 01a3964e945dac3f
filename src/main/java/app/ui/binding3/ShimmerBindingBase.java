/*
 * Minimal abstract binding with no view fields or model slot that only forwards its constructor
 * arguments to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerBindingBase extends ViewDataBinding {
    public ShimmerBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
