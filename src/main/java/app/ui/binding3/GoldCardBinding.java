/*
 * Abstract data-binding holder for the layout_gold_card layout, exposing its icon, title and
 * subtitle views as final fields. inflateFrom inflates that layout and returns the binding cast to
 * this type. The view model reaches it only through the abstract setGoldVM, which a concrete
 * subclass implements.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.gold.unlock2.GoldCardViewModel;
import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZTextView;

public  abstract class GoldCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ZTextView titleView;

    @NonNull
    public final ZTextView subtitleView;

    public GoldCardViewModel mGoldVM;

    public GoldCardBinding(Object obj, View view, int i, ImageView iconView, ZTextView titleView, ZTextView subtitleView) {
        super(obj, view, i);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setGoldVM(GoldCardViewModel goldCardViewModel);

    @NonNull
    public static GoldCardBinding inflateFrom(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is passed as attachToParent, so when z is true the inflated root is added to viewGroup
        // at once.
        return (GoldCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_gold_card, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
