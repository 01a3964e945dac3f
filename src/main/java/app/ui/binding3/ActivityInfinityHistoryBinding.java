/*
 * Binds an InfinityHistoryViewModel to a history screen: a recycler view and an overlay, with the
 * toolbar and back icon handed to the superclass. The constructor maps five views from the
 * inflated root, clears their tags and calls invalidateAll, which sets the full-rebind bit and
 * requests a rebind. setViewModel registers the model under local field 0 and marks bit 1.
 * Whole-model change notifications mark the same bit through onFieldChange and onFieldDirty.
 * executeBindings takes the dirty mask under the lock, clears it, and if either bit is set pushes
 * the adapter, item animator, spacing decoration and overlay data into the views.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.application.zomato.infinity.history.viewmodels.InfinityHistoryViewModel;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter;

import app.recyclerview.core.ItemSpacingDecoration;
import app.resources3.ResourceUtils;
import app.ui.binding.ViewBindings;
import app.ui.rv.animation.ItemAnimationAdapter;
import app.ui.rv.animation.DefaultRvAnimations;
import kotlin.collections.CollectionsKt;

import java.util.List;

public class ActivityInfinityHistoryBinding extends InfinityHistoryToolbarBinding {

    /**
     * Maps view ids that carry no binding tag to their slot in the array built by mapBindings: the
     * toolbar goes to slot 3 and the back icon to slot 4, matching the casts in the private
     * constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CyraVio overlay;

    // Views
    @NonNull
    public final ConstraintLayout rootLayout;
    // Dirty flags
    public long mDirtyFlags = -1L;

    public ActivityInfinityHistoryBinding(DataBindingComponent bindingComponent, @NonNull View rootView) {
        // mapBindings walks rootView into 5 slots; slots 0 to 2 come from tagged views and slots 3
        // and 4 come from viewIdMap.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, viewIdMap));
    }

    // the views are mapped first so that the parent constructor can receive them
    private ActivityInfinityHistoryBinding(DataBindingComponent bindingComponent, View rootView, Object[] data) {
        // The toolbar and back icon are held by the superclass; 1 is the count of observed local
        // fields, here only the view model at id 0.
        super(bindingComponent, rootView, 1, (ZIconFontTextView) data[4], (Toolbar) data[3]);
        rootLayout = (ConstraintLayout) data[0];
        // Clears the tag that mapBindings used to locate each bound view.
        rootLayout.setTag(null);
        recyclerView = (RecyclerView) data[1];
        recyclerView.setTag(null);
        overlay = (CyraVio) data[2];
        overlay.setTag(null);
        // Links rootView back to this binding so the binding can be looked up from the view.
        setRootTag(rootView);
        // A full rebind at construction makes the first pass set every view, even before a view
        // model is assigned.
        invalidateAll();
    }

    // ViewDataBinding methods
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means rebind everything; assigning it replaces the whole mask, so a pending
            // bit 1 is covered by the same pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1 that mDirtyFlags holds before
            // the constructor runs invalidateAll.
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
            // The snapshot and the clear happen under the lock, so a change that arrives while
            // views are being set raises a new bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // View and data bindings
        UniversalAdapter recyclerViewAdapter = null;
        ItemAnimationAdapter recyclerViewItemAnimator = null;
        InfinityHistoryViewModel viewModel = this.mViewModel;
        List recyclerViewItemDecorations = null;
        CyraVioData overlayOverlayData = null;

        // Mask 3 covers bit 1 (model changed) and bit 2 (full rebind); either one recomputes every
        // value.
        if ((dirtyFlags & 3L) != 0) {
            // With a null model every value stays null, so the setters below clear the adapter,
            // animator, decorations and overlay.
            if (viewModel != null) {
                recyclerViewAdapter = viewModel.getAdapter();
                // A new animator and a new decoration list are created on every pass that matches
                // the mask, not reused between passes.
                recyclerViewItemAnimator = new ItemAnimationAdapter(new DefaultRvAnimations(700L));
                overlayOverlayData = viewModel.getOverlayData();
                // Spacing comes from the sushi_spacing_extra dimension resource; the second
                // constructor argument is null.
                final ItemSpacingDecoration decoration = new ItemSpacingDecoration(ResourceUtils.getDimen(R.dimen.sushi_spacing_extra),
                        null);
                recyclerViewItemDecorations = CollectionsKt.listOf(decoration);
            }
        }
        // Setters
        if ((dirtyFlags & 3L) != 0) {
            this.recyclerView.setAdapter(recyclerViewAdapter);
            this.recyclerView.setItemAnimator(recyclerViewItemAnimator);
            ViewBindings.addItemDecorations(this.recyclerView, recyclerViewItemDecorations);
            CyraVio.applyItem(this.overlay, overlayOverlayData);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast result is unused; the change is judged only by its field id.
                InfinityHistoryViewModel changedViewModel = (InfinityHistoryViewModel) object;
                return onFieldDirty(fieldId);
        }
        return false;
    }

    public final boolean onFieldDirty(int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-model change notification and sets bit 1; any other field id
            // returns false and schedules no rebind.
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 832 is accepted; any other id returns false so the caller knows the
        // value was not applied.
        if (832 == variableId) {
            setViewModel((InfinityHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InfinityHistoryViewModel viewModel) {
        // Moves the change listener on local field 0 from the old model to the new one, so later
        // notifications from it reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that variable 832 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar_infinity_history, 3);
        viewIdMap.put(R.id.if_back, 4);
    }
}
