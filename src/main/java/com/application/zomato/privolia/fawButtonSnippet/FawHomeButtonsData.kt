/*
 * Bundles an optional left and right button and optional horizontal padding as one recycler item.
 */
package com.application.zomato.privolia.fawButtonSnippet

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class FawHomeButtonsData(
    val leftButton: ButtonData?,
    val rightButton: ButtonData?,
    val horizontalPadding: Int? = null
) : UniversalRvData
