/*
 * Finds the toast layout's subviews once and carries them, with the action listener, for binding
 * and clicks.
 */
package app.ui.toast

import android.view.View
import app.ColorRes
import app.Dimen
import app.ResourceIds
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import d.k.d.j.e.k.r0

/**
 * Each view is nullable because the layout may lack its id. Callers use safe calls, and a missing
 * view is simply skipped.
 */
class ToastViewHolder(val rootView: View, val actionListener: ToastActionListener?) {
    val titleView: ZTextView? = rootView.findViewById(ResourceIds.title)
    val subtitleView: ZTextView? = rootView.findViewById(ResourceIds.subtitle)
    val actionButton: ZButton? = rootView.findViewById(ResourceIds.right_action_button)
    val iconView: ZIconFontTextView? = rootView.findViewById(ResourceIds.icon)
    val iconView2: ZIconFontTextView? = rootView.findViewById(ResourceIds.icon2)
    val imageView: ZRoundedImageView? = rootView.findViewById(ResourceIds.image)

    /**
     * Runs at construction, before createToastView makes its own r0.c4 call with the data's
     * colour. That later call is the one that takes effect.
     */
    init {
        r0.c4(rootView, rootView.resources.getColor(ColorRes.sushi_grey_900), rootView.resources.getDimensionPixelOffset(Dimen.sushi_spacing_micro))
    }

    /**
     * The click listeners call this interface with the tapped element's action item.
     */
    interface ToastActionListener {
        fun handleButtonClickInteraction(actionItemData: ActionItemData)
    }
}
