/*
 * A field-less UniversalRvData row type, so every instance carries identical state.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CartSeparatorSidePaddingData : UniversalRvData
