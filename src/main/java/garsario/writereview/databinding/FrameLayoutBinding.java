/*
 * Abstract binding for a layout whose only view is a FrameLayout, kept in frameLayout and supplied
 * by a subclass through the constructor.
 */
package garsario.writereview.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public FrameLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
