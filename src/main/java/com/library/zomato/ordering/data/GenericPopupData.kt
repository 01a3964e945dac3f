/*
 * Bundles a popup's title, bottom button and list of rows into one Serializable value, and any of
 * these parts may be null.
 */
package com.library.zomato.ordering.data

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData
import java.io.Serializable

data class GenericPopupData(
        val title: ZTextData?,
        val bottomButton: ButtonData?,
        val items: List<GenericPopupItem>?
) : Serializable
