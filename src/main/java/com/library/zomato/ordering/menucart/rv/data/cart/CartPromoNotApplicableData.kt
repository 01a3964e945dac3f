/*
 * Describes a promo row holding an icon font glyph, a state and a
 * PromoCodeDetails.ApplyPopupObject.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import com.library.zomato.ordering.data.PromoCodeDetails
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * title is the only var; all four fields are non-null.
 */
class CartPromoNotApplicableData( var title: String,
                                  val leftIconfont: String,
                                  val applyPopupObject : PromoCodeDetails.ApplyPopupObject,
                                  val state: String) :UniversalRvData
