/*
 * Holds a nullable name and phone plus whether the phone is verified.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CartPersonalDetailsData(val name: String?, val phone: String?, val phoneVerfied: Boolean):UniversalRvData
