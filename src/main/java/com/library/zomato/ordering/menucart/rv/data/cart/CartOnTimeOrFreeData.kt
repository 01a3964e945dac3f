/*
 * Describes one cart row, usable as UniversalRvData, with texts, an image, a know-more button, a
 * background colour, an amount, an item name, a type and an applyPopupObject.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import com.library.zomato.ordering.data.PopupObject
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * playAnimation is the only mutable and non-null field, so a holder can change it without building
 * a new object; selected is a nullable Boolean, so null is a third state beside true and false.
 */
class CartOnTimeOrFreeData(val title: TextData?,
                                val subtitle: TextData?,
                                val rightLabel: TextData?,
                                val image: ImageData?,
                                val knowMore: ButtonData?,
                                val selected: Boolean?,
                                val amount: Double?,
                                val itemName: String?,
                                val type: String?,
                                val bgColor: ColorData?,
                                var playAnimation: Boolean,
                                val applyPopupObject: PopupObject?) : UniversalRvData
