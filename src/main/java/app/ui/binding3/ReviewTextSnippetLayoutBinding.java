/*
 * Binds a ReviewItemViewModel to a single review snippet view that is also the layout root.
 * Setting the model, or a change in any of its observed fields, sets a dirty bit under the lock
 * and requests a rebind. Whatever bit changed, executeBindings passes the model's review and
 * action listener to ReviewTextSnippetForList.resetAndBind in one call.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks3.ResultListener;
import app.review.display.tags.ReviewItemViewModel;

import com.zomato.library.mediakit.reviews.views.ReviewTextSnippetForList;
import com.zomato.zdatakit.restaurantModals.Review;

public class ReviewTextSnippetLayoutBinding extends ReviewTextSnippetBinding {
    /**
     * Bits: 0x1 for a new model or whole-object change, 0x2 and 0x4 for one observed field each,
     * 0x8 for invalidateAll. All four lie inside the mask 15 used by executeBindings.
     */
    public long mDirtyFlags;

    public ReviewTextSnippetLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ReviewTextSnippetLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ReviewTextSnippetForList) bindings[0]);
        // The -1 is replaced by 0x8 in invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        this.reviewSnippet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this id is accepted. The model is registered as observable field 0, so its changes
        // arrive in onFieldChange, and then a rebind is scheduled.
        if (832 == variableId) {
            ReviewItemViewModel reviewModel = (ReviewItemViewModel) variable;
            updateRegistration(0, reviewModel);
            this.mReviewModel = reviewModel;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(832);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // fails fast when the observed object is not a review model
        ReviewItemViewModel reviewModel = (ReviewItemViewModel) object;
        return onChangeReviewModel(fieldId);
    }

    /**
     * Field 562 sets 0x2 and field 821 sets 0x4. Like 0x1, both lead to the same full
     * resetAndBind, so the separate bits only record that something changed.
     */
    public final boolean onChangeReviewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 562) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 821) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReviewItemViewModel reviewModel = this.mReviewModel;
        Review review = null;
        // Example: after invalidateAll the flags are 8, and 8 & 15 = 8, so the snippet is rebound.
        // With a null model, both review and listener are passed as null.
        long changedFlags = dirtyFlags & 15;
        ResultListener listener;
        if (changedFlags != 0 && reviewModel != null) {
            review = reviewModel.review;
            listener = reviewModel.getActionListener();
        } else {
            listener = null;
        }
        if (changedFlags != 0) {
            ReviewTextSnippetForList.resetAndBind(this.reviewSnippet, review, listener);
        }
    }
}
