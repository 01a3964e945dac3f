/*
 * Concrete binding for the review snippet layout. It locates the four child views by id and hands
 * them to the base class, but writes nothing to them, because executeBindings only clears the
 * pending bits.
 */
package garsario.writereview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.lib.garsario.writereview.AppIds;
import app.review.snippet.model.ReviewSnippetData;
import com.zomato.library.mediakit.reviews.views.ReviewTextSnippetForList;
import com.zomato.ui.android.nitro.snippets.user.NitroUserSnippet;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.android.snippets.SocialActionSnippet;

public class ReviewSnippetBindingImpl extends ReviewSnippetBinding {
    /**
     * Maps each child's view id to the slot mapBindings fills for it; slot 0 is the root
     * LinearLayout, which is found as the root rather than by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(AppIds.snippet_top_separator, 1);
        sViewsWithIds.put(AppIds.nitro_user_snippet, 2);
        sViewsWithIds.put(AppIds.review_text_snippet, 3);
        sViewsWithIds.put(AppIds.social_snippet, 4);
    }

    public ReviewSnippetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ReviewSnippetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the id table, not parameter order: the user snippet is slot 2,
        // review text 3, separator 1 and social actions 4.
        super(bindingComponent, root, 1, (NitroUserSnippet) bindings[2], (ReviewTextSnippetForList) bindings[3], (NitroZSeparator) bindings[1], (SocialActionSnippet) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only id 0, a change to the whole observed object, sets a bit; other ids return false and
     * schedule nothing.
     */
    public final boolean updateFlagBits(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation; executeBindings clears it without touching any
            // view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ReviewSnippetData changedItem = (ReviewSnippetData) object;
        return updateFlagBits(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Variable id 151 is the only one accepted; the value is cast, so an object of another
        // type throws ClassCastException.
        if (151 == variableId) {
            ReviewSnippetData item = (ReviewSnippetData) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
