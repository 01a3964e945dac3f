/*
 * Styles one separator row according to its SnippetConfigSeparatorType value. createViewHolder
 * inflates a single separator layout, and bindView restyles that layout's top separator, bottom
 * separator and root for each type. Holders are reused across rows, so each handled type sets the
 * bottom separator's visibility, the top separator's color and the root's background itself.
 */
package app.crystal.rider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.SimpleViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources3.ResourceUtils
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import app.viewutils.ViewUtils2
import com.zomato.ui.android.separatorNew.NitroZSeparator
import com.zomato.ui.lib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class SeparatorSnippetRenderer : TrackableViewRenderer<SnippetConfigSeparatorType, RecyclerView.ViewHolder>(SnippetConfigSeparatorType::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false, so the RecyclerView adds the view itself; the parent only
        // supplies layout params.
        val view: View = LayoutInflater.from(parent.context).inflate(LayoutIds.layout_crystal_separator, parent, false)
        return SimpleViewHolder(view)
    }

    override fun bindView(data: SnippetConfigSeparatorType, holder: RecyclerView.ViewHolder?) {
        super.bindView(data, holder)
        // Every lookup uses safe calls, so a null holder or a missing id skips that step. Values
        // other than the three handled types reach else, which changes nothing and leaves a
        // recycled view as it was last bound.
        when (data) {
            SnippetConfigSeparatorType.LINE -> {
                // LINE hides the bottom separator and shows the top one, inset at start and end,
                // on a white root.
                holder?.itemView?.findViewById<NitroZSeparator>(ViewIds.bottom_separator)?.visibility = View.GONE
                holder?.itemView?.findViewById<NitroZSeparator>(ViewIds.top_separator)?.apply {
                    // Margins given as dimension resource ids: start, top, end, bottom
                    ViewUtils2.presetSpacing(this, DimenRes.sushi_spacing_base, null, DimenRes.sushi_spacing_base, null)
                    setSeparatorColor(ContextCompat.getColor(context, ColorRes.sushi_grey_200))
                }
                holder?.itemView?.findViewById<LinearLayout>(ViewIds.separator_root)?.apply {
                    setBackgroundColor(ContextCompat.getColor(context, ColorRes.sushi_white))
                }
            }

            // Same as LINE, except the top separator has no side inset, so it spans the full
            // width.
            SnippetConfigSeparatorType.LINE_END_TO_END -> {
                holder?.itemView?.findViewById<NitroZSeparator>(ViewIds.bottom_separator)?.visibility = View.GONE
                holder?.itemView?.findViewById<NitroZSeparator>(ViewIds.top_separator)?.apply {
                    // Null for all four sides clears the start and end inset LINE may
                    // have left on a recycled view.
                    ViewUtils2.presetSpacing(this, null, null, null, null)
                    setSeparatorColor(ContextCompat.getColor(context, ColorRes.sushi_grey_200))
                }
                holder?.itemView?.findViewById<LinearLayout>(ViewIds.separator_root)?.apply {
                    setBackgroundColor(ContextCompat.getColor(context, ColorRes.sushi_white))
                }
            }

            SnippetConfigSeparatorType.THICK -> {
                // THICK is the only type that shows the bottom separator, and its root turns
                // grey_100.
                holder?.itemView?.findViewById<NitroZSeparator>(ViewIds.bottom_separator)?.visibility = View.VISIBLE
                // The cast throws unless the top separator's layout params are MarginLayoutParams.
                // For example, if sushi_spacing_base is 16.5 px, toInt gives 16 and the left, top,
                // right and bottom margins become -16, 0, -16, 0, which pulls the line outward on
                // both sides.
                holder?.itemView?.findViewById<NitroZSeparator>(ViewIds.top_separator)?.apply {
                    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                            -ResourceUtils.getDimension(DimenRes.sushi_spacing_base).toInt(), 0,
                            -ResourceUtils.getDimension(DimenRes.sushi_spacing_base).toInt(), 0)
                    setSeparatorColor(ContextCompat.getColor(context, ColorRes.sushi_grey_200))
                }
                holder?.itemView?.findViewById<LinearLayout>(ViewIds.separator_root)?.apply {
                    setBackgroundColor(ContextCompat.getColor(context, ColorRes.sushi_grey_100))
                }
            }

            else -> Unit
        }
    }
}
