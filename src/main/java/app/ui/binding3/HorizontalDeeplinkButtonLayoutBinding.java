/*
 * Binds a single button to an observable view model that holds deep-link data and a listener. The
 * button's label comes from the deep-link data. A click passes the action's URL to the listener
 * when the action type equals "deeplink". Model and property changes set dirty bits and request a
 * rebind. executeBindings refreshes the label, and attaches the click forwarder only on a full
 * refresh. The click path reads this.data at click time, so it uses whatever model is currently
 * set.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.data.action.ActionItemData;
import com.zomato.ui.lib.data.action.DeeplinkActionData;

import kotlin.jvm.internal.Intrinsics;
import app.restaurant.header.DeepLinkButtonVM;
import app.restaurant.header.DeepLinkListener;
import app.view.click.ClickForwarder;

public class HorizontalDeeplinkButtonLayoutBinding extends ButtonBinding implements ClickForwarder.Callback {

    /**
     * Bit 0x1 is a new model, 0x2 property 770 and 0x4 a full refresh; -1 marks all dirty until
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener clickListener;

    public HorizontalDeeplinkButtonLayoutBinding(DataBindingComponent dataBindingComponent, View root) {
        // The layout has one bound view, so mapBindings fills a one-slot array and index 0 is the
        // button itself.
        super(dataBindingComponent, root, 1,
             (ZButton) mapBindings(dataBindingComponent, root, 1, null, null)[0]
             );
        this.button.setTag(null);

        setRootTag(root);
        // Source id 1 is passed to _internalCallbackOnClick, which does not branch on it.
        clickListener = new ClickForwarder(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is bit 0x4, which both refreshes the label and attaches the click listener.
            mDirtyFlags = 4;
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
                // 151 is the only accepted variable id; the model is registered in slot 0 and bit
                // 0x1 is raised directly here rather than through a separate setter.
                if (151 == variableId) {
                        DeepLinkButtonVM itemData = (DeepLinkButtonVM) variable;
                        updateRegistration(0, itemData);
                        this.data = itemData;
                        synchronized(this) {
                            mDirtyFlags |= 0x1L;
                        }
                        notifyPropertyChanged(151);
                        super.requestRebind();
                        variableSet= true;
                    }
                    return variableSet;
                }
                
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0: 
            return onChangeItemData(fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 raises 0x1 and property 770 raises 0x2; both lie in mask 0x7, so either re-reads
     * the button label, and other ids return false.
     */
    public final boolean onChangeItemData(int fieldId) {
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
                return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            DeepLinkButtonVM dataVal = this.data;
            String dataItemTextDeepLinkActionDataText = null;

            // Any of the three bits re-reads the label; with a null model the label is set to
            // null.
            if ((dirtyFlags & 0x7L) != 0) {
                    if (dataVal != null) {
                        dataItemTextDeepLinkActionDataText = dataVal.deepLinkData.getText();
                    }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                    this.button.setOnClickListener(this.clickListener);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, dataItemTextDeepLinkActionDataText);
            }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Without a model the click is ignored.
    DeepLinkButtonVM dataVal = this.data;
    boolean dataJavaLangObjectNull = (dataVal) != (null);
    if (dataJavaLangObjectNull) {
            String handlerValDeepLinkActionDataUrl = null;
            String dataDeepLinkDataClickActionActionType = null;
            ActionItemData dataDeepLinkDataGetClickAction = null;
            Object dataDeepLinkDataGetClickActionGetActionData = null;
            ActionItemData dataDeepLinkDataGetClickAction1 = null;
            DeeplinkActionData deepLinkAction = null;
            DeepLinkListener dataListener = null;
            boolean intrinsicsJavaLangString = false;
            dataDeepLinkDataGetClickAction = dataVal.deepLinkData.getClickAction();
            if (dataDeepLinkDataGetClickAction != null) {
                dataDeepLinkDataClickActionActionType = dataDeepLinkDataGetClickAction.getActionType();
            }
            // Intrinsics.areEqual compares with equals and accepts null, so a missing click action
            // or action type simply fails the check and nothing is called.
            intrinsicsJavaLangString = Intrinsics.areEqual(dataDeepLinkDataClickActionActionType, "deeplink");

            if (intrinsicsJavaLangString) {
                dataListener = dataVal.listener;
                // The click action is fetched again here to read its action data.
                dataDeepLinkDataGetClickAction1 = dataVal.deepLinkData.getClickAction();

                if (dataDeepLinkDataGetClickAction1 != null) {
                    dataDeepLinkDataGetClickActionGetActionData = dataDeepLinkDataGetClickAction1.getActionData();
                }
                // Action data of any other type is treated as absent, so the listener then
                // receives null instead of a URL.
                if (!(dataDeepLinkDataGetClickActionGetActionData instanceof DeeplinkActionData)) {
                    dataDeepLinkDataGetClickActionGetActionData = null;
                }
                deepLinkAction = (DeeplinkActionData) dataDeepLinkDataGetClickActionGetActionData;
                handlerValDeepLinkActionDataUrl = deepLinkAction != null?deepLinkAction.getUrl() : null;
                dataListener.onDeepLink(handlerValDeepLinkActionDataUrl);
            }
    }
    }
}
