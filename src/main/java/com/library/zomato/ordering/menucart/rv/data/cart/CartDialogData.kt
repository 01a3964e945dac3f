/*
 * Describes a cart dialog: its texts, image and two buttons, whether it can be dismissed, what
 * each button leads to, and its tracking data.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.lib.data.action.ActionItemData

/**
 * Optional strings default to empty rather than null, and both next actions default to
 * NextActionType.NONE. positiveActionData and negetiveActionData are separate optional action
 * items kept alongside those enum values.
 */
open class CartDialogData(val title: String?,
                          val message: String?,
                          val imageUrl: String? = "",
                          val positiveButtonText: String? = "",
                          val negativeButtonText: String? = "",
                          val dimissable: Boolean = true,
                          val nextActionData: NextActionType = NextActionType.NONE,
                          val negativeNextActionData: NextActionType = NextActionType.NONE,
                          val negativeActionDeepLink: String? = "",
                          val cartDialogTrackingData: CartDialogTrackingData? = null,
                          val positiveActionData: ActionItemData? = null,
                          val negetiveActionData: ActionItemData? = null)
