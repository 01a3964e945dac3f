/*
 * Pairs a row view with the interaction its taps trigger.
 */
package app.ui.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class InteractionViewHolder(val view: View, val interaction: Interaction) : RecyclerView.ViewHolder(view)
