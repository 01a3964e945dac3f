/*
 * Implements the cart item interaction with no body of its own; the fragment argument is never
 * stored.
 */
package app.gold.cart.listeners2

import app.gold.cart3.CartItemsMapper
import com.application.zomato.gold.newgold.cart.views.GoldCartFragment

class CartActionHandlerImpl(
    fragment: GoldCartFragment
) : CartItemsMapper.CartInteraction
