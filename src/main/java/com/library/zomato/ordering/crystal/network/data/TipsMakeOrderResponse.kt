/*
 * Reuses MakeOnlineOrderResponse unchanged as a separate type, adding no fields.
 */
package com.library.zomato.ordering.crystal.network.data

import com.library.zomato.ordering.data.MakeOnlineOrderResponse

class TipsMakeOrderResponse : MakeOnlineOrderResponse()
