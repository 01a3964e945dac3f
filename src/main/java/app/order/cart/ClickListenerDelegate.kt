/*
 * Forwards clicks to a wrapped listener; a null listener ignores them.
 */
package app.order.cart

import android.view.View

internal class ClickListenerDelegate(private val listener: View.OnClickListener?) : View.OnClickListener {

  override fun onClick(v: View?) {
    listener?.onClick(v)
  }
}
