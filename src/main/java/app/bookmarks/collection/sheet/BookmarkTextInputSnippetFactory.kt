/*
 * Builds the sheet's text-input snippet data from a TextInputField, and row spacing from dimension
 * resources. The snippet's errorMessage first holds the passed template. It is then replaced with
 * a characters-left line, colored by how near the prefilled text is to the field's limits.
 */
package app.bookmarks.collection.sheet

import com.application.zomato.R
import com.application.zomato.bookmarks.data.TextInputField
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionTextInputSnippetData
import com.zomato.ui.lib.data.text.ZTextData
import app.resources3.ResourceUtils
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

internal class BookmarkTextInputSnippetFactory {

    fun createTextInputSnippet(
        field: TextInputField,
        errorTemplate: ZTextData
    ): BookmarkCollectionTextInputSnippetData {

        val errorTemplateCopy = errorTemplate

        val data = BookmarkCollectionTextInputSnippetData(
            title = ZTextData.create(
                type = 21,
                data = field.title,
                textColor = R.color.sushi_grey_700
            ),
            field = null,
            errorMessage = errorTemplateCopy,
            hint = field.hint,
            key = field.key,
            value = field.prefill?.text
        )

        // The limits are overridden only when the field supplies them; otherwise the snippet's own
        // defaults stay.
        field.maxLength?.let { data.maxLength = it }
        field.warningLength?.let { data.warningLength = it }

        // Example: maxLength 50 with a 12-character prefill gives 38 left; with no prefill the
        // full 50 is shown.
        val maxCharsLeft = data.maxLength - (data.value?.length ?: 0)
        val charsLeftTextBody = ResourceUtils.getFormattedString(R.string.chars_left, maxCharsLeft)

        val charsCount = data.value?.length ?: 0

        // Red at or past maxLength is checked before yellow; e.g. warningLength 40 and maxLength
        // 50 give yellow at 45 characters, red at 50, green at 10.
        val color = when {
            charsCount >= data.maxLength -> R.color.sushi_red_600
            charsCount >= data.warningLength -> R.color.sushi_yellow_600
            else -> R.color.sushi_green_600
        }

        // Overwrites the template set in the constructor, so the snippet ends up with this counter
        // text of type 22.
        data.errorMessage = ZTextData.create(
            type = 22,
            textBody = charsLeftTextBody,
            textColor = color
        )

        return data
    }

    /**
     * Spacing of a sheet row from dimension resources (top, end, bottom, start); a side left null
     * gets Int.MIN_VALUE, no spacing of its own.
     */
    fun getSpacingConfiguration(top: Int?, end: Int?, bottom: Int?, start: Int?): SpacingConfiguration =
        object : SpacingConfiguration {
            // Each getter reads the dimension resource again on every access instead of once at
            // creation.
            override val topSpacing: Int get() = top?.let { ResourceUtils.getDimensionPixelOffset2(it) } ?: Int.MIN_VALUE
            override val bottomSpacing: Int get() = bottom?.let { ResourceUtils.getDimensionPixelOffset2(it) } ?: Int.MIN_VALUE
            override val rightSpacing: Int get() = end?.let { ResourceUtils.getDimensionPixelOffset2(it) } ?: Int.MIN_VALUE
            override val leftSpacing: Int get() = start?.let { ResourceUtils.getDimensionPixelOffset2(it) } ?: Int.MIN_VALUE
        }
}
