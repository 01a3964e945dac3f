/*
 * Abstract binding for review_search_fragment that exposes its search bar and holds a
 * ReviewTagSearchViewModel in mItem for a subclass to set.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.review.display.tags.ReviewTagSearchViewModel;
import com.application.zomato.R;
import com.zomato.ui.lib.molecules.VSearchBar;

public abstract class ReviewSearchFragmentBinding extends ViewDataBinding {

    @NonNull
    public final VSearchBar searchBar;

    public ReviewTagSearchViewModel mItem;

    public ReviewSearchFragmentBinding(Object obj, View view, int i, VSearchBar vSearchBar) {
        super(obj, view, i);
        this.searchBar = vSearchBar;
    }

    /**
     * Binds an already inflated review_search_fragment view using the default component, and casts
     * the result to this type.
     */
    public static ReviewSearchFragmentBinding bind(@NonNull View view) {
        return (ReviewSearchFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.review_search_fragment);
    }

    public abstract void setItem(@Nullable ReviewTagSearchViewModel reviewTagSearchViewModel);
}
