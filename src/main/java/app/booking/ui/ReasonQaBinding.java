/*
 * Binds a SeatedFlowViewModel to a stepped screen: an image, a dual-button block, a reason list
 * and a confirmation row, plus a confirm button, an error container, an empty-state view and a
 * progress view. The model is observed as local field 5 and four of its child objects as local
 * fields 0, 1, 3 and 4. Every change only sets bits in mDirtyFlags and requests a rebind.
 * executeBindings snapshots those bits, derives each value only if its mask overlaps, applies it,
 * and finally runs the four included bindings. The model's currentStep picks which one of the
 * three step blocks is visible.
 */
package app.booking.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.imageViews.ZImageView;
import com.zomato.ui.android.progressView.ZProgressView;

import app.book.seated.SeatedFlowViewModel;
import app.ui.R;
import app.pageheader.PageHeaderViewModel;
import app.button.ButtonViewModel;
import app.list.TitledListViewModel;
import app.ui.databinding.DualButtonBinding;
import app.ui.databinding.ItemConfirmationBinding;
import app.ui.databinding.TitledListBinding;
import app.ui.databinding.PageHeaderLayoutBinding;
import app.library.ui.android.utils.image.ImageBindings;
import d.b.b.b.q0.viewmodel.TextViewModel;

public class ReasonQaBinding extends ListContentBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots; four layouts are included inside view slot 2 and their bindings land in
        // slots 7 to 10. Slots 5, 6 and 7 (empty-state view, progress view, header binding) go to
        // the superclass constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(2, 
            new String[] {"page_header_layout", "item_qa_binary", "item_reason", "item_confirmation"},
            new int[] {7, 8, 9, 10},
            new int[] { R.layout.page_header_layout,
                R.layout.item_qa_binary,
                R.layout.item_reason,
                R.layout.item_confirmation});
        sViewsWithIds = null;
    }
    // views
    public final FrameLayout container;
    public final ZImageView imageView;
    public final LinearLayout contentLayout;
    public final DualButtonBinding qaBinaryBinding;
    public final TitledListBinding reasonBinding;
    public final ItemConfirmationBinding confirmationBinding;
    public final ZTextButton confirmButton;
    public final FrameLayout errorContainer;

    public ReasonQaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, sViewsWithIds));
    }

    private ReasonQaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed local fields, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6, (PageHeaderLayoutBinding) bindings[7], (NoContentView) bindings[5],
                (ZProgressView) bindings[6]);
        container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        imageView = (ZImageView) bindings[1];
        this.imageView.setTag(null);
        contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        qaBinaryBinding = (DualButtonBinding) bindings[8];
        // Each included binding is registered as contained so its rebind requests route through
        // this binding.
        super.setContainedBinding(qaBinaryBinding);
        reasonBinding = (TitledListBinding) bindings[9];
        super.setContainedBinding(reasonBinding);
        confirmationBinding = (ItemConfirmationBinding) bindings[10];
        super.setContainedBinding(confirmationBinding);

        confirmButton = (ZTextButton) bindings[3];
        this.confirmButton.setTag(null);
        errorContainer = (FrameLayout) bindings[4];
        this.errorContainer.setTag(null);
        // noContentView and progressView are the superclass fields filled from slots 5 and 6;
        // their tags are cleared like the views above.
        this.noContentView.setTag(null);
        this.progressView.setTag(null);
        super.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20000 is the invalidate-all bit present in every mask of executeBindings;
                // assigning it replaces the all-ones initial value when the constructor calls
                // this. All four included bindings are invalidated as well.
                mDirtyFlags = 0x20000L;
        }
        super.header.invalidateAll();
        qaBinaryBinding.invalidateAll();
        reasonBinding.invalidateAll();
        confirmationBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if own bits remain or any of the four included bindings still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (super.header.hasPendingBindings()) {
            return true;
        }
        if (qaBinaryBinding.hasPendingBindings()) {
            return true;
        }
        if (reasonBinding.hasPendingBindings()) {
            return true;
        }
        if (confirmationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 835 is accepted; any other returns false.
        if (835 == variableId) {
            setViewModel((SeatedFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SeatedFlowViewModel ViewModel) {
        // Observes the new model as local field 5 and stores it in mViewState, the field
        // executeBindings reads. Bit 0x20 alone refreshes every view, since each mask contains it.
        updateRegistration(5, ViewModel);
        this.mViewState = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner to the header and the three step bindings so any LiveData
        // they observe follows the same owner.
        super.header.setLifecycleOwner(lifecycleOwner);
        qaBinaryBinding.setLifecycleOwner(lifecycleOwner);
        reasonBinding.setLifecycleOwner(lifecycleOwner);
        confirmationBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; the child objects in slots 0, 1, 3
        // and 4 are re-registered during each executeBindings pass.
        switch (localFieldId) {
            case 0 :
                TextViewModel confirmationData = (TextViewModel) object;
                return onConfirmationDataChanged(fieldId);
            case 1 :
                TitledListViewModel reasonData = (TitledListViewModel) object;
                return onReasonDataChanged(fieldId);
            case 2 :
                PageHeaderLayoutBinding headerBinding = (PageHeaderLayoutBinding) object;
                return onHeaderBindingChanged(fieldId);
            case 3 :
                ButtonViewModel qaBinaryData = (ButtonViewModel) object;
                return onQaBinaryDataChanged(fieldId);
            case 4 :
                PageHeaderViewModel headerData = (PageHeaderViewModel) object;
                return onHeaderDataChanged(fieldId);
            case 5 :
                SeatedFlowViewModel viewModel = (SeatedFlowViewModel) object;
                return onViewStateChanged(fieldId);
        }
        return false;
    }

    /**
     * A whole-object change of the confirmation row (field id 0) sets 0x1, the bit that re-binds
     * confirmationBinding's view model.
     */
    public final boolean onConfirmationDataChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which re-binds the reason list data.
     */
    public final boolean onReasonDataChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onHeaderBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x8, which re-binds the dual-button model.
     */
    public final boolean onQaBinaryDataChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10, which re-binds the header view model.
     */
    public final boolean onHeaderDataChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps each model field id to the bit whose mask in executeBindings covers it. Example: id 834
     * sets 0xe00, the union of 0x200, 0x400 and 0x800, so the visibilities of all three step
     * blocks are recomputed together, while id 502, 527 or 133 refreshes just one of them. Ids
     * 132, 526, 501 and 454 reuse the child-object bits 0x1, 0x2, 0x8 and 0x10.
     */
    public final boolean onViewStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 799) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 454) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 834) {
            synchronized(this) {
                    mDirtyFlags |= 0xe00L;
            }
            return true;
        }
        else if (fieldId == 502) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 501) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 527) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 526) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 657) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 417) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 407) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set by changes during the pass wait for the
            // next one. Bits above 0x20000 are only ever added to this local copy, never stored
            // back.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SeatedFlowViewModel viewState = this.mViewState;
        PageHeaderViewModel headerHeader;
        int reasonBindingRootVisibility;
        TitledListViewModel reasonData;
        TextViewModel confirmationData;
        String pageTitle;
        boolean hasError;
        int progressViewVisibility;
        View.OnClickListener pageDetailsClickListener;
        int confirmationBindingRootVisibility;
        int qaBindingRootVisibility;
        ButtonViewModel qaBinaryData;
        View.OnClickListener pageRetryClickListener;
        int imageViewVisibility;
        boolean pageLoading;
        int pageNoContentViewType;

        if ((dirtyFlags & 0x3fffbL) != 0L) {
            // Visibility values are View.VISIBLE (0) and View.GONE (8); with a null model or a
            // clean mask each value falls back to visible, false or null.
            pageDetailsClickListener = (dirtyFlags & 0x200a0L) != 0L && viewState != null ? viewState.detailsClickListener : null;
            // Each step block shows for one step only: dual buttons at currentStep 0, reasons at
            // 1, confirmation at 2. Example: currentStep 1 gives 8, 0 and 8 for the three blocks
            // and leaves the image visible.
            qaBindingRootVisibility = (dirtyFlags & 0x20220L) != 0L && viewState != null && viewState.currentStep != 0 ? 8 : 0;
            reasonBindingRootVisibility = (dirtyFlags & 0x20420L) != 0L && viewState != null && viewState.currentStep != 1 ? 8 : 0;
            pageRetryClickListener = (dirtyFlags & 0x28020L) != 0L && viewState != null ? viewState.retryClickListener : null;
            if ((dirtyFlags & 0x20021L) != 0L) {
                if (viewState != null) {
                    confirmationData = viewState.actionRow;
                } else {
                    confirmationData = null;
                }
                // Re-registers observation on the current actionRow so its changes return through
                // onFieldChange as local id 0; slots 1, 3 and 4 are handled the same way below.
                updateRegistration(0, confirmationData);
            } else {
                confirmationData = null;
            }
            // loadingFlags covers bit 0x2000 (field 216) plus the model and invalidate-all bits;
            // the same loading value drives the progress view and the error container.
            long loadingFlags = dirtyFlags & 0x22020L;
            if (loadingFlags != 0L) {
                if (viewState != null) {
                    pageLoading = viewState.loading;
                } else {
                    pageLoading = false;
                }
                if (loadingFlags != 0L) {
                    if (pageLoading) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // The progress view is visible only while loading.
                progressViewVisibility = pageLoading ? 0 : 8;
            } else {
                progressViewVisibility = 0;
                pageLoading = false;
            }
            int currentStep;
            // the image is shown only on the first two steps
            if ((dirtyFlags & 0x20020L) != 0L && viewState != null && (currentStep = viewState.currentStep) != 0 && currentStep != 1) {
                imageViewVisibility = 8;
            } else {
                imageViewVisibility = 0;
            }
            // reasonPopup feeds the reason list; bit 0x2 comes from the child's own change or from
            // model field 526.
            if ((dirtyFlags & 0x20022L) != 0L) {
                if (viewState != null) {
                    reasonData = viewState.reasonPopup;
                } else {
                    reasonData = null;
                }
                updateRegistration(1, reasonData);
            } else {
                reasonData = null;
            }
            // The empty-state view type is taken from initialStep.
            pageNoContentViewType = (dirtyFlags & 0x24020L) != 0L && viewState != null ? viewState.initialStep : 0;
            long errorFlags = dirtyFlags & 0x23020L;
            // errorFlags covers bit 0x1000 (field 657) and also 0x2000, so a loading change
            // re-reads hasError too, since the error container depends on both.
            if (errorFlags != 0L) {
                if (viewState != null) {
                    hasError = viewState.hasError;
                } else {
                    hasError = false;
                }
                if (errorFlags != 0L) {
                    if (hasError) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                hasError = false;
            }
            if ((dirtyFlags & 0x20028L) != 0L) {
                if (viewState != null) {
                    qaBinaryData = viewState.buttons;
                } else {
                    qaBinaryData = null;
                }
                updateRegistration(3, qaBinaryData);
            } else {
                qaBinaryData = null;
            }
            // The confirmation block is hidden unless currentStep is 2; bit 0x800 comes from field
            // 133 or, together with the other step bits, from field 834.
            if ((dirtyFlags & 0x20820L) != 0L && viewState != null && viewState.currentStep != 2) {
                confirmationBindingRootVisibility = 8;
            } else {
                confirmationBindingRootVisibility = 0;
            }
            // Title for the confirm button, refreshed on bit 0x100 from field 4.
            pageTitle = (dirtyFlags & 0x20120L) != 0L && viewState != null ? viewState.title : null;
            // Header mask 0x20030 covers the header object's own changes and field 454, both of
            // which set 0x10.
            if ((dirtyFlags & 0x20030L) != 0L) {
                if (viewState != null) {
                    headerHeader = viewState.header;
                } else {
                    headerHeader = null;
                }
                updateRegistration(4, headerHeader);
            } else {
                headerHeader = null;
            }
        } else {
            headerHeader = null;
            hasError = false;
            confirmationBindingRootVisibility = 0;
            qaBinaryData = null;
            pageTitle = null;
            pageDetailsClickListener = null;
            qaBindingRootVisibility = 0;
            confirmationData = null;
            pageNoContentViewType = 0;
            imageViewVisibility = 0;
            reasonData = null;
            reasonBindingRootVisibility = 0;
            progressViewVisibility = 0;
            pageRetryClickListener = null;
            pageLoading = false;
        }
        // Bit 0x100000 is set above only when hasError is false; loading is then read from the
        // model even if its own bit was clean, because the error container needs it. Example: only
        // id 657 changes, with hasError false and loading true, so pageLoading becomes true here.
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (viewState != null) {
                pageLoading = viewState.loading;
            }
            if ((dirtyFlags & 0x22020L) != 0L) {
                dirtyFlags |= pageLoading ? 524288L : 262144L;
            }
        }
        long errorFlags = dirtyFlags & 0x23020L;
        int errorContainerVisibility;
        // the error container is shown while loading or on error
        if (errorFlags != 0L) {
            if (hasError) {
                pageLoading = true;
            }
            if (errorFlags != 0L) {
                dirtyFlags |= pageLoading ? 8388608L : 4194304L;
            }
            // Example: hasError true forces pageLoading true, so the container gets 0; hasError
            // and loading both false gives 8.
            errorContainerVisibility = pageLoading ? 0 : 8;
        } else {
            errorContainerVisibility = 0;
        }
        if ((dirtyFlags & 0x20030L) != 0L) {
            // Every mask below includes 0x20 and 0x20000, so a new model or invalidateAll
            // re-applies all of these views.
            this.header.setViewModel(headerHeader);
        }
        if ((dirtyFlags & 0x20020L) != 0L) {
            this.imageView.setVisibility(imageViewVisibility);
        }
        if ((dirtyFlags & 0x20060L) != 0L) {
            ImageBindings.loadImage(this.imageView, null);
        }
        if ((dirtyFlags & 0x20220L) != 0L) {
            // Visibility goes on each included layout's root, so a GONE step block takes no space.
            this.qaBinaryBinding.getRoot().setVisibility(qaBindingRootVisibility);
        }
        if ((dirtyFlags & 0x20028L) != 0L) {
            this.qaBinaryBinding.setModel(qaBinaryData);
        }
        if ((dirtyFlags & 0x20420L) != 0L) {
            this.reasonBinding.getRoot().setVisibility(reasonBindingRootVisibility);
        }
        if ((dirtyFlags & 0x20022L) != 0L) {
            this.reasonBinding.setItemData(reasonData);
        }
        if ((dirtyFlags & 0x20820L) != 0L) {
            this.confirmationBinding.getRoot().setVisibility(confirmationBindingRootVisibility);
        }
        if ((dirtyFlags & 0x20021L) != 0L) {
            this.confirmationBinding.setViewModel(confirmationData);
        }
        if ((dirtyFlags & 0x200a0L) != 0L) {
            // The confirm button takes its click listener from detailsClickListener and its text
            // from title.
            this.confirmButton.setOnClickListener(pageDetailsClickListener);
        }
        if ((dirtyFlags & 0x20120L) != 0L) {
            this.confirmButton.setButtonText(pageTitle);
        }
        if ((dirtyFlags & 0x23020L) != 0L) {
            this.errorContainer.setVisibility(errorContainerVisibility);
        }
        if ((dirtyFlags & 0x21020L) != 0L) {
            // The empty-state view's visibility is delegated to NoContentView.applyVisibility with
            // hasError.
            NoContentView.applyVisibility(this.noContentView, hasError);
        }
        if ((dirtyFlags & 0x24020L) != 0L) {
            this.noContentView.setNoContentViewType(pageNoContentViewType);
        }
        if ((dirtyFlags & 0x28020L) != 0L) {
            this.noContentView.setOnRefreshListener(pageRetryClickListener);
        }
        if ((dirtyFlags & 0x22020L) != 0L) {
            this.progressView.setVisibility(progressViewVisibility);
        }
        // Included bindings run last so they see the models set during this pass.
        executeBindingsOn(header);
        executeBindingsOn(qaBinaryBinding);
        executeBindingsOn(reasonBinding);
        executeBindingsOn(confirmationBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
