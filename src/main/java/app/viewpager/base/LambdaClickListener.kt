/*
 * Adapts a Kotlin lambda to View.OnClickListener and passes the clicked view through.
 */
package app.viewpager.base

import android.view.View

class LambdaClickListener(val action: (View?) -> Unit) : View.OnClickListener {

    override fun onClick(view: View?) {
        action(view)
    }


}
