/*
 * Binding for the infinity card list item: a linear root layout with title, subtitle and footer
 * text views, and an InfinityCardVM set through the abstract setCardViewModel. inflate creates the
 * layout with the default binding component.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.infinity.misc.viewmodels.InfinityCardVM;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

public abstract class InfinityCardBinding extends ViewDataBinding {

    // Variables
    public InfinityCardVM mCardViewModel;
    public final LinearLayout rootLayout;
    public final NitroTextView titleView;
    public final NitroTextView subtitleView;
    public final NitroTextView footerView;


    /**
     * The layout argument becomes rootLayout. Title, subtitle and footer are three NitroTextViews
     * assigned in that order, so swapping them compiles but shows text in the wrong view.
     */
    public InfinityCardBinding(Object _bindingComponent, View root, int localFieldCount, LinearLayout layout, NitroTextView title, NitroTextView subtitle, NitroTextView footer) {

        super(_bindingComponent, root, localFieldCount);

        this.rootLayout = layout;
        this.titleView = title;
        this.subtitleView = subtitle;
        this.footerView = footer;

    }

    public static InfinityCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (InfinityCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_infinity_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setCardViewModel(InfinityCardVM cardModel);

}
