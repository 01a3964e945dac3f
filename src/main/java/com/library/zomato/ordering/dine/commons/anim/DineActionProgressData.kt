/*
 * Inputs for DineActionAnimationHelper.startAnimation: the progress range and duration in
 * milliseconds, title, optional cancel button, gradient colors, and finish and cancel callbacks.
 */
package com.library.zomato.ordering.dine.commons.anim

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData

class DineActionProgressData(
    val maxProgress: Int,
    val startProgress: Int,
    val time: Long,
    val title: ZTextData,
    val cancelButton: ButtonData?,
    val progressStartColor: ColorData,
    val progressEndColor: ColorData,
    val animFinishLambda: () -> Unit,
    val animCancelLambda: () -> Unit
)
