/*
 * Wraps the single image of layout_gold_image together with a GoldRenewalViewModel in mItem, which
 * a subclass sets through setItem.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.gold.unlock2.GoldRenewalViewModel;
import com.application.zomato.R;

public abstract class LayoutGoldImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    public GoldRenewalViewModel mItem;

    public LayoutGoldImageBinding(Object obj, View view, int i, ImageView imageView2) {
        super(obj, view, i);
        this.imageView = imageView2;
    }

    /**
     * Inflates layout_gold_image with the default component; the boolean chooses whether to attach
     * the new view to the parent, as with LayoutInflater.
     */
    public static LayoutGoldImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (LayoutGoldImageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_gold_image, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(@Nullable GoldRenewalViewModel goldRenewalViewModel);
}
