/*
 * Abstract binding for a tag item, holding a guideline, an icon, a ZTag and a text view, with a
 * UserActionButtonViewModel set through setViewModel.
 */
package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTag;
import com.zomato.ui.lib.atom.ZTextView;
import app.restaurant.header.UserActionButtonViewModel;

public abstract class TagItemBinding extends ViewDataBinding {
    public final Guideline guideline;

    public final ZIconFontTextView icon;

    public final ZTag tag;

    public final ZTextView text;

    public UserActionButtonViewModel viewModel;

    /**
     * Arguments come as guideline, icon, tag, text, matching the fields.
     */
    public TagItemBinding(Object obj, View view, int i, Guideline guideline2, ZIconFontTextView zIconFontTextView, ZTag zTag, ZTextView zTextView) {
        super(obj, view, i);
        this.guideline = guideline2;
        this.icon = zIconFontTextView;
        this.tag = zTag;
        this.text = zTextView;
    }

    public abstract void setViewModel(UserActionButtonViewModel userActionButtonViewModel);
}
