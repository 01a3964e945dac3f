/*
 * Turns a click into a back press on the form fragment's activity; nothing happens when no
 * activity is attached.
 */
package app.refer.view

import android.view.View
import com.library.tonguestun.faworderingsdk.garvonor.view.GarvoNorFormFragment

class FormBackClickListener(private val fragment: GarvoNorFormFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.activity?.let {
            it.onBackPressed()
        }
    }
}
