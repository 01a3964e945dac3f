/*
 * Callback that receives a TextData value whenever that text is updated.
 */
package edition.callback

import com.zomato.ui.lib.data.text.TextData

interface EditionTextDataCallback {
    fun onTextDataUpdated(textData: TextData)
}
