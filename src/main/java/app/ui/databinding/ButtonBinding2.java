/*
 * Binds a ButtonViewModel's item to a single ZButton inside a root FrameLayout: its text, click
 * handler, enabled state and visibility. Bit 1 marks a new view model and bit 2 a full rebind.
 * executeBindings clears both under the lock and rewrites all four button properties when either
 * was set. The model is never registered for property changes and onFieldChange always returns
 * false, so only setViewModel or invalidateAll refresh the button.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.data.text.TextData;

import d.b.b.a.q.zbutton.ZButtonItemData;
import app.ui.button.viewholder.ButtonClickHandler;
import app.ui.button.viewholder.ButtonViewData;
import app.ui.button.viewholder.ButtonViewModel;

public class ButtonBinding2 extends ZButtonViewBinding {
    public long mDirtyFlags;
    public final FrameLayout mboundView0;

    public ButtonBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ButtonBinding2(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (ZButton) views[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) views[0];
        this.mboundView0.setTag((Object)null);
        this.button.setTag((Object)null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(ButtonViewModel buttonViewModel) {
        // No updateRegistration here, so changes made inside the model after this call do not
        // trigger a rebind.
        this.mViewModel = buttonViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ButtonViewModel buttonViewModel = this.mViewModel;
        String text = null;
        boolean enabled = false;
        // Mask 3 = bit 1 (model set) | bit 2 (invalidateAll); all four button properties share it.
        long dirty = dirtyFlags & 3L;
        ButtonClickHandler buttonClickHandler;
        int buttonVisibility;
        if (dirty != 0L && buttonViewModel != null) {
            ButtonViewData item = buttonViewModel.item;
            ZButtonItemData buttonData;
            TextData textData;
            // Any null link from item down to the text string gives an empty label; for example,
            // an item without button data shows "".
            if (item == null || (buttonData = item.getButtonData()) == null || (textData = buttonData.getText()) == null || (text = textData.getText()) == null) {
                text = "";
            }
            int visibility = 0;
            ButtonViewData item2 = buttonViewModel.item;
            if (item2 != null) {
                // Visibility stays 0 (VISIBLE) when the model has no item.
                visibility = item2.getVisibility();
            }
            // A new handler wrapping the model is built on every bind and replaces the previous
            // listener.
            buttonClickHandler = new ButtonClickHandler(buttonViewModel);
            ButtonViewData item3 = buttonViewModel.item;
            ZButtonItemData buttonData2;
            Boolean isEnabled;
            // enabled unless the button data says otherwise
            if (item3 != null && (buttonData2 = item3.getButtonData()) != null && (isEnabled = buttonData2.isEnabled()) != null) {
                enabled = isEnabled.booleanValue();
            } else {
                enabled = true;
            }
            buttonVisibility = visibility;
        } else {
            // No view model: the button gets null text and a null listener, enabled stays false
            // and visibility is 0 (VISIBLE).
            buttonClickHandler = null;
            buttonVisibility = 0;
        }
        if (dirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, text);
            this.button.setOnClickListener(buttonClickHandler);
            this.button.setEnabled(enabled);
            this.button.setVisibility(buttonVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = this.mDirtyFlags != 0L;
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone matches mask 3, so the next bind writes every button property.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        if (832 == variableId) {
            this.setViewModel((ButtonViewModel)object);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a field change to handle.
        return false;
    }
}
