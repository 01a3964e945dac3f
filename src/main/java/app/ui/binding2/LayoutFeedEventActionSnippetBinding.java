/*
 * Binds a CardStyle to a LinearLayout container that holds an EventActionSnippet. The container
 * gets the card's bottom padding, and the snippet gets the share visibility and share click
 * listener. setEventAction and invalidateAll mark the binding dirty. executeBindings applies all
 * three values together whenever either bit is set. Only a whole-object change notification (field
 * id 0) from the card triggers a refresh; other property ids are ignored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.snippets.EventActionSnippet;

import app.snippet.misc.ViewStyler;
import ui.callback.CardStyle;

public class LayoutFeedEventActionSnippetBinding extends EventActionBinding  {

    /**
     * 0x1 marks a new or changed card and 0x2 a full invalidation. The constructor replaces the
     * initial -1 with 0x2.
     */
    public long dirtyFlags = -1;
    public final LinearLayout container;
    public final EventActionSnippet eventAction;

    public LayoutFeedEventActionSnippetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two views are mapped from layout tags: index 0 is the container and index 1 is the event
        // action snippet.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.eventAction = (EventActionSnippet) bindings[1];
        this.eventAction.setTag(null);
        setRootTag(root);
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
    public void setEventAction(CardStyle data) {
        updateRegistration(0, data);
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (832 == variableId) {
            setEventAction((CardStyle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                CardStyle changed = (CardStyle) object;
                return onChangeData(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        View.OnClickListener dataShareClickListener = null;
        int dataBottomPadding = 0;
        int dataShareVisibility = 0;
        CardStyle data = this.data;

        // Both bits lead to the same work, so a card change and a full refresh both reread every
        // value. With a null card the padding becomes 0, the listener null and the visibility 0,
        // which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.shareClickListener
                dataShareClickListener = data.getShareClickListener();
                // read data.bottomPadding
                dataBottomPadding = data.getBottomPadding();
                // read data.shareVisibility
                dataShareVisibility = data.getShareVisibility();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewStyler.ViewPaddingHelper(this.container, dataBottomPadding);
            this.eventAction.setVisibility(dataShareVisibility);
            this.eventAction.setShareClickListener(dataShareClickListener);
        }
    }
}
