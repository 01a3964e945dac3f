/*
 * Keeps the chip's icon and label views, fixed at construction, and the chip's view model in a
 * plain public field; assigning that field runs no setter logic, so it requests no rebind by
 * itself.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.review.display.tags.TagItemViewModel;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

/**
 * Binding for one review tag chip: its label and its action (remove) icon.
 */
public abstract class ActionItemBindingBase extends ViewDataBinding {

    @NonNull
    public final ZIconFontTextView iconView;

    @NonNull
    public final ZTextView textView;

    public TagItemViewModel item;

    public ActionItemBindingBase(Object obj, View view, int i, ZIconFontTextView iconView, ZTextView textView) {
        // The first three arguments go straight to ViewDataBinding.
        super(obj, view, i);
        this.iconView = iconView;
        this.textView = textView;
    }
}
