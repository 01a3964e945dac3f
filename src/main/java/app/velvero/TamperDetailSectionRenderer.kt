/*
 * Renders VelveRoSectionsData rows for the tamper-detail list. It inflates a data-bound item into
 * TamperDetailSectionViewHolder and, on bind, sets the binding's view model and styles the
 * subtitle. The subtitle is red for Intro, green for FoodGrade, and otherwise gets the color r0.V0
 * returns for the context and textColorPrimary. Line spacing is then applied to every section.
 */
package app.velvero

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources3.ResourceUtils
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import com.library.zomato.ordering.databinding.TamperDetailSectionItemBinding
import com.library.zomato.ordering.velvero.VelveRoSectionsData
import d.k.d.j.e.k.r0

class TamperDetailSectionRenderer :
    TrackableViewRenderer<VelveRoSectionsData, RecyclerView.ViewHolder>(VelveRoSectionsData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TamperDetailSectionViewHolder(
            TamperDetailSectionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindView(data: VelveRoSectionsData, holder: RecyclerView.ViewHolder?) {
        // The base bind runs first. A holder that is not a TamperDetailSectionViewHolder is left
        // unchanged by the steps below.
        super.bindView(data, holder)
        (holder as? TamperDetailSectionViewHolder)?.binding?.viewModel = data

        // Matches are exact and case-sensitive, so a null or differently cased sectionType falls
        // through to the last branch.
        if (data.sectionType == "Intro") (holder as? TamperDetailSectionViewHolder)?.binding?.tvSubtitle?.setTextColor(
            ResourceUtils.getColorById(
                ColorRes.sushi_red_500
            )
        )
        else if (data.sectionType == "FoodGrade") (holder as? TamperDetailSectionViewHolder)?.binding?.tvSubtitle?.setTextColor(
            ResourceUtils.getColorById(
                ColorRes.sushi_green_500
            )
        )
        else (holder as? TamperDetailSectionViewHolder)?.binding?.tvSubtitle?.apply {
            // Every branch sets a color because recycled holders would otherwise keep red or green
            // from an earlier row.
            setTextColor(
                r0.V0(context, android.R.attr.textColorPrimary)
            )
        }

        (holder as? TamperDetailSectionViewHolder)?.binding?.tvSubtitle?.apply {
            // Adds a fixed extra spacing in pixels with multiplier 1, so only that amount is added
            // to each line's height.
            setLineSpacing(
                ResourceUtils.getDimension(DimenRes.nitro_vertical_padding_2), 1f
            )
        }
    }
}
