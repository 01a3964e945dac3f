/*
 * Binds a ProfileActionInfo to one text view used as an icon button, setting its text, its start
 * drawable from the icon, and its click action. setIconData sets bit 0x1 and invalidateAll sets
 * 0x2. executeBindings clears the flags and, when either bit is set, reads all three values and
 * applies them; a null iconData clears all three. The data object is not observed, so changes
 * inside it show only after another setIconData or invalidateAll.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.feed.items.ProfileActionInfo;
import ui.click.DelayedClickView;
import com.zomato.ui.lib.atom.ZTextView;

public class LayoutIconButtonBinding extends IconButtonBinding {

    public final ZTextView textView;
    public long mDirtyFlags = -1L;

    public LayoutIconButtonBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutIconButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange never has anything to report.
        super(bindingComponent, root, 0);
        this.textView = (ZTextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit; the 0x3 mask in executeBindings includes it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 835 is accepted; other ids return false.
        if (835 == variableId) {
            setIconData((ProfileActionInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIconData(ProfileActionInfo iconData) {
        this.iconData = iconData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence iconDataText = null;
        java.lang.String iconDataIcon = null;
        DelayedClickView iconDataClickAction = null;
        ProfileActionInfo iconData = this.iconData;

        // Bit 0x1 (new data) and bit 0x2 (full invalidation) both require the same three reads, so
        // one mask covers both.
        if ((dirtyFlags & 0x3L) != 0) {

                if (iconData != null) {
                    // read iconData.text
                    iconDataText = iconData.getText();
                    // read iconData.clickAction
                    iconDataClickAction = iconData.getClickAction();
                    // read iconData.icon
                    iconDataIcon = iconData.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With null data the listener, icon and text are all set to null, so no stale click
            // action is left behind.
            this.textView.setOnClickListener(iconDataClickAction);
            this.textView.setTextDrawableStart(iconDataIcon);
            TextViewBindingAdapter.setText(this.textView, iconDataText);
        }
    }
}
