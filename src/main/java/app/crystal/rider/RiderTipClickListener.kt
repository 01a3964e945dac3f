/*
 * When the rider tip bottom button is clicked, the defaultTipFlag from its OpenTipCartAction is
 * passed to the renderer's onToggle. Null is passed when the button has no action or the action is
 * some other type.
 */
package app.crystal.rider

import android.view.View
import com.library.zomato.ordering.crystalrevolution.data.interactions.OpenTipCartAction
import com.library.zomato.ordering.crystalrevolution.data.snippets.ridertip.RiderTipSnippetData

class RiderTipClickListener(private val view: View, private val renderer: RiderTipRenderer, private val riderTipSnippetData: RiderTipSnippetData) : View.OnClickListener {

    override fun onClick(v: View?) {
        renderer.interaction.onToggle((riderTipSnippetData.bottomButton?.clickAction?.actionData as? OpenTipCartAction)?.defaultTipFlag)
    }
}
