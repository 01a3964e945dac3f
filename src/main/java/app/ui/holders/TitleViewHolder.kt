/*
 * Binds a title row whose see-all button a boolean LiveData on the data can hide with a fade. A
 * click on see-all notifies the listener and, if its action is a deeplink, fires that deeplink; a
 * click on the title fires the same button deeplink. onPrimaryAction attaches the observer with
 * observeForever and onSecondaryAction removes it. The two calls must therefore come in pairs,
 * with titleData unchanged between them, or the observer stays attached.
 */
package app.ui.holders

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import app.action.listener.TitleButtonListener
import app.feature.horizontaloverlay.SimpleViewHolder
import app.ui.snippets.ActionCallbacks
import app.ResourceIds
import app.ui.util.resolveDeeplink

class TitleViewHolder(
    v: View,
    private val listener: TitleButtonListener?
) : SimpleViewHolder(v), ActionCallbacks {

    /**
     * The fade targets only the see-all button, so other views in the root change without it.
     */
    private val fade = Fade().apply {
        setDuration(200)
        addTarget(itemView.findViewById<ZButton>(ResourceIds.seeAllTV))
    }

    var titleData: TitleRvData? = null

    /**
     * Starting a delayed transition on the root before the visibility change makes that change
     * animate with the fade.
     */
    val visibilityObserver: Observer<Boolean> = Observer { hide ->
        TransitionManager.beginDelayedTransition(itemView.findViewById<LinearLayout>(ResourceIds.root), fade)
        itemView.findViewById<ZButton>(ResourceIds.seeAllTV).visibility = if (hide) View.GONE else View.VISIBLE
    }

    init {
        itemView.findViewById<ZButton>(ResourceIds.seeAllTV)?.setOnClickListener {
            titleData?.let {
                listener?.titleButtonClicked(it)
                if (it.buttonData?.clickAction?.actionData is DeeplinkActionData) {
                    openDeeplink(it)
                }
            }
        }

        itemView.findViewById<ZTextView>(ResourceIds.titleTv)?.setOnClickListener {
            titleData?.let {
                openDeeplink(it)
            }
        }
    }

    override fun onPrimaryAction() {
        titleData?.hideRightButtonLD?.observeForever(visibilityObserver)
    }

    override fun onSecondaryAction() {
        titleData?.hideRightButtonLD?.removeObserver(visibilityObserver)
    }

    private fun openDeeplink(titleData: TitleRvData) {
        val url = (titleData.buttonData?.clickAction?.actionData as? DeeplinkActionData)?.url
        val deeplink = url.resolveDeeplink()
        // A null or empty resolved deeplink is dropped.
        if (!TextUtils.isEmpty(deeplink)) listener?.fireDeeplink(deeplink)
    }
}
