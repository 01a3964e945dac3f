/*
 * Wraps an already-inflated rating streak item, exposing the rating container, the streak text
 * view and the streak container, and holds a nullable RatingStreakViewModel in vm. bind is the
 * entry point and casts the binding that the default component creates for the rating streak
 * layout, and the subclass sets the model through setVm.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZTextView;

import app.restaurant.feed.RatingStreakViewModel;

public abstract class ResRatingStreakBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout ratingContainer;
    @NonNull
    public final com.zomato.ui.lib.atom.ZTextView streakText;
    @NonNull
    public final LinearLayout streakContainer;
    // variables
    @Nullable
    @Bindable
    public RatingStreakViewModel vm;

    public ResRatingStreakBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout ratingContainer, com.zomato.ui.lib.atom.ZTextView streakText, LinearLayout streakContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingContainer = ratingContainer;
        this.streakText = streakText;
        this.streakContainer = streakContainer;
    }
    public static ResRatingStreakBinding bind(@NonNull View view) {
        // The view has to be the root of this layout, since the layout id chooses which binding
        // type is built and the cast depends on it.
        return (ResRatingStreakBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_res_rating_streak);
    }
    public abstract void setVm(@Nullable RatingStreakViewModel vm);
}
