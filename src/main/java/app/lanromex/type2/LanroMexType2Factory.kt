/*
 * Creates RecyclerView holders for LanroMexSnippetType2Data, with the constant 1 passed to
 * ViewWidthDelegate. Each holder builds a ZLanroMexSnippetType2 that gets the optional interaction
 * callback. It then wraps that view in a DelegatingViewHolder, with the same view serving as
 * binder.
 */
package app.lanromex.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.lanromex.type2.LanroMexSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.lanromex.type2.ZLanroMexSnippetType2

class LanroMexType2Factory(
    val callback: ZLanroMexSnippetType2.Interaction? = null
) : ViewWidthDelegate<LanroMexSnippetType2Data>(
    LanroMexSnippetType2Data::class.java,
    1,
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZLanroMexSnippetType2(parent.context, interaction = callback)
        return DelegatingViewHolder(view = view, binder = view)
    }

}
