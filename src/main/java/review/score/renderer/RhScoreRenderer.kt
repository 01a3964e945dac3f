/*
 * Renders the RH score item: it inflates the score layout with adjusted layout params and binds
 * the item's score and text after the base tracking bind.
 */
package review.score.renderer

import android.view.LayoutInflater
import android.view.ViewGroup
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.util.setLayoutParams
import app.ui.util.setTextData
import com.application.zomato.R
import com.application.zomato.review.display.data.RHScoreItemRendererData
import com.zomato.ui.lib.data.text.ZTextData
import kotlinx.android.synthetic.main.layout_rh_score.view.*
import review.score.holder.ScoreViewHolder

class RhScoreRenderer : TrackableViewRenderer<RHScoreItemRendererData, ScoreViewHolder>(RHScoreItemRendererData::class.java) {
    override fun bindView(item: RHScoreItemRendererData, holder: ScoreViewHolder?) {
        // The base bind runs first and always, even when the item has no score data.
        super.bindView(item, holder)
        // Nothing is set when rhScoreItemData or the holder is null, so a recycled view keeps its
        // earlier texts.
        item.rhScoreItemData?.let { data ->
            holder?.itemView?.apply {
                this.score?.setTextData(ZTextData.create(24, text = data.score))
                this.text?.setTextData(ZTextData.create(22, text = data.text))
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): ScoreViewHolder {
        return ScoreViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_rh_score, parent, false).apply {
                this.setLayoutParams(R.dimen.items_per_screen_image_text_type_41, 2)
            }
        )
    }
}
