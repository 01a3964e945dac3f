/*
 * Presenter for the cart-total row, typed to SnippetCartTotalData.
 */
package app.cart.total.rv

import com.library.tonguestun.faworderingsdk.cart.rv.items.carttotal.SnippetCartTotalData
import app.recyclerview.list.BaseItemPresenter

class CartTotalHolder : BaseItemPresenter<SnippetCartTotalData>()
