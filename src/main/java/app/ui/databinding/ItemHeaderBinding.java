/*
 * Typed base for the header item layout's data binding: it holds the six bound views, exposes the
 * HeaderInteraction model, and lets callers attach a binding to an inflated view through bind.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutRes;
import app.client.android.ui.snippets.header.section.viewmodel.HeaderInteraction;
import com.zomato.ui.android.imageViews.ZImageView;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setData; read during binding to fill the views.
     */
    public HeaderInteraction mData;
    public final ZButton button;
    public final ZImageView image;
    public final LinearLayout container;
    public final ZTextView subtitle;
    public final NitroZSeparator separator;
    public final ZTextView title;

    public ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ZButton button, ZImageView image, LinearLayout container, ZTextView subtitle, NitroZSeparator separator, ZTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.image = image;
        this.container = container;
        this.subtitle = subtitle;
        this.separator = separator;
        this.title = title;
    }

    /**
     * Binds an existing view inflated from the header layout; the cast holds only if the view came
     * from that layout, since the layout ID selects the generated class.
     */
    public static ItemHeaderBinding bind(View view) {
        return ((ItemHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.item_header_layout));
    }

    public abstract void setData(HeaderInteraction data);
}
