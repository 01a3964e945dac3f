/*
 * Common base for collection card bindings: it keeps the card's frame container and icon font view
 * and declares setViewModel. ImageCardItemBinding implements setViewModel by storing the model,
 * marking it dirty and requesting a rebind.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.home.carousel.renderers.CollectionCardViewModel;
import com.zomato.ui.android.iconFonts.IconFont;

public abstract class ImageCardBaseBinding extends ViewDataBinding {

    public final FrameLayout containerImageCard;
    public final IconFont iconfont;

    public CollectionCardViewModel viewModel;

    public ImageCardBaseBinding(Object obj, View view, int i, FrameLayout frameLayout, IconFont iconFont) {
        super(obj, view, i);
        this.containerImageCard = frameLayout;
        this.iconfont = iconFont;
    }

    public abstract void setViewModel(CollectionCardViewModel collectionCardViewModel);
}
