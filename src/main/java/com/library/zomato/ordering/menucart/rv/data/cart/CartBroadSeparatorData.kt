/*
 * A list row type with no fields, so rows of this kind are told apart only by their class.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CartBroadSeparatorData : UniversalRvData
