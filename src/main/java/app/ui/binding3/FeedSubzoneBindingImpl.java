/*
 * Follows the standard generated binding cycle. setFeedModel, or setVariable with the single
 * accepted id, registers the model for change events, sets bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2, and onFieldChange sets 0x1 again when the model changes as a whole.
 * executeBindings only clears the flags. Every read and write of mDirtyFlags is synchronized on
 * the binding.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.feed.items.FeedExpertSubzoneItem;

import com.application.zomato.R;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

/**
 * Binds layout_feed_subzone_expert: its three views are found by id only (SubzoneExpertViewHolder
 * sets the expertise line and the container's tap itself), and the feed model is held and observed.
 */
public class FeedSubzoneBindingImpl extends FeedSubzoneBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The value -1 sets every bit, so a new binding reports pending work. The constructor then
     * narrows the flags to 0x2 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the array has 4 slots.
        sViewsWithIds.put(R.id.journey_expertise_text_container, 1);
        sViewsWithIds.put(R.id.journey_expert_story_icon, 2);
        sViewsWithIds.put(R.id.journey_expertise_desc, 3);
    }

    public FeedSubzoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FeedSubzoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the model is the only observed field, at local id 0. The
        // views come from slots 2, 3 and 1, in the order the superclass constructor takes them.
        super(bindingComponent, root, 1, (IconFont) bindings[2], (NitroTextView) bindings[3], (RelativeLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFeedModel(FeedExpertSubzoneItem feedModel) {
        // Registering first connects the new model's change events to onFieldChange and drops the
        // listener from any previous model. Passing null only clears the registration.
        updateRegistration(0, feedModel);
        this.mFeedModel = feedModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (832 == variableId) {
            setFeedModel((FeedExpertSubzoneItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (fieldId 0) of local field 0 marks the binding dirty. Changes
        // to single properties return false and are ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /** No view of the layout takes an expression: the holder fills them. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
