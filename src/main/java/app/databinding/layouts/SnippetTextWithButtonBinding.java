/*
 * Binds a text-and-button row to a TextButtonViewModel observed in slot 0. executeBindings copies
 * the title and the button text from the model's data into the two views, and a click on the
 * button passes the data's key to the model's interaction. Flag updates after construction are
 * synchronized on the binding.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.library.tonguestun.faworderingsdk.viewrender.snippetextbutton.SnippetTextButtonData;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;

import app.ui.listeners.ClickListener;
import app.textbutton.TextButtonViewModel;

public class SnippetTextWithButtonBinding extends SnippetTextWithButtonBinding2 implements ClickListener.ItemClickCallback {
    // bit 1: view model, bit 2: full rebind
    public long dirtyFlags;
    
    public final android.view.View.OnClickListener mCallback1;
    
    public final LinearLayout mboundView0;
    
    public final ZButton mboundView2;
    
    public final ZTextView mboundView1;

    public SnippetTextWithButtonBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three slots with no id map: the root LinearLayout at 0, the title text at 1 and the
        // button at 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private SnippetTextWithButtonBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, 1);
        this.dirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ZTextView) mapBindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ZButton) mapBindings[2];
        this.mboundView2.setTag(null);
        setRootTag(view);
        // There is only one callback, so _internalCallbackOnClick ignores sourceId.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        boolean hasViewModel;
        // With no model or no interaction the click does nothing; with no data the key passed is
        // null.
        TextButtonViewModel textButtonViewModel = this.data;
        if (textButtonViewModel != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }
        if (hasViewModel) {
            TextButtonViewModel.TextButtonInteraction interaction = textButtonViewModel.getInteraction();
            if (interaction != null) {
                SnippetTextButtonData snippetTextButtonData = textButtonViewModel.getData();
                interaction.onButtonClick(snippetTextButtonData != null ? snippetTextButtonData.getKey() : null);
            }
        }
    }

    @Override
    public void setData(TextButtonViewModel textButtonViewModel) {
        // Observes the new model in slot 0 so that its field changes reach onFieldChange and set
        // bit 1.
        updateRegistration(0, textButtonViewModel);
        this.data = textButtonViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    public final boolean onVariableChange(int fieldId) {
        // Only field id 0 counts; any other field id leaves the flags untouched and reports no
        // change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        String title;
        String buttonText;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TextButtonViewModel textButtonViewModel = this.data;
        // Either bit reloads both texts; with no model, both views are set to null text.
        if ((flags & 3) == 0 || textButtonViewModel == null) {
            title = null;
            buttonText = null;
        } else {
            SnippetTextButtonData snippetTextButtonData = textButtonViewModel.getData();
            title = snippetTextButtonData != null ? snippetTextButtonData.getTitle() : null;
            SnippetTextButtonData snippetTextButtonData2 = textButtonViewModel.getData();
            buttonText = snippetTextButtonData2 != null ? snippetTextButtonData2.getButtonText() : null;
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
            TextViewBindingAdapter.setText(this.mboundView2, buttonText);
        }
        // The listener is attached only on a full rebind, for example flags 2 after invalidateAll,
        // and not when only the model changes, which gives flags 1.
        if ((flags & 2) != 0) {
            this.mboundView2.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, which discards the -1 set in the
            // constructor. No pending model update is lost, because bit 2 alone already passes the
            // mask 3 check in executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false.
        if (localFieldId != 0) {
            return false;
        }
        TextButtonViewModel textButtonViewModel = (TextButtonViewModel) object;
        return onVariableChange(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 151 matches the id setData announces; any other id returns false.
        if (151 != variableId) {
            return false;
        }
        setData((TextButtonViewModel) variable);
        return true;
    }
}
