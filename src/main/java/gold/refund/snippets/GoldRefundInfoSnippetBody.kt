package gold.refund.snippets

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData

/**
 * Data class representing the body section of a Gold Refund Info Snippet.
 * Contains pre-title, title, subtitle, and button data.
 */
data class GoldRefundInfoSnippetBody(
    var pretitle: ZTextData? = null,
    var title: ZTextData? = null,
    var subtitle: ZTextData? = null,
    var button: ButtonData? = null,
)
