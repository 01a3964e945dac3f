/*
 * Renders ZSavingSnippetDataType1 items as full-width, content-height ZSavingsSnippetType1 views,
 * passing an optional savings listener, null by default, into each view's constructor.
 */
package app.ui.snippets

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ResourceIds
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.savings.type1.ZSavingSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.savings.type1.ZSavingsSnippetType1

class SavingsType1Renderer(private val interaction: ZSavingsSnippetType1.SavingsInteraction? = null) :
    ViewWidthDelegate<ZSavingSnippetDataType1>(ZSavingSnippetDataType1::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZSavingsSnippetType1(
            context = parent.context, interaction = interaction
        ).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

        return DelegatingViewHolder(view, view)
    }

    /**
     * The click target is the bottomContainerButton child, not the whole row; the result is null
     * when the view is null or has no such child, and the return type is inferred as a nullable
     * View.
     */
    override fun getClickView(view: View?) = view?.findViewById<View>(ResourceIds.bottomContainerButton)
}
