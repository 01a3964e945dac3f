/*
 * Holds a frame layout container, an icon font view and a CollectionCardViewModel field. No setter
 * is declared here, so mModel is only assigned by subclasses or directly.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.home.carousel.renderers.CollectionCardViewModel;

import com.zomato.ui.android.iconFonts.IconFont;

abstract public class IconFontBinding extends ViewDataBinding {

    public CollectionCardViewModel mModel;

    public IconFontBinding(Object _bindingComponent, View root, int _localFieldCount, FrameLayout container, IconFont iconFont) {
        super(_bindingComponent, root, _localFieldCount);
        this.container = container;
        this.iconFont = iconFont;
    }

    public final FrameLayout container;
    public final IconFont iconFont;

}
