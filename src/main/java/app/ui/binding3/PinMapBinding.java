/*
 * Binds a SearchPlaceViewModel to a pin-map search layout of 13 mapped views plus an included page
 * header binding. Setters and change callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the instance lock, reads the view model
 * once, and updates only the views whose bit masks were hit. Bit 2 marks a new view model, bit 1
 * the page header observable and 0x10000 a full invalidation, so each view mask includes 2 and
 * 0x10000. The nested page header binding is invalidated, checked for pending work and given the
 * lifecycle owner together with this one.
 */
package app.ui.binding3;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.place.search.location.LocationSearchAdapter;
import app.pageheader.PageHeaderViewModel;
import app.ui.databinding.PageHeaderBinding2;
import searchplace.SearchPlaceViewModel;

import com.application.zomato.R;
import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.imageViews.ZImageView;
import com.zomato.ui.android.nitro.editText.SecondarySearchEditText;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.progressView.ZProgressView;

public class PinMapBinding extends SearchLayoutBinding {

    /**
     * Thirteen binding slots; the include is hosted by slot 1, the description container, and its
     * binding is stored in slot 9.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(13);
    /**
     * View ids that have no binding expressions are mapped to slots 10 to 12, so mapBindings can
     * still place them in the array.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;
    /**
     * Bits of pending view updates, tested against the masks in executeBindings.
     */
    public long dirtyFlags;
    public final FrameLayout rootFrame;
    public final LinearLayout descContainer;
    public final PageHeaderBinding2 pageHeaderBinding;
    public final RecyclerView recyclerView;
    public final FrameLayout pinFrame;

    static {
        INCLUDES.setIncludes(1, new String[]{"page_header_layout"}, new int[]{9}, new int[]{R.layout.page_header_layout});
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.pin_map_map_desc_container, 10);
        SPARSE_VIEW_IDS.put(R.id.pin_map_map_desc, 11);
        SPARSE_VIEW_IDS.put(R.id.pin_map_pin, 12);
    }

    public PinMapBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills the 13-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, SPARSE_VIEW_IDS));
    }

    private PinMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable local fields: 0 for the page header and 1
        // for the view model.
        super(bindingComponent, root, 2, (FrameLayout) bindings[4], (NoContentView) bindings[6], (NitroTextView) bindings[11], (LinearLayout) bindings[10], (ZImageView) bindings[12], (ZProgressView) bindings[7], (SecondarySearchEditText) bindings[2], (ZUKButton) bindings[8]);
        // Starts with every bit set; invalidateAll at the end narrows this to 0x10000, which still
        // hits every mask in executeBindings.
        this.dirtyFlags = -1;
        // Clears the binding tags that mapBindings used to locate each view.
        this.container.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.descContainer = (LinearLayout) bindings[1];
        this.descContainer.setTag(null);
        this.pageHeaderBinding = (PageHeaderBinding2) bindings[9];
        // Links the included binding so that its changes are tracked as part of this one.
        setContainedBinding(this.pageHeaderBinding);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.pinFrame = (FrameLayout) bindings[5];
        this.pinFrame.setTag(null);
        this.noContent.setTag(null);
        this.progress.setTag(null);
        this.searchInput.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void setViewModel(SearchPlaceViewModel viewModel) {
        // Registering as local field 1 routes this model's property changes through onFieldChange
        // to onPinMapFieldChange and replaces the observer on any earlier model.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is part of every view mask, so a new view model refreshes all views.
            this.dirtyFlags |= 2;
        }
        // 835 is the same id that setVariable accepts for this setter.
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    // Maps property ids of the view model to the dirty flag bits of the views they affect.
    public final boolean onPinMapFieldChange(int fieldId) {
        // Field id 0 stands for a change to the whole object, so it sets bit 2, the same bit as a
        // new view model.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 454) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 593) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 671) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 589) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 584) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 585) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 371) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 372) {
            synchronized (this) {
                // 8320 is 8192 plus 128, so this id refreshes both the container visibility (mask
                // 0x10082) and the action button visibility (mask 0x12002).
                this.dirtyFlags |= 8320;
            }
            return true;
        } else if (fieldId == 216) {
            synchronized (this) {
                // 2304 is 2048 plus 256, which hits both the progress mask 0x10802 and the pin
                // frame mask 0x10102.
                this.dirtyFlags |= 2304;
            }
            return true;
        } else if (fieldId == 657) {
            synchronized (this) {
                // 1280 is 1024 plus 256, which hides the refresh button (mask 0x10402) and
                // recomputes the pin frame visibility.
                this.dirtyFlags |= 1280;
            }
            return true;
        } else if (fieldId == 400) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 433) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 498) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == 82) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId != 94) {
            // Unknown ids return false, so no rebind is requested for them.
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8192;
            }
            return true;
        }
    }

    /**
     * Handles local field 0, the page header that executeBindings registers; only a whole-object
     * change (id 0) sets bit 1, which feeds the header mask 0x10003.
     */
    public final boolean onPinTextDataChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchPlaceViewModel viewModel = this.viewModel;
        int progressVisibility;
        int containerVisibility;
        String searchHint;
        int pinFrameVisibility;
        TextWatcher textWatcher;
        View.OnTouchListener touchListener;
        boolean isSearchInProgress;
        LocationSearchAdapter recyclerViewAdapter;
        View.OnClickListener clickListener;
        PageHeaderViewModel pageHeader;
        int actionButtonVisibility;
        // 0x1ffff covers all 17 bits in use; if none is set, every value keeps its default below.
        if ((0x1ffffL & j) != 0) {
            // The button starts as GONE (8) and becomes VISIBLE (0) further down when its mask
            // misses, the view model is null or isLocating is true.
            actionButtonVisibility = 8;
            // 8 is View.GONE and 0 is View.VISIBLE. For example, with j = 0x800 and a view model
            // whose isSuggestionsLoading is false, the result is 8 and the progress view is
            // hidden; with a null view model it stays visible.
            progressVisibility = (j & 0x10802L) != 0 && viewModel != null && !viewModel.isSuggestionsLoading ? 8 : 0;
            containerVisibility = (j & 0x10082L) != 0 && viewModel != null && !viewModel.isLocating ? 8 : 0;
            searchHint = (j & 0x10012L) != 0 && viewModel != null ? viewModel.searchHint : null;
            pinFrameVisibility = (j & 0x10102L) != 0 && viewModel != null && !(viewModel.isSuggestionsLoading | false) ? 8 : 0;
            textWatcher = (j & 0x10006L) != 0 && viewModel != null ? viewModel.textWatcher : null;
            if ((j & 0x10042L) != 0 && viewModel != null) {
                touchListener = viewModel.touchListener;
            } else {
                touchListener = null;
            }
            isSearchInProgress = (j & 0x1000aL) != 0 && viewModel != null ? viewModel.isSearchInProgress : false;
            recyclerViewAdapter = (j & 0x10022L) != 0 && viewModel != null ? viewModel.suggestions : null;
            clickListener = (j & 0x11002L) != 0 && viewModel != null ? viewModel.clickListener : null;
            if ((j & 0x12002L) == 0 || viewModel == null || viewModel.isLocating) {
                actionButtonVisibility = 0;
            }
            if ((j & 0x10003L) != 0) {
                if (viewModel != null) {
                    pageHeader = viewModel.pageHeader;
                } else {
                    pageHeader = null;
                }
                // Re-registers local field 0 to the current header, so later changes on it reach
                // onPinTextDataChange.
                updateRegistration(0, pageHeader);
            } else {
                pageHeader = null;
            }
        } else {
            pageHeader = null;
            progressVisibility = 0;
            containerVisibility = 0;
            actionButtonVisibility = 0;
            searchHint = null;
            touchListener = null;
            isSearchInProgress = false;
            pinFrameVisibility = 0;
            textWatcher = null;
            recyclerViewAdapter = null;
            clickListener = null;
        }
        // Each block below applies only when its mask hits: its own bit, bit 2 or the
        // full-invalidation bit.
        if ((j & 0x10082L) != 0) {
            this.container.setVisibility(containerVisibility);
        }
        if ((j & 0x10003L) != 0) {
            this.pageHeaderBinding.setViewModel(pageHeader);
        }
        if ((j & 0x10022L) != 0) {
            this.recyclerView.setAdapter(recyclerViewAdapter);
        }
        if ((0x10042L & j) != 0) {
            ViewGroup recyclerView = this.recyclerView;
            // A null listener is skipped, so any previously set touch listener stays on the
            // recycler view.
            if (recyclerView != null && touchListener != null) {
                recyclerView.setOnTouchListener(touchListener);
            }
        }
        if ((0x10102L & j) != 0) {
            this.pinFrame.setVisibility(pinFrameVisibility);
        }
        if ((0x10202L & j) != 0) {
            this.noContent.setOnRefreshListener(null);
        }
        if ((0x10402L & j) != 0) {
            this.noContent.hideRefreshButton();
        }
        if ((j & 0x10802L) != 0) {
            this.progress.setVisibility(progressVisibility);
        }
        if ((j & 0x10006L) != 0) {
            ZEditTextFinal searchInput = this.searchInput;
            // Assigns the watcher field directly and marks it as added; no listener is attached to
            // the edit text here.
            searchInput.textWatcher = textWatcher;
            searchInput.textWatcherAdded = true;
        }
        if ((j & 0x1000aL) != 0) {
            this.searchInput.toggleLoader(isSearchInProgress);
        }
        if ((j & 0x10012L) != 0) {
            this.searchInput.setHint(searchHint);
        }
        if ((j & 0x11002L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((j & 0x12002L) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        // Runs the header's pending bindings at once, after its view model has been set above.
        ViewDataBinding.executeBindingsOn(this.pageHeaderBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending for this binding.
        if (this.pageHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10000 hits every mask, so the next executeBindings refreshes all views.
            this.dirtyFlags = 0x10000L;
        }
        this.pageHeaderBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is the page header and 1 is the view
        // model.
        switch (localFieldId) {
            case 0:
                return onPinTextDataChange(fieldId);
            case 1:
                return onPinMapFieldChange(fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so it observes on the same lifecycle.
        this.pageHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Any other id returns false, so the caller knows this binding does not use that
            // variable.
            case 835:
                setViewModel((SearchPlaceViewModel) variable);
                return true;
            default:
                return false;
        }
    }
}
