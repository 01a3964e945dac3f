/*
 * Handles a switch toggle in a ZSwitch item binding by writing the new checked state into the item
 * data, then reporting it with the item's identifier to the view model's listener.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import app.databinding.layouts.ZswitchItemBinding;
import app.sdk.ordering.core.menu.rv.zswitch.ZSwitchItemViewModel;

import com.library.tonguestun.faworderingsdk.menu.rv.zswitch.ZSwitchItemData;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final CheckedChangeCallback callback;
    public final int position;

    public CheckedChangeListener(CheckedChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The callback passed in must be a ZswitchItemBinding, or this cast throws
        // ClassCastException.
        ZswitchItemBinding _callback = (ZswitchItemBinding) callback;
        ZSwitchItemViewModel viewModel = _callback.viewModel;
        if (viewModel != null) {
            ZSwitchItemData zSwitchItemData = viewModel.item;
            if (zSwitchItemData != null) {
                zSwitchItemData.setChecked(isChecked);
            }
            ZSwitchItemViewModel.CheckedCallback listener = viewModel.listener;
            if (listener != null) {
                // The item is updated first, so it already holds the new state when the listener
                // runs. With no item, the listener still fires, with a null identifier.
                ZSwitchItemData currentItem = viewModel.item;
                String identifier = currentItem != null ? currentItem.getIdentifier() : null;
                listener.onChecked(isChecked, identifier);
            }
        }
    }

    public interface CheckedChangeCallback {

    }
}
