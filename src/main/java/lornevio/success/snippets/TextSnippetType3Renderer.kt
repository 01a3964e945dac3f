/*
 * Renders a text snippet with a title and two subtitles. createViewHolder inflates the layout into
 * TextSnippetType3ViewHolder. bindView casts the item, calls the base bindView, sets each text,
 * and then either spreads the layout config margins over the three text views or applies a default
 * LayoutConfigData to each of them.
 */
package lornevio.success.snippets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.util.setLayoutConfig
import app.ui.util.setMargins
import app.ui.util.setTextData
import com.application.zomato.R
import com.application.zomato.zomatoPay.success.zomatoPaySnippets.ZomatoPayTextSnippetType3Data
import com.zomato.ui.android.separatorNew.NitroZSeparator
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class TextSnippetType3Renderer : TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(ZomatoPayTextSnippetType3Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val r = LayoutInflater.from(parent.context).inflate(R.layout.layout_text_snippet_type_3, parent, false)
        return TextSnippetType3ViewHolder(r)
    }

    override fun bindView(
        item: UniversalRvData,
        viewHolder: RecyclerView.ViewHolder?
    ) {
        // The constructor passes this data class to the base; an item of another class makes this
        // cast throw ClassCastException.
        val data = item as ZomatoPayTextSnippetType3Data
        val holder = viewHolder as TextSnippetType3ViewHolder?
        super.bindView(data, holder)
        holder?.run {
            title?.apply {
                setTextData(this, data.title)
            }

            subtitle1?.apply {
                setTextData(this, data.subtitle1)
            }

            subtitle2?.apply {
                setTextData(this, data.subtitle2)
            }
            // When a config exists, its margins are split across the views. With marginStart 16,
            // marginTop 8, marginBottom 12 and marginEnd 4, title gets start 16 and top 8,
            // subtitle1 gets start 16 and bottom 12, and subtitle2 gets only end 4. Sides that are
            // not named take setMargins' defaults.
            val lcd = data.layoutConfigData
            if(lcd!=null){
                setMargins(holder.title,lcd.marginStart,lcd.marginTop)
                setMargins(holder.subtitle1,lcd.marginStart,bottom = lcd.marginBottom)
                setMargins(holder.subtitle2,end = lcd.marginEnd)
            }else {
                // With no config, one default LayoutConfigData instance is shared by all three
                // calls, so each text view still receives a layout config.
                val r = LayoutConfigData()
                setLayoutConfig(title,r)
                setLayoutConfig(subtitle1,r)
                setLayoutConfig(subtitle2,r)
            }
        }
    }

    class TextSnippetType3ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val title : ZTextView? = view.findViewById(R.id.title)
        val subtitle1: ZTextView? = view.findViewById(R.id.subtitle1)
        val subtitle2: ZTextView? = view.findViewById(R.id.subtitle2)
        val separator: NitroZSeparator? = view.findViewById(R.id.separator)
    }
}
