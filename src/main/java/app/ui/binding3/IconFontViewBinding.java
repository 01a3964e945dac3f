/*
 * Holds a header view, a FrameLayout container and an IconFont for a layout bound to a
 * CollectionCardViewModel. Only a subclass's setViewModel can fill that view model.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.home.carousel.renderers.CollectionCardViewModel;
import com.zomato.ui.android.iconFonts.IconFont;

public abstract class IconFontViewBinding extends ViewDataBinding {
    public final View headerView;
    public final FrameLayout container;
    public final IconFont iconFont;

    /**
     * This class never assigns it, so it stays null until something else writes it.
     */
    public CollectionCardViewModel mViewModel;

    public IconFontViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               View headerView,
                               FrameLayout container,
                               IconFont iconFont) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.container = container;
        this.iconFont = iconFont;
    }

    public abstract void setViewModel(CollectionCardViewModel viewModel);

}
