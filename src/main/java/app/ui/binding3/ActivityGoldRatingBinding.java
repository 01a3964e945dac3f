/*
 * Binds a FeedbackViewModel to a rating screen made of an included rating item, an action button,
 * a progress frame, a progress view and a no-content view. setViewModel or setVariable registers
 * the model, sets bits in mDirtyFlags and asks for a rebind. Later property changes arrive through
 * onFieldChange, which turns each property id into one or more bits. executeBindings takes and
 * clears those bits under the object lock, reads only the model fields those bits cover, pushes
 * the values into the views and then runs the included rating binding, whose item is observed as a
 * second source of changes.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.application.zomato.R;
import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.progressView.ZProgressView;

import app.feedback2.FeedbackViewModel;
import app.ui.databinding.ButtonBinding;
import app.rating2.RatingReviewViewModel;

public class ActivityGoldRatingBinding extends NoContentProgressBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // The include inside view slot 1, the content layout, uses the item_rating layout, and its
        // binding object is stored in slot 6 of the seven-slot bindings array.
        includedLayouts.setIncludes(1, new String[] {"item_rating"}, new int[] {6}, new int[] {R.layout.item_rating});
        viewsWithIds = null;
    }
    // views
    public final LinearLayout contentLayout;
    public final FrameLayout noContentFrame;
    public final FrameLayout progressFrame;
    public final ButtonBinding ratingBinding;
    public final ZUKButton actionButton;
    /**
     * Starts with every bit set. Bit 0x400 means rebind everything, bits 0x1 to 0x200 each mark
     * one group of model properties, and bits above 0x400 are only set inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityGoldRatingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private ActivityGoldRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: id 0 is the rating item and id 1 is the feedback
        // view model.
        super(bindingComponent, root, 2
            , (NoContentView) bindings[4]
            , (ZProgressView) bindings[5]);
        this.noContentFrame = (FrameLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.noContentFrame.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.ratingBinding = (ButtonBinding) bindings[6];
        // Marks the included rating binding as owned by this binding.
        setContainedBinding(this.ratingBinding);
        this.actionButton = (ZUKButton) bindings[2];
        this.actionButton.setTag(null);
        this.progressFrame = (FrameLayout) bindings[3];
        this.progressFrame.setTag(null);
        this.noContentView.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass binds every view from the
        // current model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than ORing it in: 0x400 alone is enough because every
                // group mask tested in executeBindings includes it.
                mDirtyFlags = 0x400L;
        }
        // The included binding is invalidated too, because its views are not covered by this
        // binding's bits.
        ratingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included rating binding also counts, so this returns true even when
        // this binding's own bits are clear.
        if (ratingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 835 is accepted, and a value of another type fails the cast.
        if (835 == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FeedbackViewModel ViewModel) {
        // Observes the new model as local field 1 so its property changes reach onFieldChange. Bit
        // 0x2 below is part of every model-derived group mask, so all groups are reread.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ratingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                RatingReviewViewModel ratingItem = (RatingReviewViewModel) object;
                // Local field 0 is the rating item. A change with field id 0 sets bit 0x1, which
                // rebinds the included item through the 0x403 group; other field ids return false.
                return onChangeRatingBinding(fieldId);
            case 1 :
                FeedbackViewModel viewModel = (FeedbackViewModel) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeRatingBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each property id of the feedback model to the bits of the views that depend on it; an
     * unlisted id returns false and sets no bit. For example, id 657 sets 0x48: 0x8 reruns the
     * action-button visibility group (0x40a), and 0x40 reruns the progress-frame (0x4c2) and
     * no-content (0x442) groups.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 512) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 727) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 216) {
            // Id 216 sets 0x80, which reaches the two groups that read loading (0x482 and 0x4c2),
            // and 0x8 for the action button's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x88L;
            }
            return true;
        }
        else if (fieldId == 657) {
            synchronized(this) {
                    mDirtyFlags |= 0x48L;
            }
            return true;
        }
        else if (fieldId == 730) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 675) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 728) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 417) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 407) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCanSubmit = false;
        boolean errorShown = false;
        View.OnClickListener viewModelRetryClickListener = null;
        RatingReviewViewModel ratingBindingModel = null;
        boolean viewModelLoading = false;
        int progressViewVisibility = 0;
        int actionButtonVisibility = 0;
        int progressFrameVisibility = 0;
        int viewModelState = 0;
        boolean viewModelSubmitted = false;
        View.OnClickListener viewModelSubmitClickListener = null;
        FeedbackViewModel viewModel = mViewModel;

        // 0x7ff covers bits 0x1 to 0x400. When none of them is set, no model field is read and
        // every local keeps its default.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each group below reads a field only when one of its mask bits is set. Every mask
            // contains 0x2 and 0x400, so replacing the model or a full invalidate rereads all of
            // them. A null model leaves the defaults of false, null or 0.
            if ((dirtyFlags & 0x422L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canSubmit
                        viewModelCanSubmit = viewModel.canSubmit;
                    }
            }
            if ((dirtyFlags & 0x4c2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorShown
                        errorShown = viewModel.errorShown;
                    }
                // Records the errorShown result as internal bit 0x4000 or 0x2000; bit 0x2000 is
                // tested after this block.
                if((dirtyFlags & 0x4c2L) != 0) {
                    if(errorShown) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.retryClickListener
                        viewModelRetryClickListener = viewModel.retryClickListener;
                    }
            }
            if ((dirtyFlags & 0x403L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ratingItem
                        ratingBindingModel = viewModel.ratingItem;
                    }
            // Observes whichever rating item the model now holds as local field 0, so that item's
            // property changes arrive through onFieldChange.
            updateRegistration(0, ratingBindingModel);
            }
            if ((dirtyFlags & 0x482L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                if((dirtyFlags & 0x482L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    progressViewVisibility = ((viewModelLoading) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x40aL) != 0) {

                    if (viewModel != null) {
                        // the button is hidden while loading or while an error is shown
                        actionButtonVisibility = ((viewModel.loading || viewModel.errorShown) ? (View.GONE) : (View.VISIBLE));
                    }
            }
            if ((dirtyFlags & 0x412L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitted
                        viewModelSubmitted = viewModel.submitted;
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.state;
                    }
            }
            if ((dirtyFlags & 0x406L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitClickListener
                        viewModelSubmitClickListener = viewModel.submitClickListener;
                    }
            }
        }
        // When errorShown was false, loading is read again here, so the frame decision below has
        // it even when only bit 0x40 was set and the 0x482 group did not run.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
            if((dirtyFlags & 0x482L) != 0) {
                if(viewModelLoading) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Example: errorShown true with loading false sets viewModelLoading to true, so the frame
        // is VISIBLE, and both false gives GONE. After this point the local no longer holds the
        // model's loading field.
        if ((dirtyFlags & 0x4c2L) != 0) {

            // the frame is shown while an error is shown or while loading
            if(errorShown) {
                viewModelLoading = true;
            }
            if((dirtyFlags & 0x4c2L) != 0) {
                if(viewModelLoading) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                progressFrameVisibility = ((viewModelLoading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x403L) != 0) {

            // The included binding receives the rating item read from the model, or null when the
            // model is null. Its own views update when executeBindingsOn runs at the end.
            this.ratingBinding.setModel(ratingBindingModel);
        }
        if ((dirtyFlags & 0x406L) != 0) {

            this.actionButton.setOnClickListener(viewModelSubmitClickListener);
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            this.actionButton.setVisibility(actionButtonVisibility);
        }
        if ((dirtyFlags & 0x412L) != 0) {

            // The button's loading flag follows the model's submitted field.
            this.actionButton.setLoading(viewModelSubmitted);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            this.actionButton.setEnabled(viewModelCanSubmit);
        }
        if ((dirtyFlags & 0x4c2L) != 0) {

            this.progressFrame.setVisibility(progressFrameVisibility);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            this.noContentView.setNoContentViewType(viewModelState);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.noContentView.setOnRefreshListener(viewModelRetryClickListener);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            // applyVisibility receives errorShown; it is recomputed whenever 0x40, 0x2 or 0x400 is
            // set.
            NoContentView.applyVisibility(this.noContentView, errorShown);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            this.progressView.setVisibility(progressViewVisibility);
        }
        // Runs the included rating binding after its model was set above, so it binds the new item
        // in the same pass.
        executeBindingsOn(ratingBinding);
    }
}
