/*
 * Any click asks the hosting activity to handle back; it does nothing if the fragment has no
 * activity.
 */
package instructions.listeners

import android.view.View
import com.library.zomato.ordering.instructions.view.InstructionsFragment

class BackPressClickListener(
    val fragment: InstructionsFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
