/*
 * Abstract data-binding holder for a toolbar with an icon-font view. It has a public view-model
 * field and an abstract setter that accepts null. Unlike its siblings, its view fields have no
 * @NonNull annotation and it offers no inflate helper.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.infinity.history.viewmodels.InfinityHistoryViewModel;
import com.zomato.ui.lib.atom.ZIconFontTextView;

public abstract class InfinityHistoryToolbarBinding extends ViewDataBinding {
    public final ZIconFontTextView iconView;
    public final Toolbar toolbar;

    public InfinityHistoryViewModel mViewModel;

    public InfinityHistoryToolbarBinding(Object obj, View view, int i, ZIconFontTextView iconView, Toolbar toolbar) {
        super(obj, view, i);
        this.iconView = iconView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable InfinityHistoryViewModel infinityHistoryViewModel);

}
