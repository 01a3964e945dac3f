/*
 * Renders upload progress rows. createViewHolder passes the optional upload listener into each
 * holder. bindView stores the data on the holder, applies the layout config, toggles the two
 * separators and binds the state. rebindView handles partial updates by rebinding the state from
 * matching payloads only.
 */
package app.restaurant.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.restaurant.models.PhotoItemBase
import app.restaurant.ui.UploadProgressViewHolder
import app.ui.viewutils.applyLayoutConfig
import com.application.zomato.R
import com.application.zomato.newRestaurant.models.UploadProgressData

class UploadProgressVR(private val uploadListener: UploadProgressViewHolder.UploadProgressListener?) :
        TrackableViewRenderer<UploadProgressData, UploadProgressViewHolder>(UploadProgressData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.layout_upload_progress, parent, false)
        // The listener may be null; it is handed to every holder unchanged.
        return UploadProgressViewHolder(layoutView, uploadListener)
    }

    override fun bindView(data: UploadProgressData, holder: UploadProgressViewHolder?) {
        super.bindView(data, holder)
        holder?.apply {
            // The holder keeps a reference to the data it currently shows.
            uploadData = data
            applyLayoutConfig(itemView, data.layoutConfigData)
            // GONE rather than INVISIBLE, so a hidden separator takes no space; the bottom
            // separator follows the same rule.
            if (data.shouldShowTopSeparator) topSeparator.visibility = View.VISIBLE else topSeparator.visibility = View.GONE
            if (data.shouldShowBottomSeparator) bottomSeparator.visibility = View.VISIBLE else bottomSeparator.visibility = View.GONE
            bindState(data.state)
        }
    }

    override fun rebindView(
            data: UploadProgressData,
            holder: UploadProgressViewHolder?,
            payloads: List<Any?>
    ) {
        super.rebindView(data, holder, payloads)
        for (i in payloads.indices) {
            val payload = payloads.get(i)
            // A payload is applied only when it is a PhotoItemBase whose type matches the current
            // state's type. For example, payloads [matching item, string] give one bindState call.
            // Matching payloads are applied in list order.
            if (payload is PhotoItemBase && data.state.type == payload.type) {
                holder?.bindState(payload)
            }
        }
    }
}
