/*
 * Abstract base that holds final references to a review snippet's four child views: the user
 * header, review text, separator and social actions. Subclasses map these views from the layout
 * and supply the binding logic.
 */
package garsario.writereview.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zomato.library.mediakit.reviews.views.ReviewTextSnippetForList;
import com.zomato.ui.android.nitro.snippets.user.NitroUserSnippet;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.android.snippets.SocialActionSnippet;

public abstract class ReviewSnippetBinding extends ViewDataBinding {
    public final NitroUserSnippet userSnippet;
    public final ReviewTextSnippetForList reviewText;
    public final NitroZSeparator separator;
    public final SocialActionSnippet socialSnippet;

    public ReviewSnippetBinding(Object bindingComponent, View root, int localFieldCount, NitroUserSnippet userSnippet, ReviewTextSnippetForList reviewText, NitroZSeparator separator, SocialActionSnippet socialSnippet) {
        // localFieldCount sizes the base class's table of observed objects.
        super(bindingComponent, root, localFieldCount);
        this.userSnippet = userSnippet;
        this.reviewText = reviewText;
        this.separator = separator;
        this.socialSnippet = socialSnippet;
    }
}
