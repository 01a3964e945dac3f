/*
 * Wraps the RatingSnippetItem of layout_rating_snippet_item together with an UnlockItemHolder in
 * mItem, which a subclass assigns through setItem.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.gold.unlock2.UnlockItemHolder;
import com.application.zomato.R;
import com.zomato.ui.lib.snippets.RatingSnippetItem;

public abstract class LayoutRatingSnippetItemBinding extends ViewDataBinding {

    /**
     * Despite the name, this field's type is RatingSnippetItem, not ImageView.
     */
    @NonNull
    public final RatingSnippetItem imageView;

    public UnlockItemHolder mItem;

    public LayoutRatingSnippetItemBinding(Object obj, View view, int i, RatingSnippetItem ratingSnippetItem) {
        super(obj, view, i);
        this.imageView = ratingSnippetItem;
    }

    /**
     * Inflates layout_rating_snippet_item with the default component; the boolean controls
     * attachment to the parent, as with LayoutInflater.inflate.
     */
    public static LayoutRatingSnippetItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (LayoutRatingSnippetItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_rating_snippet_item, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(@Nullable UnlockItemHolder unlockItemHolder);
}
