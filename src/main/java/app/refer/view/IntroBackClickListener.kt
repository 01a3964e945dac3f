/*
 * Turns a click into a back press on the intro fragment's activity; nothing happens when no
 * activity is attached.
 */
package app.refer.view

import android.view.View
import com.library.tonguestun.faworderingsdk.garvonor.view.GarvoNorIntroFragment

class IntroBackClickListener(private val fragment: GarvoNorIntroFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.activity?.let {
            it.onBackPressed()
        }
    }

}
