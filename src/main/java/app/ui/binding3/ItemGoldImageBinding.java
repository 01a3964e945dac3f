/*
 * Binds a gold banner item made of an image, a separator, and title and subtitle texts. It is
 * attached to an existing view through bind() and driven by a GoldBannerViewModel given to the
 * subclass's setViewModel.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.atom.ZTextView;

import plan.viewmodel.GoldBannerViewModel;

public abstract class ItemGoldImageBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final NitroZSeparator separator;
    public final ZTextView subtitleText;
    public final ZTextView titleText;
    public GoldBannerViewModel mViewModel;

    /**
     * Title and subtitle share the ZTextView type, so passing them in the wrong order would
     * compile but swap the two fields.
     */
    public ItemGoldImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, NitroZSeparator separator, ZTextView titleText, ZTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.separator = separator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Wraps an existing view inflated from the gold image layout, using the default binding
     * component. The cast assumes that this layout id resolves to this binding class.
     */
    public static ItemGoldImageBinding bind(View view) {
        return (ItemGoldImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_gold_image);
    }

    public abstract void setViewModel(GoldBannerViewModel goldBannerViewModel);
}
