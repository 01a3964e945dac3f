/*
 * Binds a CancelReasonsViewModel to a bottom sheet with a title, a list of reasons and an action
 * button. setViewModel observes the model and sets bit 0x1, and each of two model properties owns
 * one further bit. executeBindings takes and clears the bits, then sets the list adapter, the
 * title text and the button text to match. The button's click listener is created once in the
 * constructor; a click reads the current model and passes its selected reason id to the model's
 * listener.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.application.zomato.infinity.confirmation.viewmodels.CancelReasonsViewModel;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter;

import app.view.click.ClickForwarder;

public class BottomSheetCancellationReasonBinding extends BottomSheetCancelReasonsBinding implements ClickForwarder.Callback {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The progress bar has an id but no bound expression, so it is mapped by id into slot 4
        // rather than by a binding tag.
        viewsWithIds.put(R.id.pb_cancel_reasons, 4);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public long mDirtyFlags = -1L;
    // listeners
    public final View.OnClickListener mClickListener;

    public BottomSheetCancellationReasonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private BottomSheetCancellationReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the cancel reasons model.
        super(bindingComponent, root, 1
            , (ZButton) bindings[3]
            , (ProgressBar) bindings[4]
            , (ZTextView) bindings[1]);
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind bit; 0x1 is the model, 0x2 the reason text and 0x4
                // the other-reason text.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (832 == variableId) {
            setViewModel((CancelReasonsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CancelReasonsViewModel CancelReasonsViewModel) {
        // Observes the new model as local field 0. Bit 0x1 is in every group mask below, so all of
        // its values are reread.
        updateRegistration(0, CancelReasonsViewModel);
        this.mViewModel = CancelReasonsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                CancelReasonsViewModel cancelReasonsViewModel = (CancelReasonsViewModel) object;
                return onChangeCancelReasonsViewModel(fieldId);
        }
        return false;
    }
    /**
     * Property id 770 refreshes only the title (mask 0xb) and id 90 only the button text (mask
     * 0xd). Id 0 stands for the whole model, and any other id returns false with no bit set.
     */
    public final boolean onChangeCancelReasonsViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 770) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        String cancelReasonsViewModelOtherReasonText = null;
        String cancelReasonsViewModelReasonText = null;
        UniversalAdapter cancelReasonsViewModelAdapter = null;
        DefaultItemAnimator recyclerViewItemAnimator = null;
        CancelReasonsViewModel cancelReasonsViewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // The adapter is read only when the model is replaced or on a full rebind, not on
            // property changes. A new DefaultItemAnimator goes with it, and with a null model both
            // are null.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (cancelReasonsViewModel != null) {
                        // read cancelReasonsViewModel.getAdapter()
                        cancelReasonsViewModelAdapter = cancelReasonsViewModel.getAdapter();

                        recyclerViewItemAnimator = new DefaultItemAnimator();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (cancelReasonsViewModel != null) {
                        // read cancelReasonsViewModel.reasonText
                        cancelReasonsViewModelReasonText = cancelReasonsViewModel.reasonText;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (cancelReasonsViewModel != null) {
                        // read cancelReasonsViewModel.otherReasonText
                        cancelReasonsViewModelOtherReasonText = cancelReasonsViewModel.otherReasonText;
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionButton.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The action button's text comes from otherReasonText, and titleText below gets
            // reasonText; a null model leaves both null.
            TextViewBindingAdapter.setText(this.actionButton, cancelReasonsViewModelOtherReasonText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.recyclerView.setAdapter(cancelReasonsViewModelAdapter);
            this.recyclerView.setItemAnimator(recyclerViewItemAnimator);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, cancelReasonsViewModelReasonText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The model is read at click time, so a later setViewModel is honoured.
        // Nothing happens if the model, its reasonId or its listener is null, and sourceId is not
        // used.
        final CancelReasonsViewModel cancelReasonsViewModel = mViewModel;
        if (cancelReasonsViewModel != null) {
            Number reasonId = cancelReasonsViewModel.selectedReasonId;
            if (reasonId != null) {
                // selectedReasonId is a Number and intValue narrows it, so a Long or Double id is
                // truncated to an int before it reaches the listener.
                int reasonIdValue = reasonId.intValue();
                CancelReasonsViewModel.ReasonSelectionListener reasonListener = cancelReasonsViewModel.reasonListener;
                if (reasonListener != null) {
                    reasonListener.onReasonSelected(reasonIdValue);
                }
            }
        }
    }
}
