/*
 * Renders an info header row in a RecyclerView. createViewHolder inflates the header layout,
 * attaches a HeaderOutlineProvider that reads this renderer's cornerRadius, and wraps the view in
 * InfoHeaderViewHolder. bindView casts the item to the info header data type, calls the base
 * bindView first, then sets the title and the frame's background color.
 */
package lornevio.success.snippets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.util.setTextData
import com.application.zomato.R
import com.application.zomato.zomatoPay.success.zomatoPaySnippets.ZomatoPayInfoHeaderData
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * cornerRadius holds a dimension resource id, not pixels; HeaderOutlineProvider resolves it
 * against the view's resources.
 */
class LorneVioInfoHeaderRenderer(val cornerRadius: Int = R.dimen.corner_radius_base) : TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(ZomatoPayInfoHeaderData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val r = LayoutInflater.from(parent.context).inflate(R.layout.layout_zomato_pay_info_header, parent, false)

        // The provider keeps a reference to this renderer, so each header view built here uses
        // this renderer's cornerRadius.
        r.outlineProvider = HeaderOutlineProvider(this)

        return InfoHeaderViewHolder(r)
    }

    override fun bindView(
        item: UniversalRvData,
        viewHolder: RecyclerView.ViewHolder?
    ) {
        // The constructor passes the info header data class to the base, and this cast expects
        // only items of that class here; any other item throws ClassCastException.
        val data = item as ZomatoPayInfoHeaderData
        // A nullable cast, so a null viewHolder yields null and the run block is skipped.
        val holder = viewHolder as InfoHeaderViewHolder?
        super.bindView(data, holder)
        holder?.run {
            setTextData(titleView,data.title)

            val bgColorData = data.bgColor
            if(bgColorData!=null){
                // The color data is resolved with the item view's context before it is applied to
                // the frame.
                val bgColor = bgColorData.getColor(view.context)
                infoFrame?.setBackgroundColor(bgColor)
            }else {
                    // Default background when no color is provided
                    infoFrame?.context?.let {
                        val bgColor = it.resources.getColor(R.color.sushi_green_300)
                        infoFrame.setBackgroundColor(bgColor)
                    }
            }
        }
    }

    class InfoHeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val titleView: ZTextView? = view.findViewById(R.id.textViewInfoHeader)
        val infoFrame: FrameLayout? = view.findViewById(R.id.infoFrameLayout)
    }
}
