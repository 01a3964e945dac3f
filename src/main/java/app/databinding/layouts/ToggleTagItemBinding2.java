/*
 * Binds a toggleable rating tag to a ToggleTagPresenter. The tag text shows the item's title, its
 * style follows the item's checked state, and a tap flips that state and reports it. mDirtyFlags
 * splits the work into bits: 1 for the presenter itself, 2 and 4 for its property ids 770 and 613,
 * and 8 for a full refresh. executeBindings snapshots and clears the bits, then reapplies only the
 * title, style or click listener whose masks overlap.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import d.a.b.a.rating.toggletags.ToggleTagPresenter;
import app.ui.zalvorix.ViewHelper;
import app.ui.listeners.ClickListener;

import com.library.tonguestun.faworderingsdk.orderrating.rv.toggletags.RatingTagData;
import com.zomato.ui.lib.atom.ZTextView;

public class ToggleTagItemBinding2 extends ToggleTagItemBinding implements ClickListener.ItemClickCallback {
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback2;

    // Flips the tag's checked state and reports the new state to the listener.
    @Override // app.ui.listeners.ClickListener.ItemClickCallback
    public final void _internalCallbackOnClick(int position, View view) {
        ToggleTagPresenter toggleTagPresenter = this.mViewModel;
        boolean z = true;
        // Nothing happens when no presenter is bound.
        int hasPresenter = toggleTagPresenter != null ? 1 : 0;
        if (hasPresenter != 0) {
            RatingTagData ratingTagData = toggleTagPresenter.getItem();
            if (ratingTagData != null) {
                // z ends up as the current checked state, so setChecked(!z) flips it; for example,
                // a checked tag gives z true and becomes unchecked.
                if (ratingTagData == null || !ratingTagData.isChecked()) {
                    z = false;
                }
                ratingTagData.setChecked(!z);
            }
            ToggleTagPresenter.ToggleTagListener toggleTagListener = toggleTagPresenter.getListener();
            if (toggleTagListener != null) {
                // The listener is still called when the item is null, in that case with false and
                // an empty id.
                boolean isChecked = toggleTagPresenter.getItem() != null ? toggleTagPresenter.getItem().isChecked() : false;
                RatingTagData ratingTagData2 = toggleTagPresenter.getItem();
                String str = "";
                String id;
                if (!(ratingTagData2 == null || (id = ratingTagData2.getId()) == null)) {
                    str = id;
                }
                toggleTagListener.onTagToggled(isChecked, str);
            }
            // Firing 613 on the presenter comes back through onFieldChange to markFieldDirty. That
            // sets bit 4, so the next pass restyles the tag for its new state.
            toggleTagPresenter.notifyPropertyChanged(613);
        }
    }

    public ToggleTagItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Two slots and no ID table: root at 0 and tag text at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ToggleTagItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ZTextView) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        tagText.setTag(null);
        setRootTag(view);
        mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void setViewModel(ToggleTagPresenter viewModel) {
        // Slot 0 observes the presenter; 151 is the id that setVariable accepts.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    
    /**
     * Maps presenter notifications to bits: 0, a whole-object change, sets 1; 770 sets 2, which
     * refreshes the text; 613 sets 4, which refreshes the style. Any other id is reported as
     * unhandled.
     */
    public final boolean markFieldDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 770) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId != 613) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
    }

    
    @Override
    public void executeBindings() {

        long j;
        boolean isChecked = false;
        String text = null;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        
        ToggleTagPresenter toggleTagPresenter = mViewModel;

        // 0xb is 8 + 2 + 1, the sources of the title text; 0xd is 8 + 4 + 1, the sources of the
        // checked style.
        if ((j & 0xfL) != 0L) {
            if ((j & 0xbL) != 0L && toggleTagPresenter != null) {
                RatingTagData ratingTagData = (RatingTagData) toggleTagPresenter.getItem();
                if (ratingTagData != null) {
                    text = ratingTagData.getTitle();
                }
            }
            if ((j & 0xdL) != 0L && toggleTagPresenter != null) {
                RatingTagData ratingTagData = (RatingTagData) toggleTagPresenter.getItem();
                if (ratingTagData != null) {
                    isChecked = ratingTagData.isChecked();
                }
            }
        }

        if ((j & 0xbL) != 0L) {
            TextViewBindingAdapter.setText(tagText, text);
        }

        // Only invalidateAll sets bit 8, so the click listener is attached on full refreshes, not
        // on each property change.
        if ((j & 8L) != 0L) {
            tagText.setOnClickListener(mCallback2);
        }

        if ((j & 0xdL) != 0L) {
            ViewHelper.applySelectedStyle(this.tagText, isChecked);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return markFieldDirty(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (151 != variableId) {
            return false;
        }
        setViewModel((ToggleTagPresenter) variable);
        return true;
    }
}
