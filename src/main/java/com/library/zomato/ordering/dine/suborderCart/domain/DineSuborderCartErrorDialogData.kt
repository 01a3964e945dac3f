/*
 * Pairs alert data with callbacks for its positive and negative actions.
 */
package com.library.zomato.ordering.dine.suborderCart.domain

import com.zomato.ui.lib.data.action.AlertActionData

/**
 * Callers may omit either lambda; an omitted one does nothing when invoked.
 */
class DineSuborderCartErrorDialogData(
    val alertActionData: AlertActionData,
    val positiveActionLambda: () -> Unit = {},
    val negativeActionLambda: () -> Unit = {}
)
