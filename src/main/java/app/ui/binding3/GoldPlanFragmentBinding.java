/*
 * Binds a GoldPlanViewModel to a screen with three WideButtons, two frame containers, an overlay
 * and a video container; the superclass holds most of these views. Changes to the model's fields
 * are kept in separate dirty bits, so executeBindings refreshes only the button data, the button
 * visibility or the overlay, depending on what changed. The recycler setup runs only on a full
 * pass or when a new model is set. Clicks pass through ClickForwarder instances, each tagged with
 * a number, back into _internalCallbackOnClick. That method reads the current cardVM at click
 * time, so listeners set once still reach a model assigned later.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.android.buttons.WideButton;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;
import com.zomato.ui.android.sticky.StickyHeadContainer;
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container;

import app.red.goldplan.GoldPlanViewModel;
import app.view.click.ClickForwarder;

public class GoldPlanFragmentBinding extends StickyContainerBinding implements ClickForwarder.Callback {

    /**
     * The two sticky button containers have no binding tag and are found by id, landing in slots 8
     * and 9 of the mapped array.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final FrameLayout firstContainer;
    @NonNull
    public final CyraVio overlay;
    @NonNull
    public final FrameLayout secondContainer;

    // Listeners
    public final View.OnClickListener clickListenerTwo;
    /**
     * Each listener is created once in the constructor and attached only on a full pass; the
     * number it carries picks the branch in _internalCallbackOnClick.
     */
    public final View.OnClickListener clickListenerThree;
    public final View.OnClickListener clickListenerOne;
    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // Reads the field when the click happens rather than when the listener was built, so a
        // click after setCardVM reaches the new model; with no model the click does nothing.
        GoldPlanViewModel cardVM = this.cardVM;
        switch(id) {
            // Ids 1, 2 and 3 all lead to onButtonClick, so every button makes the same call on the
            // model.
            case 2  :
                if (cardVM != null) {
                    cardVM.onButtonClick();
                }
                break;
            case 3  :
                if (cardVM != null) {
                    cardVM.onButtonClick();
                }
                break;
            case 1  :
                if (cardVM != null) {
                    cardVM.onButtonClick();
                }
                break;
        }
    }

    // Dirty flags
    public long mDirtyFlags = -1L;

    public GoldPlanFragmentBinding(DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Ten slots: 0 to 7 come from tagged views and 8 and 9 from viewIdMap.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 10, null, viewIdMap));
    }

    // the views are mapped first so that the parent constructor can receive them
    private GoldPlanFragmentBinding(DataBindingComponent bindingComponent, View rootView, Object[] data) {
        // The superclass receives the three buttons, both sticky containers, the content frame and
        // the video container, so the code below reaches them through inherited fields.
        super(bindingComponent, rootView, 1, (WideButton) data[4], (StickyHeadContainer) data[9],
                (StickyHeadContainer) data[8], (FrameLayout) data[0], (Container) data[1], (WideButton) data[7],
                (WideButton) data[3]);
        // Tags are cleared on the inherited views as well, after the superclass has stored them.
        primaryButton.setTag(null);
        contentFrame.setTag(null);
        firstContainer = (FrameLayout) data[2];
        firstContainer.setTag(null);
        overlay = (CyraVio) data[5];
        overlay.setTag(null);
        secondContainer = (FrameLayout) data[6];
        secondContainer.setTag(null);
        videoContainer.setTag(null);
        secondaryButton.setTag(null);
        tertiaryButton.setTag(null);
        setRootTag(rootView);

        // The listeners must exist before the first executeBindings, which attaches them on its
        // full pass.
        clickListenerTwo = new ClickForwarder(this, 2);
        clickListenerThree = new ClickForwarder(this, 3);
        clickListenerOne = new ClickForwarder(this, 1);

        invalidateAll();
    }

    // ViewDataBinding methods
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 means rebind everything. The lower bits are: 1 for a new view model, 2 for
            // field 60, 4 for field 219 and 8 for field 448. Mask 31 matches any of them. For
            // example, 23 = 16|4|2|1 rebinds visibility only on a full pass, a new model or a change
            // to field 60 or field 219.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change arriving during binding raises a new
            // bit and schedules another pass.
            mDirtyFlags = 0L;
        }
        // View and data bindings
        int buttonsVisibility = 0;
        WideButton.WideButtonData cardVMBtns = null;
        CyraVioData cardVMOverlayData = null;
        GoldPlanViewModel cardVM = this.cardVM;
        // When none of the bits under mask 31 is set, every read below is skipped.
        if ((dirtyFlags & 31L) != 0) {
            if ((dirtyFlags & 23L) != 0) {
                if (cardVM != null) {
                    // the buttons are hidden without a visible button state or without button data
                    if (cardVM.buttonsState == null || !cardVM.buttonsState.visible || cardVM.btns == null) {
                        // Example: with buttonsState.visible true but btns null, the value becomes
                        // 8 and all three views are hidden.
                        buttonsVisibility = 8;
                    }
                }
            }
            // Mask 21 = 16|4|1, so button data is read again on a full pass, a new model or a
            // change to field 219.
            if ((dirtyFlags & 21L) != 0) {
                if (cardVM != null) {
                    // read GoldPlanViewModel.btns
                    cardVMBtns = cardVM.btns;
                }
            }
            // Mask 25 = 16|8|1, so overlay data follows field 448 along with a full pass or a new
            // model.
            if ((dirtyFlags & 25L) != 0) {
                if (cardVM != null) {
                    // read GoldPlanViewModel.overlayData
                    cardVMOverlayData = cardVM.overlayData;
                }
            }
        }
        // Setters
        if ((dirtyFlags & 16L) != 0) {
            // Set only on a full pass; the same listener objects serve for the whole life of the
            // binding. The primary button gets the listener tagged 2 and the tertiary button the
            // one tagged 1.
            this.primaryButton.setOnClickListener(clickListenerTwo);
            this.secondaryButton.setOnClickListener(clickListenerThree);
            this.tertiaryButton.setOnClickListener(clickListenerOne);
        }
        if ((dirtyFlags & 21L) != 0) {
            // All three buttons receive the same btns data object.
            this.primaryButton.setData(cardVMBtns);
            this.secondaryButton.setData(cardVMBtns);
            this.tertiaryButton.setData(cardVMBtns);
        }
        if ((dirtyFlags & 23L) != 0) {
            // The same visibility goes to the primary button and both frame containers; the
            // secondary and tertiary buttons are not changed here.
            this.primaryButton.setVisibility(buttonsVisibility);
            this.firstContainer.setVisibility(buttonsVisibility);
            this.secondContainer.setVisibility(buttonsVisibility);
        }
        if ((dirtyFlags & 25L) != 0) {
            CyraVio.applyItem(this.overlay, cardVMOverlayData);
        }
        // Mask 17 = 16|1, so setupRecyclerView runs on a full pass or a new model but never on a
        // field change alone.
        if ((dirtyFlags & 17L) != 0) {
            if (cardVM != null) {
                cardVM.setupRecyclerView(this.videoContainer);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                GoldPlanViewModel changedCardVM = (GoldPlanViewModel) object;
                return onFieldDirty(fieldId);
        }
        return false;
    }

    /**
     * Field 0 shares bit 1 with setCardVM, so a whole-model notification refreshes everything a
     * new model would. Field ids not listed return false and schedule no rebind.
     */
    public final boolean onFieldDirty(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            case 60 :
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            case 219 :
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            case 448 :
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 832 is the only one handled; any other id returns false.
        if (832 == variableId) {
            setCardVM((GoldPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCardVM(@Nullable GoldPlanViewModel cardVM) {
        // Moves the change listener on local field 0 to the new model, so its field notifications
        // reach onFieldChange.
        updateRegistration(0, cardVM);
        this.cardVM = cardVM;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.button_container_top, 8);
        viewIdMap.put(R.id.button_container_bottom, 9);
    }
}
