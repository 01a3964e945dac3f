/*
 * Presents a list screen with a toolbar for the account-deletion flow and forwards user actions to
 * the hosting context. Item clicks are mapped by their numeric id to DeleteAccountStepListener
 * callbacks. Text edits on items with input type 14 go to DeleteAccountErrorListener. The toolbar
 * type, action text and action click are set up from fragment arguments in readArguments. A
 * forward is skipped whenever the context does not implement the matching listener, so the host
 * activity chooses which events it receives.
 */
package com.application.zomato.settings.account.accountDeletion.fragments;

import android.os.Bundle;
import android.view.View;

import com.application.zomato.settings.generic.data.EditTextItem;
import com.application.zomato.settings.generic.data.NitroListItemData;
import com.application.zomato.settings.generic.fragments.ListToolbarFragment;
import com.zomato.ui.android.toolbar.ZToolBar;
import com.zomato.ui.android.utils.ViewUtils;

import app.settings.deleteaccount.listener.DeleteAccountErrorListener;
import app.settings.deleteaccount.listener.DeleteAccountStepListener;
import app.settings.callback.BaseCallback;
import app.settings.callback.ItemClickCallback;
import app.settings.callback.TextChangeCallback;

public class DeleteAccountFragment extends ListToolbarFragment implements ItemClickCallback,
        TextChangeCallback {

    /**
     * Attaches the given bundle as the fragment arguments; readArguments later reads the TOOLBAR_*
     * keys from it, so callers pass toolbar settings here rather than setting them on the toolbar
     * directly.
     */
    public static DeleteAccountFragment newInstance(Bundle bundle) {
        DeleteAccountFragment fragment = new DeleteAccountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The fragment itself is the callback source for the list, which is how row events reach
     * onItemClicked and onTextEdited below.
     */
    @Override
    public BaseCallback getDataProvider() {
        return this;
    }

    @Override
    public void onItemClicked(NitroListItemData itemData) {
        // Null item data is ignored, and so is any click when the host context is not a
        // DeleteAccountStepListener.
        if (itemData == null) {
            return;
        }

        if (!(context instanceof DeleteAccountStepListener)) {
            return;
        }
        DeleteAccountStepListener listener = (DeleteAccountStepListener) context;
        // Each listed id calls exactly one listener method; an id with no case, such as 14 or
        // anything above 15, falls through the switch and does nothing.
        switch (itemData.itemId) {
            case 1:
                listener.onDeleteCancelled();
                break;
            case 2:
                listener.onDeleteFailed();
                break;
            case 3:
                listener.onReasonSelected();
                break;
            case 4:
                listener.onReasonCleared();
                break;
            case 5:
                listener.onDeleteConfirmed();
                break;
            case 6:
                listener.onDeleteSucceeded();
                break;
            case 7:
                listener.onFinalConfirmHidden();
                break;
            case 8:
                listener.onLoadingStarted();
                break;
            case 9:
                listener.onLoadingFinished();
                break;
            case 10:
                listener.onFinalConfirmShown();
                break;
            case 11:
                listener.onPasswordPromptShown();
                break;
            case 12:
                listener.onPasswordPromptHidden();
                break;
            case 13:
                listener.onDeleteStepHidden();
                break;
            case 15:
                listener.onDeleteStepShown();
                break;
        }
    }

    @Override
    public void onTextEdited(EditTextItem item, String text) {
        // Text is forwarded only for items whose inputType is 14, and only when the context
        // implements DeleteAccountErrorListener; the edited text itself is passed to showError.
        // The item must not be null, because its field is read before any check.
        if (item.inputType == 14 && context instanceof DeleteAccountErrorListener) {
            ((DeleteAccountErrorListener) context).showError(text);
        }
    }

    @Override
    public void readArguments() {
        // The superclass reads its arguments first; the toolbar setup below calls getToolbar(),
        // which must already return the toolbar when this runs.
        super.readArguments();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Each toolbar setting is applied only if its key is present, so a bundle without
            // TOOLBAR_* keys leaves those toolbar properties untouched.
            if (arguments.containsKey("TOOLBAR_TYPE")) {
                ZToolBar.ZToolbarType type = (ZToolBar.ZToolbarType) arguments.getSerializable("TOOLBAR_TYPE");
                getToolbar().setToolBarType(type);
            }

            if (arguments.containsKey("TOOLBAR_ACTION_STRING")) {
                String actionBarTextRight = arguments.getString("TOOLBAR_ACTION_STRING");
                getToolbar().setActionString(actionBarTextRight);
            }

            if (arguments.containsKey("TOOLBAR_ACTION_TYPE")) {

                // Action type 1 is the only value that builds a click handler; any other value, or
                // a context that is not a DeleteAccountStepListener, leaves rightActionClick null
                // and no listener is set.
                int  rightActionClickType = arguments.getInt("TOOLBAR_ACTION_TYPE");
                View.OnClickListener rightActionClick = null;

                if(rightActionClickType == 1) {
                    if (context instanceof DeleteAccountStepListener) {
                        rightActionClick = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Hides the keyboard before notifying the host through
                                // onDeleteStepShown, the same callback that item id 15 triggers.
                                ViewUtils.hideKeyboard(getActivity());
                                ((DeleteAccountStepListener) context).onDeleteStepShown();
                            }
                        };
                    }
                }

                if(rightActionClick!=null) {
                    getToolbar().setActionStringClickListener(rightActionClick);
                }
            }
        }
    }

}
