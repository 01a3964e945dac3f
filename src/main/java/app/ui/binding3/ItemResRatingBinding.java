/*
 * Binds a RestaurantRatingViewModel to a rating row made of a star bar and two buttons, and turns
 * clicks on those buttons into calls on the model's callback. The model is observed as local field
 * 0, and onChangeViewModel turns property changes into bits of mDirtyFlags. executeBindings copies
 * and clears those bits under the lock and updates only the matching views. The two ClickForwarder
 * listeners are built once in the constructor, with this binding as the callback and ids 1 and 2.
 * Those ids match the cases in _internalCallbackOnClick, which reads the current model at click
 * time.
 */
package app.ui.binding3;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.R;
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.RestaurantRatingRendererData;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar;

import app.restaurant.actions.RestaurantView;
import app.restaurant.collection.RestaurantReviewView;
import app.restaurant.header.RestaurantRatingViewModel;
import app.resources3.ResourceUtils;
import app.view.click.ClickForwarder;

public class ItemResRatingBinding extends RestaurantRatingBinding2 implements ClickForwarder.Callback {
    // dirty flags; -1 marks every binding as dirty
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout root;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public ItemResRatingBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots and no id map: slot 0 is the root layout, slot 1 the star bar, and slots 2
        // and 3 the primary and secondary buttons passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemResRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (ZStarRatingBar) bindings[1], (ZButton) bindings[2], (ZButton) bindings[3]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.ratingBar.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickForwarder(this, 1);
        mCallback2 = new ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that reaches the listener block, and every other mask
                // includes it, so it refreshes the whole row.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 835 is the generated id of the view model variable
        if (835 == variableId) {
            setViewModel((RestaurantRatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RestaurantRatingViewModel viewModel) {
        // Registering under local id 0 is what routes this model's property changes to
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    // maps the generated property ids of the view model to dirty flags
    public final boolean onChangeViewModel(int fieldId) {
        // Id 508 sets three bits at once (0x2, 0x4, 0x8), which refreshes the star rating and both
        // button visibilities. Id 543 refreshes only the primary visibility and id 853 only the
        // secondary one. The button texts have no property bit and follow only a model replacement
        // or invalidateAll.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 508) {
            synchronized(this) {
                    mDirtyFlags |= 0xeL;
            }
            return true;
        }
        else if (fieldId == 543) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 853) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model the rating stays 0, both button texts are null and the primary button
        // stays visible, since 0 is View.VISIBLE.
        RestaurantRatingViewModel viewModel = this.mViewModel;
        int primaryBtnVisibility = 0;
        String reviewBtnText = null;
        String resetTextViewModel = null;
        int userRatingViewModel = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

                // Example: rating 4, a non-empty reset text and not reviewed keeps the primary
                // button visible; rating 0 hides it whatever the text is.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (viewModel != null) {
                            // hidden without a rating, without a text or once reviewed
                            if (viewModel.getUserRating() == 0 || TextUtils.isEmpty(viewModel.getResetText()) || viewModel.isReviewed()) {
                                primaryBtnVisibility = View.GONE;
                            }
                        }
                }
                // The secondary label is edit_review only when rendererData and its reset data are
                // both non-null and the model is reviewed; any null along the way, or an
                // unreviewed model, gives add_review_label.
                if ((dirtyFlags & 0x11L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.rendererData
                            RestaurantRatingRendererData rendererData = viewModel.rendererData;
                            // read viewModel.rendererData == null || viewModel.rendererData.getRestaurantRatingResetData() == null ? add_review : viewModel.isReviewed() ? edit_review : add_review
                            reviewBtnText = rendererData != null && rendererData.getRestaurantRatingResetData() != null
                                    ? viewModel.isReviewed() ? ResourceUtils.getString(R.string.edit_review) : ResourceUtils.getString(R.string.add_review_label)
                                    : ResourceUtils.getString(R.string.add_review_label);
                            // read viewModel.getResetText()
                            resetTextViewModel = viewModel.getResetText();
                        }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userRating
                            userRatingViewModel = viewModel.getUserRating();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            this.ratingBar.setRating(userRatingViewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are set only on bit 0x10, that is on invalidateAll; replacing the model
            // keeps the same forwarders, which look up mViewModel when clicked.
            this.primaryButton.setOnClickListener(mCallback1);
            this.secondaryButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.primaryButton, resetTextViewModel);
            TextViewBindingAdapter.setText(this.secondaryButton, reviewBtnText);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.primaryButton.setVisibility(primaryBtnVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The secondary button is made visible whenever bit 0x1, 0x8 or 0x10 is set; no model
            // value is read for it.
            this.secondaryButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mViewModel at click time, and a null model or null callback makes the
        // click do nothing. Source 1 (primary button) scrolls to section 0. Source 2 (secondary
        // button) passes the current user rating under the fixed key "res_page_write_a_review".
        // Any other id is ignored.
        switch(sourceId) {
            case 1: {
				RestaurantRatingViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
					// viewModel.callback
					RestaurantView callback = viewModel.callback;
                    if (callback != null) {
                        callback.scrollToSection(0);
                    }
                }
                break;
            }
            case 2: {
				RestaurantRatingViewModel viewModel2 = this.mViewModel;
                if (viewModel2 != null) {
					// viewModel.callback
					RestaurantReviewView callback2 = viewModel2.callback;
                    if (callback2 != null) {
                        callback2.setRatingValue("res_page_write_a_review", viewModel2.getUserRating());
                    }
                }
                break;
            }
        }
    }
}
