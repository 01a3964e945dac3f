/*
 * Copies typed input values into a Bundle, keyed by each input's id.
 */
package edition.bundle

import android.os.Bundle
import com.zomato.ui.lib.data.inputtext.ZInputTypeData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class InputTextBundler {
    fun putInputTexts(
        data: List<UniversalRvData>,
        bundle: Bundle) {
        // Only ZInputTypeData items whose id and text are both non-null and non-blank are written,
        // so an id of "  " or an empty text is skipped. If an id repeats, the last item's text
        // wins.
        data.forEach { item ->
            if (item is ZInputTypeData) {
                item.inputTextData?.id?.let { id ->
                    item.text?.let { text ->
                        if (!id.isBlank() && !text.isBlank()) {
                            bundle.putString(id, text)
                        }
                    }
                }
            }
        }
    }
}
