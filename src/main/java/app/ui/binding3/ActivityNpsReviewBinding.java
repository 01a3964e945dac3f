/*
 * Binds a screen's error and loading state to one observable view model. The model's title goes to
 * an error text and its visible flag to a shimmer. Its refresh flag, content type and a refresh
 * listener go to an empty-state view. Setting the model or changing a watched property only raises
 * bits in mDirtyFlags, and executeBindings then updates just the views tied to those bits. Each
 * watched property owns one bit from 0x2 to 0x20, while 0x1 means the whole model changed and 0x40
 * a full refresh. Each view's mask is therefore its own bit plus those two.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.application.zomato.R;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.shimmer.ShimmerView;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

import app.nps.review.NpsRefreshListener;
import app.nps.review.NpsReviewViewModel;
import app.network.util.NetworkUtils;

public class ActivityNpsReviewBinding extends IconProgressBinding {

    /**
     * The views at slots 4 to 7 are found by id and handed to the base class, but no expression
     * here updates them.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static  {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.icon_cross, 4);
        VIEWS_WITH_IDS.put(R.id.page_indicator, 5);
        VIEWS_WITH_IDS.put(R.id.fragment_container, 6);
        VIEWS_WITH_IDS.put(R.id.loader, 7);
    }
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets the full-refresh bit.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootContainer;
    public final ZTextView errorTitle;
    public final ShimmerView shimmerView;
    public final NoContentView noContentView;

    public ActivityNpsReviewBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private ActivityNpsReviewBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, is used, for the view model.
        super(dataBindingComponent, root, 1,
             (FrameLayout) bindings[6],
             (ZIconFontTextView) bindings[4],
             (FrameLayout) bindings[7],
             (ProgressBar) bindings[5]
             );
        // Slots 0 to 3 are the root and the three views this binding updates, so they are kept as
        // fields of this class.
        this.rootContainer = (FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.errorTitle = (ZTextView) bindings[1];
        this.errorTitle.setTag(null);
        this.shimmerView = (ShimmerView) bindings[2];
        this.shimmerView.setTag(null);
        this.noContentView = (NoContentView) bindings[3];
        this.noContentView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 64 is bit 0x40, the full-refresh bit contained in every mask in executeBindings.
            mDirtyFlags = 64;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if(mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
                    boolean variableSet = false;
                // 832 is the only variable id this layout accepts; anything else returns false.
                if (832 == variableId) {
                        setData((NpsReviewViewModel) variable);
                        variableSet= true;
                    }
                    return variableSet;
                }
    
                    @Override
                    public void setData(NpsReviewViewModel Data) {
                        // Slot 0 routes the model's later property changes to onChangeErrorData.
                        updateRegistration(0, Data);
                        this.data = Data;
                        synchronized(this) {
                            mDirtyFlags |= 0x1L;
                        }
                        notifyPropertyChanged(832);
                        super.requestRebind();
                    }
                
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0: 
            return onChangeErrorData(fieldId);
        }
        return false;
    }
    /**
     * Each property id the binding reads has its own bit: 770 title (0x2), 633 visible (0x4), 186
     * refreshVisible (0x8), 406 contentType (0x10), 433 refresh listener (0x20); fieldId 0 marks
     * the whole model, and unknown ids return false so no rebind is requested.
     */
    public final boolean onChangeErrorData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                if (fieldId == 770) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                if (fieldId == 633) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                if (fieldId == 186) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                if (fieldId == 406) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                if (fieldId == 433) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
            // Snapshot and clear under the lock, so changes made during the pass set bits for the
            // next one.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            NpsReviewViewModel dataVal = this.data;
            int dataContentType = 0;
            int shimmerViewVisibility = 0;
            boolean dataRefreshVisible= false;
            NpsRefreshListener dataOnRefreshListenerJavaLangObjectNullRefreshListenerLibPhoneimplNpsRefreshListener = null;
            boolean dataVisible= false;
            String dataTitle = null;

            // 0x7f is every input bit; values are read from the model only when something changed,
            // and a null model leaves each local at its default.
            if ((dirtyFlags & 0x7fL) != 0) {

                    if ((dirtyFlags & 0x61L) != 0) {
                            if (dataVal != null) {
                                // A new listener wrapping the model is built on every pass where
                                // the model or property 433 changed; with a null model the view
                                // gets a null listener.
                                dataOnRefreshListenerJavaLangObjectNullRefreshListenerLibPhoneimplNpsRefreshListener = new NpsRefreshListener(dataVal);
                            }
                    }
                    if ((dirtyFlags & 0x51L) != 0) {
                        // Content type is read only while NetworkUtils.isNetworkAvailable()
                        // returns true; otherwise, or with no model, the view gets type 0.
                        if (dataVal != null && NetworkUtils.isNetworkAvailable()) {
                            dataContentType = dataVal.contentType;
                        }
                    }
                    if ((dirtyFlags & 0x49L) != 0) {
                        if (dataVal != null) {
                            dataRefreshVisible = dataVal.refreshVisible;
                        }
                    }
                    if ((dirtyFlags & 0x45L) != 0) {
                        if (dataVal != null) {
                            dataVisible = dataVal.visible;
                        }
                        if ((dirtyFlags & 0x45L) != 0) {
                            if (dataVisible) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        // Example: visible true gives VISIBLE for the shimmer, while false or a
                        // null model gives GONE.
                        shimmerViewVisibility = dataVisible? android.view.View.VISIBLE : android.view.View.GONE;
                    }
                    if ((dirtyFlags & 0x43L) != 0) {
                        if (dataVal != null) {
                            dataTitle = dataVal.title;
                        }
                    }
            }
            // Each view update checks only its own mask, so a change to refreshVisible (bit 0x8
            // alone) touches only the no-content visibility and leaves the title, shimmer, type
            // and listener as they were.
            if ((dirtyFlags & 0x43L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTitle, dataTitle);
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    this.shimmerView.setVisibility(shimmerViewVisibility);
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    NoContentView.applyVisibility(this.noContentView, dataRefreshVisible);
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    this.noContentView.setNoContentViewType(dataContentType);
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    this.noContentView.setOnRefreshListener(dataOnRefreshListenerJavaLangObjectNullRefreshListenerLibPhoneimplNpsRefreshListener);
            }
    }
}
