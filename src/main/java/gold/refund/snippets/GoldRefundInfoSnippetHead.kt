package gold.refund.snippets

import com.zomato.ui.lib.data.text.ZTextData

/**
 * Data class representing the head section of a Gold Refund Info Snippet.
 * Contains primary title and subtitle data for refund information display.
 */
data class GoldRefundInfoSnippetHead(
    var title: ZTextData? = null,
    var subTitle: ZTextData? = null,
)
