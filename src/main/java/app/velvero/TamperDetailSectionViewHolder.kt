/*
 * Wraps a tamper-detail item binding so the renderer can reach its views and view model.
 */
package app.velvero

import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.databinding.TamperDetailSectionItemBinding

class TamperDetailSectionViewHolder(val binding: TamperDetailSectionItemBinding) :
    RecyclerView.ViewHolder(binding.root)
