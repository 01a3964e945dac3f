/*
 * Binds the expert subzone feed item layout: an icon, a subtitle and their container, plus a
 * FeedExpertSubzoneItem applied through the abstract setFeedModel. inflate builds the layout with
 * the default binding component and casts the result to this type.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.feed.items.FeedExpertSubzoneItem;

import com.application.zomato.R;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

abstract public class FeedSubzoneBinding extends ViewDataBinding {

    public FeedExpertSubzoneItem mFeedModel;
    public final IconFont icon;
    public final NitroTextView subtitle;
    public final RelativeLayout container;

    public FeedSubzoneBinding(Object _bindingComponent, View root, int localFieldCount, IconFont icon, NitroTextView subtitle, RelativeLayout container) {
        super(_bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.subtitle = subtitle;
        this.container = container;

    }

    /**
     * If attachToRoot is true, the inflated view is added to root. The cast throws
     * ClassCastException if the layout maps to another binding class.
     */
    public static FeedSubzoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FeedSubzoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_feed_subzone_expert, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setFeedModel(FeedExpertSubzoneItem feedModel);

}
