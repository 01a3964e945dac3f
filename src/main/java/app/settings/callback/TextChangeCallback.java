/*
 * Gets the edited item and its new full text on every change.
 */
package app.settings.callback;

import com.application.zomato.settings.generic.data.EditTextItem;

public interface TextChangeCallback extends BaseCallback {

    void onTextEdited(EditTextItem listItem, String text);

}
