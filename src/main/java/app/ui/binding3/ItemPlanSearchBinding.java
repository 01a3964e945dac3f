/*
 * Abstract binding for a plan search row with an icon, logo, title and a subtitle container, fed
 * by a TitleSubtitleViewModel held in mItem.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import plan.viewmodel.TitleSubtitleViewModel;

public abstract class ItemPlanSearchBinding extends ViewDataBinding {

    @NonNull
    public final ZIconFontTextView iconView;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final RelativeLayout subSent;

    @NonNull
    public final ZTextView subtitleText;

    @NonNull
    public final ZTextView titleText;

    public TitleSubtitleViewModel mItem;

    /**
     * The constructor order is icon, title, logo, subtitle container, subtitle. It differs from
     * the declared field order, so subclasses must follow this signature.
     */
    public ItemPlanSearchBinding(Object obj, View view, int i, ZIconFontTextView zIconFontTextView, ZTextView zTextView, ImageView imageView, RelativeLayout relativeLayout, ZTextView zTextView2) {
        super(obj, view, i);
        this.iconView = zIconFontTextView;
        this.titleText = zTextView;
        this.logoImage = imageView;
        this.subSent = relativeLayout;
        this.subtitleText = zTextView2;
    }

    /**
     * Binds an existing view of item_plan_search with the default component; the returned binding
     * must be of this class or the cast fails.
     */
    public static ItemPlanSearchBinding bind(@NonNull View view) {
        return (ItemPlanSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_plan_search);
    }

    public abstract void setItem(@Nullable TitleSubtitleViewModel titleSubtitleViewModel);
}
