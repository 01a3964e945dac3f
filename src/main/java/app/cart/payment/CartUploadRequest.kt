/*
 * Carries cart id, ticket selection and network version map as one checkout request.
 */
package app.cart.payment

import app.tickets.cart.CartUploadData

class CartUploadRequest(
    val cartId: Int,
    val cartUploadData: CartUploadData,
    val networkVersionMap: Map<String, String>
)
