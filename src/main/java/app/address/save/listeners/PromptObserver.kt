/*
 * Shows or hides the map footer prompt from MapFooterData. A non-null value makes promptLayout
 * visible and fills in its title and subtitle, while null hides the layout with GONE.
 */
package app.address.save.listeners

import android.view.View
import androidx.lifecycle.Observer
import com.library.zomato.ordering.order.address.v2.views.LocationMapFragment
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import app.address.model.MapFooterData
import app.ui.util.setTextData
import app.view.ids.ColorRes
import app.view.ids.ViewIds

class PromptObserver<T>(private val fragment: LocationMapFragment) : Observer<MapFooterData?> {
    override fun onChanged(value: MapFooterData?) {
        if (value != null) {
            fragment.binding.promptLayout.visibility = View.VISIBLE
            // The text views are looked up by id inside promptLayout on every emission, so that
            // layout has to contain prompt_title and prompt_subtitle as ZTextView instances. Both
            // texts are built from the raw value strings and coloured sushi_white.
            fragment.binding.promptLayout.findViewById<ZTextView>(ViewIds.prompt_title).apply {
                setTextData(ZTextData.create(24, value.title, color = ColorRes.sushi_white))
            }
            fragment.binding.promptLayout.findViewById<ZTextView>(ViewIds.prompt_subtitle).apply {
                setTextData(ZTextData.create(21, value.subtitle, color = ColorRes.sushi_white))
            }
        } else {
            fragment.binding.promptLayout.visibility = View.GONE
        }
    }

}
