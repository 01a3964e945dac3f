/*
 * Renders one removable review tag: a container with text, and an icon shown only while the tag is
 * checked. Setting variable 151 registers the TagItemViewModel and marks bit 1. onFieldChange maps
 * each observed field to its own bit, and executeBindings reads and clears the bits and refreshes
 * only the matching views. Two ClickForwarders with different source ids split taps into selecting
 * the tag and removing it, and both go to the item's Listener. dirtyFlags is only touched under
 * this binding's lock.
 */
package app.ui.binding3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

import app.view.click.ClickForwarder;
import app.review.display.tags.TagItemViewModel;

public class SearchPageReviewTagBinding extends ActionItemBindingBase implements ClickForwarder.Callback {
    /**
     * The constructor's invalidateAll replaces this initial value with 32. Bit map: 1 means the
     * item was replaced or field 0 changed, 2 field 30, 4 field 750, 8 field 752, 16 field 644,
     * and 32 requests a full bind. These field-to-bit assignments apply only to this class.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout containerLayout;
    public final View.OnClickListener actionClickListener;
    public final View.OnClickListener itemClickListener;

    public SearchPageReviewTagBinding(final DataBindingComponent c, final View view) {
        this(c, view, ViewDataBinding.mapBindings(c, view, 3, null, null));
    }

    // objs holds the views mapped from the layout's binding tags
    private SearchPageReviewTagBinding(final DataBindingComponent c, final View view, final Object[] objs) {
        // Slot 2, the icon, and slot 1, the text, go to the base class, which exposes them as
        // iconView and textView. Slot 0 is the container.
        super(c, view, 1, (ZIconFontTextView) objs[2], (ZTextView) objs[1]);
        iconView.setTag(null);
        containerLayout = (LinearLayout) objs[0];
        containerLayout.setTag(null);
        textView.setTag(null);
        setRootTag(view);
        // The icon gets source id 2, which means remove, and the whole container gets id 1, which
        // means select. _internalCallbackOnClick dispatches on these ids.
        actionClickListener = new ClickForwarder(this, 2);
        itemClickListener = new ClickForwarder(this, 1);
        // Runs last so the first pass binds every view and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        switch (variableId) {
            case 151:
                TagItemViewModel item = (TagItemViewModel) variable;
                // Makes the new item observed object 0, replacing any previous one, so its field
                // changes come back through onFieldChange.
                updateRegistration(0, item);
                this.item = item;
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                this.notifyPropertyChanged(151);
                super.requestRebind();
                variableSet = true;
                break;
        }
        return variableSet;
    }

    /**
     * Example: a change to field 644 sets bit 16. An unknown id returns false without setting a
     * bit, so no rebind follows.
     */
    public final boolean updateDirtyFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 750) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 752) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 644) {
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
                // The cast result is not used. Only the field id decides which bit is set.
                TagItemViewModel changedItem = (TagItemViewModel) object;
                return updateDirtyFlag(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so changes made during binding land in the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TagItemViewModel item = this.item;
        // Starts as null because the background branch below leaves it unset when bit 35 is absent
        // or the item is null.
        Drawable itemBackground = null;
        String itemText;
        int itemTextColor;
        int iconVisibility;
        // Each bit of dirtyFlags marks binding expressions to refresh; bit 32 forces the initial full bind
        if ((dirtyFlags & 63) != 0) {
            // Masks: 41 is bits 32, 8, 1 for the text colour; 37 is 32, 4, 1 for the text; 35 is
            // 32, 2, 1 for the background; 49 is 32, 16, 1 for the icon visibility.
            if ((dirtyFlags & 41) != 0 && item != null) {
                itemTextColor = item.textColor;
            } else {
                itemTextColor = 0;
            }

            itemText = (dirtyFlags & 37) != 0 && item != null ? item.text : null;

            if ((dirtyFlags & 35) != 0 && item != null) {
                itemBackground = item.background;
            }

            // Example: a field 644 change gives dirty value 16. Only mask 49 matches, so
            // item.checked is read and the icon becomes VISIBLE when it is true or GONE when it is
            // false. The text, the colour and the background are left alone.
            if ((dirtyFlags & 49) != 0) {
                boolean itemChecked;
                if (item != null) {
                    itemChecked = item.checked;
                } else {
                    itemChecked = false;
                }

                if ((dirtyFlags & 49) != 0) {
                    if (itemChecked) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }

                iconVisibility = itemChecked ? View.VISIBLE : View.GONE;
            } else {
                // This 0 is never applied, because the visibility setter is guarded by the same
                // mask 49.
                iconVisibility = 0;
            }
        } else {
            itemBackground = null;
            itemText = null;
            iconVisibility = 0;
            itemTextColor = 0;
        }
        // Only a full bind attaches the two listeners.
        if ((dirtyFlags & 32) != 0) {
            this.iconView.setOnClickListener(actionClickListener);
            this.containerLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 49) != 0) {
            this.iconView.setVisibility(iconVisibility);
        }
        // A null item with bit 35 set clears the container background.
        if ((dirtyFlags & 35) != 0) {
            this.containerLayout.setBackground(itemBackground);
        }
        if ((dirtyFlags & 37) != 0) {
            TextViewBindingAdapter.setText(this.textView, itemText);
        }
        if ((dirtyFlags & 41) != 0) {
            this.textView.setTextColor(itemTextColor);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Id 1 comes from the container listener and reports a selection. Id 2 comes from the icon
        // listener and reports a removal. With a null item or listener, nothing happens.
        switch (sourceId) {
            case 1: {
                TagItemViewModel item = this.item;
                if (item != null) {
                    TagItemViewModel.Listener listener = item.listener;
                    if (listener != null) {
                        listener.onTagSelected(item);
                    }
                }
                break;
            }
            case 2: {
                TagItemViewModel item = this.item;
                if (item != null) {
                    TagItemViewModel.Listener listener = item.listener;
                    if (listener != null) {
                        listener.onTagRemoved(item);
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is pending, including the full-bind bit set at construction.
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
