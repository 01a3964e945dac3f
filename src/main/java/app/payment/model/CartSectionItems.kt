package app.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData

/**
 * A cart section made of text rows (terms and conditions): one row a text.
 */
class CartSectionItems(
    @Expose
    @SerializedName("texts") val texts: List<TextData>? = null
) {
    /** The rows, none when the section has no texts; spacing finds the last row by its size. */
    val items: List<TextData>
        get() = texts.orEmpty()
}
