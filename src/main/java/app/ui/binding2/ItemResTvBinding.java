/*
 * Binds a ResTextViewModel to a single NitroTextView. setResTvData stores the model, subscribes to
 * its changes and marks it dirty. executeBindings later copies the text, type, colour, paddings,
 * top margin, line spacing, gravity and optional link handling onto the view. A long bit mask
 * records what changed: 0x1 for the whole model, 0x2 for the property with id 242 and 0x4 for a
 * full invalidation. executeBindings takes and clears that mask under the object lock, then uses
 * it to choose which view updates to repeat.
 */
package app.ui.binding2;

import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.restaurant.feed.ResTextViewModel;
import app.feed.RestaurantSnippet2;
import app.snippet.misc.ViewStyler;

public class ItemResTvBinding extends ItemResTextBinding  {

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x4. It is written by setters and change callbacks and read in executeBindings, so every
     * access goes through synchronized(this).
     */
    public long dirtyFlags = -1;
    public final NitroTextView textView;

    public ItemResTvBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Only one view is mapped from the layout tags, so bindings[0] is the text view. Its tag
        // is cleared once the mapping is done.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.textView = (NitroTextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every value, even before any model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setResTvData(ResTextViewModel data) {
        // Registers the model under local field 0 so its property changes arrive in onFieldChange.
        // Registering a new model replaces the listener on the previous one.
        updateRegistration(0, data);
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 832 is the same id setVariable accepts, so observers of this variable are told it
        // changed.
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 832 is handled; any other id returns false without touching the
        // binding.
        if (832 == variableId) {
            setResTvData((ResTextViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                ResTextViewModel changed = (ResTextViewModel) object;
                return onChangeData(fieldId);
            }
        }
        return false;
    }

    /**
     * Field id 0 means the whole model changed and sets 0x1, which reapplies every value. Id 242
     * sets 0x2, which executeBindings maps only to gravity. Any other id is ignored and returns
     * false.
     */
    public final boolean onChangeData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the shared mask inside the lock. A change flagged while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int dataGravity = 0;
        int dataBottomPadding = 0;
        CharSequence dataDisplayText = null;
        int dataSidePadding = 0;
        int dataColor = 0;
        int dataTextViewType = 0;
        int dataTopPadding = 0;
        int dataLineSpacingExtra = 0;
        boolean dataShouldSetMovementMethod = false;
        ResTextViewModel data = this.data;

        // Example: after a change with field id 242 the mask is 0x2, so the 0x5 test is false and
        // only gravity is read and applied. After setResTvData or invalidateAll the mask is 0x1 or
        // 0x4 and every value is reread. A null model leaves all values at zero, null or false,
        // which clears the text.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    // read data.displayText
                    dataDisplayText = data.getDisplayText();
                    // read data.resTextData.bottomPadding
                    dataBottomPadding = data.getResTextData().getBottomPadding();
                    // read data.resTextData.topPadding
                    dataTopPadding = data.getResTextData().getTopPadding();
                    // read data.resTextData.color
                    dataColor = data.getResTextData().getTextColor();
                    // read data.resTextData.textViewType
                    dataTextViewType = data.getResTextData().getTextViewType();
                    // read data.resTextData.sidePadding
                    dataSidePadding = data.getResTextData().getSidePadding();
                    // read data.resTextData.shouldSetMovementMethod
                    dataShouldSetMovementMethod = data.getResTextData().getShouldSetMovementMethod();
                    // read data.resTextData.lineSpacingExtra
                    dataLineSpacingExtra = data.getResTextData().getLineSpacingExtra();
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // read data.resTextData.gravity
                    dataGravity = data.getResTextData().getGravity();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The side padding is widened to float because the padding adapters take a float. The
            // same value is used for both start and end.
            float sidePadding = dataSidePadding;
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.textView, sidePadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.textView, sidePadding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dataDisplayText);
            this.textView.setNitroTextViewType(dataTextViewType);
            ZListItemData.ztextview_color(this.textView, dataColor);
            RestaurantSnippet2.setTopMargin(this.textView, dataTopPadding);
            ViewStyler.ViewPaddingHelper(this.textView, dataBottomPadding);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingExtra(this.textView, dataLineSpacingExtra);
            // A false flag leaves whatever movement method the view already has.
            if (dataShouldSetMovementMethod) {
                this.textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.textView.setGravity(dataGravity);
        }
    }
}
