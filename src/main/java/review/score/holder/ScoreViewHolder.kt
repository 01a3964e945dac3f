package review.score.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// ViewHolder for the RH score item
class ScoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
