/*
 * Abstract binding for item_res_review_highlights, with a highlights layout, icon, rating view,
 * container and title. These are driven by a ReviewHighlightsViewModel held in mUser and set
 * through setUser.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.restaurant.feed.ReviewHighlightsViewModel;
import com.application.zomato.R;
import com.zomato.ui.android.customViewGroups.WeightedLinearLayout;
import com.zomato.ui.android.customViews.ZRatingView;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class ReviewHighlightsBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout contentContainer;

    @NonNull
    public final WeightedLinearLayout highlightsLayout;

    @NonNull
    public final IconFont iconFont;

    @NonNull
    public final ZRatingView ratingView;

    @NonNull
    public final ZTextView titleText;


    /**
     * Stored under the name mUser although its type is ReviewHighlightsViewModel; the abstract
     * setUser is the setter this class declares for it.
     */
    public ReviewHighlightsViewModel mUser;

    /**
     * The order is highlights layout, icon, rating view, container, title, which is not the
     * declared field order.
     */
    public ReviewHighlightsBinding(Object obj, View view, int i, WeightedLinearLayout weightedLinearLayout, IconFont iconFont2, ZRatingView zRatingView, RelativeLayout relativeLayout, ZTextView zTextView) {
        super(obj, view, i);
        this.highlightsLayout = weightedLinearLayout;
        this.iconFont = iconFont2;
        this.ratingView = zRatingView;
        this.contentContainer = relativeLayout;
        this.titleText = zTextView;
    }

    /**
     * Binds an existing view of item_res_review_highlights with the default component; the cast
     * fails if that layout resolves to another binding type.
     */
    public static ReviewHighlightsBinding bind(@NonNull View view) {
        return (ReviewHighlightsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_res_review_highlights);
    }

    public abstract void setUser(@Nullable ReviewHighlightsViewModel reviewHighlightsViewModel);
}
