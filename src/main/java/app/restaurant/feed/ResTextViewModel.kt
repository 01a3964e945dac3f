/*
 * Prepares the text for one expandable text row: setItem stores the ItemResTextData and derives
 * displayText and truncatedLength from it. Markdown items are parsed. When a truncation length is
 * set, the text is split at that point, each half is parsed separately, and the two are
 * concatenated. Plain items are shown as given. ExpandClickListener later sets the expanded flag
 * on resTextData and notifies observers.
 */
package app.restaurant.feed

import android.text.TextUtils
import androidx.databinding.Observable
import app.resources3.ResourceUtils
import app.ui.adapter.AdapterItemViewModel
import app.ui.databinding2.DimenIds
import app.commons.ui.lib.spannable.SpannableItem as MarkdownTextData
import app.ui.spannable.MarkdownParser
import com.zomato.restaurantkit.newRestaurant.models.kt.ItemResTextData

class ResTextViewModel : AdapterItemViewModel<Any?>(), Observable {
    /**
     * Used until an item arrives: empty text and padding values taken from dimension resources,
     * passed in the positional order of the ItemResTextData constructor.
     */
    var resTextData = ItemResTextData(
        "",
        4,
        0,
        ResourceUtils.getDimensionPixelOffset(DimenIds.nitro_side_padding),
        ResourceUtils.getDimensionPixelOffset(DimenIds.nitro_between_padding),
        ResourceUtils.getDimensionPixelOffset(DimenIds.nitro_side_padding)
    )

    var displayText: CharSequence = ""

    var truncatedLength = 0

    override fun setItem(o: Any?) {

        // A null item leaves every field and the previous display text untouched and sends no
        // notification.
        val data1 = o as ItemResTextData?
        if (data1 != null) {
            resTextData = data1
            if (data1 is MarkdownTextData) {
                val textPart: CharSequence
                val linkPart: CharSequence

                // subSequence throws if truncationLength is greater than the length of the text.
                if (data1.truncationLength > 0) {
                    textPart = MarkdownParser.parse(
                        resTextData.text.subSequence(
                            0,
                            resTextData.truncationLength
                        ).toString()
                    )

                    linkPart = MarkdownParser.parse(
                        resTextData.text.subSequence(
                            resTextData.truncationLength,
                            resTextData.text.length
                        ).toString()
                    )
                    displayText = TextUtils.concat(textPart, linkPart)
                    // This is measured on the parsed first half, so it can differ from
                    // resTextData.truncationLength.
                    truncatedLength = textPart.length
                } else {
                    displayText = MarkdownParser.parse(resTextData.text)
                    // Here the value is zero or negative and is copied through unchanged.
                    truncatedLength = resTextData.truncationLength
                }
            }
            else {
                displayText = data1.text
                truncatedLength = resTextData.truncationLength
            }
            notifyChange()
        }


    }


}
