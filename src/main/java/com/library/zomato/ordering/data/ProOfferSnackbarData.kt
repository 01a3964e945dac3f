/*
 * Holds the optional parts of a snackbar for a pro offer: a tag, a title, a button, offer data, an
 * unlocking popup and a background color. Every field defaults to null except isInitialState,
 * which defaults to false. Java serialization of an instance also needs each non-null nested value
 * to be serializable.
 */
package com.library.zomato.ordering.data

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

data class ProOfferSnackbarData(
    val tag: TagData? = null,
    val title: TextData? = null,
    val buttonData: ButtonData? = null,
    val offerData: BaseOfferData? = null,
    val isInitialState: Boolean? = false,
    val proUnlockingPopupData: ProUnlockingPopupData? = null,
    val bgColor: ColorData? = null
) : Serializable {
    /**
     * Prints every constructor property in declaration order, so logs show each nested value
     * through its own toString.
     */
    override fun toString(): String =
        "ProOfferSnackbarData(" +
                "tag=$tag" +
                ", title=$title" +
                ", buttonData=$buttonData" +
                ", offerData=$offerData" +
                ", isInitialState=$isInitialState" +
                ", proUnlockingPopupData=$proUnlockingPopupData" +
                ", bgColor=$bgColor" +
                ")"
}
