/*
 * Handles taps on type-12 image-text snippets by passing the fragment's activity and the snippet's
 * click action to y.l1. Nothing happens when the action is null or the fragment has no activity.
 */
package app.drawer.viewmodel

import b3.a0.y
import com.application.zomato.user.drawer.DrawerFragment
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ZImageTextSnippetType12

class DrawerSnippetClickHandler(private val fragment: DrawerFragment) : ZImageTextSnippetType12.SnippetClickListener {
    override fun onSnippetClicked(type: ImageTextSnippetDataType12) {
        // The lambda parameter named context holds the click action, not an Android context.
        type.clickAction?.let {
            context ->
            fragment.activity?.let { y.l1(it, context) }

        }
    }
}
