/*
 * Abstract binding whose layout is a single separator view, kept in the final separator field and
 * supplied by a subclass through the constructor.
 */
package garsario.writereview.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.separatorNew.NitroZSeparator;

public abstract class SeparatorBinding extends ViewDataBinding {

    public final NitroZSeparator separator;

    public SeparatorBinding(Object bindingComponent, View root, int localFieldCount, NitroZSeparator separator) {
        super(bindingComponent, root, localFieldCount);
        this.separator = separator;
    }
}
