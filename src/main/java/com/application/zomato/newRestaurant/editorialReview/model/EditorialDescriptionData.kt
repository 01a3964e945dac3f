/*
 * Builds a description text item on top of ItemResTextData, using fixed style arguments and a
 * padding dimension. The init block then sets the truncation length, joins pieces with a newline,
 * and styles the optional action label.
 */
package com.application.zomato.newRestaurant.editorialReview.model

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import app.commons.ui.lib.spannable.SpannableItem
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.zomato.restaurantkit.newRestaurant.models.kt.ItemResTextData
import com.zomato.ui.android.nitro.textViewNew.NitroTextView

class EditorialDescriptionData(text: CharSequence, truncationLength: Int, actionText: String?) : ItemResTextData(text,
    13, 0, 0, 0, 0,
    ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_between_padding)), SpannableItem {
    init {
        this.truncationLength = truncationLength
        joiningText = "\n"
        // A null or empty label is kept as it is. Any other label becomes bold and gets a top
        // padding span, both covering the whole string.
        truncationActionText = if (TextUtils.isEmpty(actionText)) {
            actionText
        } else {
            val spannableString = SpannableString(actionText)
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(NitroTextView.TopPaddingSpan(ResourceUtils.getDimensionPixelSize(R.dimen.nitro_vertical_padding_8)), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString
        }
    }

}
