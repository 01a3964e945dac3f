/*
 * Adapts ZCheckLabel check events into ChecklistCallback calls, one method per direction, and does
 * nothing when no callback is set.
 */
package app.settings.viewholder;

import app.settings.callback.ChecklistCallback;

import com.zomato.ui.android.buttonsNew.ZCheckLabel;

public class ChecklistChangeListener implements ZCheckLabel.CheckLabelListener {

    public final ChecklistCallback callback;

    public ChecklistChangeListener(ChecklistViewHolder holder, ChecklistCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onUnchecked(ZCheckLabel view) {
        if (callback != null) {
            callback.onItemUnchecked();
        }
    }

    @Override
    public void onChecked(ZCheckLabel view) {
        if (callback != null) {
            callback.onItemChecked();
        }
    }

    /**
     * Returns true for every click; what ZCheckLabel does with that value is decided inside that
     * class.
     */
    @Override
    public boolean interceptClick(ZCheckLabel zCheckLabel) {
        return true;
    }

}
