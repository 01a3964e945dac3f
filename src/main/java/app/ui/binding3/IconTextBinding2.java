/*
 * Abstract data-binding holder that exposes an icon-font view and a title view and has a slot for
 * an IconLabelVM. It has no inflate or bind helper, so callers obtain instances elsewhere.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.restaurant.header.IconLabelVM;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class IconTextBinding2 extends ViewDataBinding {

    @NonNull
    public final ZIconFontTextView iconView;

    @NonNull
    public final ZTextView titleView;

    public IconLabelVM mItemVM;

    public IconTextBinding2(Object obj, View view, int i, ZIconFontTextView iconView, ZTextView titleView) {
        super(obj, view, i);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setItemVM(IconLabelVM iconLabelVM);

}
