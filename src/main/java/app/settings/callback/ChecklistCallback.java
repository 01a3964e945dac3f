/*
 * Receives checklist toggles; only the direction is reported, with no item.
 */
package app.settings.callback;

public interface ChecklistCallback extends BaseCallback {

    void onItemChecked();

    void onItemUnchecked();

}
