/*
 * Renders one selectable rating button bound to a SelectableItem. It repaints the container
 * background, icon and title when the item is replaced or one of its observed fields changes.
 * setItem and onFieldChange only set bits in dirtyFlags. executeBindings later reads and clears
 * those bits and refreshes only the views whose masks match. A tap reaches
 * _internalCallbackOnClick through a ClickForwarder, which selects the item and reports it to the
 * item's SelectionHandler. Every read or write of dirtyFlags happens under this binding's lock.
 */
package app.ui.binding3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.R;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZTextView;

import app.view.click.ClickForwarder;
import app.client.main.rating.buttons.SelectableItem;
import app.client.main.rating.buttons.SelectionHandler;
import app.resources3.ResourceUtils;

public class RatingButtonItemBinding extends SelectableItemBindingBase implements ClickForwarder.Callback {
    /**
     * The constructor's invalidateAll overwrites this initial value with 32. Bit map: 1 means the
     * item was replaced or field 0 changed, 2 field 278, 4 field 30, 8 field 750, 16 field 752,
     * and 32 requests a full bind.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final ZTextView iconText;
    public final ZTextView titleText;
    public final View.OnClickListener clickListener;

    public RatingButtonItemBinding(final DataBindingComponent c, final View view) {
        // mapBindings collects the four tagged views into an array. Slots 0 to 3 are cast in the
        // private constructor.
        this(c, view, ViewDataBinding.mapBindings(c, view, 4, null, null));
    }

    // objs holds the views mapped from the layout's binding tags
    private RatingButtonItemBinding(final DataBindingComponent c, final View view, final Object[] objs) {
        // Slot 2 is the FrameLayout passed to the base class as container. Slot 0 is the root
        // layout, slot 1 the icon and slot 3 the title.
        super(c, view, 1, (FrameLayout) objs[2]);
        // Clears the binding tags used for view lookup, now that the views are held in fields.
        container.setTag(null);
        rootLayout = (LinearLayout) objs[0];
        rootLayout.setTag(null);
        iconText = (ZTextView) objs[1];
        iconText.setTag(null);
        titleText = (ZTextView) objs[3];
        titleText.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(view);
        // Source id 1 is the only id created here, which is why _internalCallbackOnClick never
        // checks sourceId.
        clickListener = new ClickForwarder(this, 1);
        // Must run last, after all fields are set. It sets only bit 32 so the first
        // executeBindings refreshes every view, including the one-time click listener.
        invalidateAll();
    }

    @Override
    public void setItem(SelectableItem item) {
        // Registers the new item as observed object 0 in place of any previous one, so its
        // property changes arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Tells observers of this binding that variable 151 changed, then schedules
        // executeBindings through requestRebind.
        this.notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 151 is handled, and it routes to setItem. Any other id returns false and leaves
        // the binding untouched.
        boolean variableSet = false;
        switch (variableId) {
            case 151:
                setItem((SelectableItem) variable);
                variableSet = true;
                break;
        }
        return variableSet;
    }

    /**
     * Maps an observed field id to its dirty bit; for example, a change to field 750 sets bit 8.
     * Unknown ids return false and set no bit, so such changes never cause a rebind.
     */
    public final boolean updateDirtyFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 278) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 750) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 752) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast result is not used. Every change from slot 0 is decided by its field id
                // alone.
                SelectableItem changedItem = (SelectableItem) object;
                return updateDirtyFlag(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives while binding
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectableItem item = this.item;
        Drawable background;
        String dataGetText;
        String dataGetIcon;
        int textColor;
        // Each bit of dirtyFlags marks binding expressions to refresh; bit 32 forces the initial full bind
        if ((dirtyFlags & 63) != 0) {
            // Masks: 41 is bits 32, 8 and 1 for the title text; 37 is 32, 4, 1 for the background;
            // 49 is 32, 16, 1 for the text colour; 35 is 32, 2, 1 for the icon. Example: dirty
            // value 8 matches only mask 41, so only getText is read and only titleText is set.
            dataGetText = (dirtyFlags & 41) != 0 && item != null ? item.data.getText() : null;
            if ((dirtyFlags & 37) != 0 && item != null) {
                // The 2dp corner radius is converted to pixels. A selected item gets a filled
                // rounded shape, an unselected one a white shape with a 1dp border, and both are
                // wrapped in a ripple.
                float radius = ViewUtils.dpToPx(2.0F);
                Drawable drawable = item.selected
                        ? ViewUtils.createRoundedDrawable(ResourceUtils.getColorById(R.color.sushi_red_500), radius)
                        : ViewUtils.createBorderedDrawable(ResourceUtils.getColorById(R.color.color_white), radius,
                        ResourceUtils.getColorById(R.color.sushi_grey_700), (int) ViewUtils.dpToPx(1.0F));
                background = ViewUtils.wrapWithRipple(ResourceUtils.getColorById(R.color.sushi_grey_400), drawable);
            } else {
                // Also reached when item is null with bit 37 set. In that case the container's
                // background is cleared below.
                background = null;
            }
            // Selection picks the white or the grey text colour so the text contrasts with the
            // filled or the white background. A null item yields colour 0.
            textColor = (dirtyFlags & 49) != 0 && item != null
                    ? ResourceUtils.getColorById(item.selected ? R.color.color_white : R.color.sushi_grey_700) : 0;
            dataGetIcon = (dirtyFlags & 35) != 0 && item != null ? item.data.getIcon() : null;
        } else {
            background = null;
            dataGetIcon = null;
            dataGetText = null;
            textColor = 0;
        }
        // Each setter uses the same mask as its value, so the defaults from the outer else branch
        // are never applied. Values computed as null or 0 are applied only when the item is null.
        if ((dirtyFlags & 37) != 0) {
            this.container.setBackground(background);
        }
        if ((dirtyFlags & 32) != 0) {
            // Bit 32 is set only by invalidateAll, so the listener is attached once per full bind
            // rather than on every item change.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 35) != 0) {
            TextViewBindingAdapter.setText(this.iconText, dataGetIcon);
        }
        if ((dirtyFlags & 41) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dataGetText);
        }
        if ((dirtyFlags & 49) != 0) {
            this.titleText.setTextColor(textColor);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Works on a local copy so the null check and the later calls see the same item even if
        // setItem runs in between.
        SelectableItem item = this.item;
        // Tapping a button that is already selected does nothing. This handler turns selection on,
        // never off.
        if (item != null && !item.selected) {
            item.setSelected(true);
            SelectionHandler handler = item.handler;
            Integer id = item.data.getId();
            // With a null id, the item is still marked selected but the handler is not told.
            if (id != null) {
                handler.onItemSelected(id, item.key);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the 32 left by invalidateAll before the first bind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        requestRebind();
    }
}
