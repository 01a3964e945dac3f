package app.cart.billitems.view

import android.view.View

/** The child view with the id, typed as the caller asks (BillItemAdapter's payload updates); null when absent. */
@Suppress("UNCHECKED_CAST")
fun <T : View?> View.findViewCachedById(id: Int): T = findViewById<View>(id) as T
