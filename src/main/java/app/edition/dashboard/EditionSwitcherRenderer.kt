/*
 * Binds a switcher row: a circular button on each side of a title. Each side takes its fill and
 * border colours from its action. When the action is disabled, the side turns grey and loses its
 * click listener. Otherwise it gets a listener that reports the tap through the interaction passed
 * in at construction. createViewHolder hands that interaction to every holder, and the listeners
 * read it back from the holder when clicked.
 */
package app.edition.dashboard

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import edition.deeplink.DimenRes
import edition.deeplink.LayoutRes
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.util.CommonUtils
import com.zomato.ui.lib.data.text.ZIconData
import com.zomato.ui.lib.utils.ViewUtils
import com.zomato.library.edition.dashboard.EditionSwitcherModel
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class EditionSwitcherRenderer(private val interaction: EditionSwitcherViewHolder.EditionSwitcherInteraction) :
        TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(EditionSwitcherModel::class.java) {
    override fun bindView(data: UniversalRvData, viewHolder: RecyclerView.ViewHolder?) {
        val switcher = data as EditionSwitcherModel
        val vh = viewHolder as EditionSwitcherViewHolder?

        super.bindView(switcher, vh)
        if (vh == null) return

        //left view of the switcher
        val leftDrawable = CommonUtils.createShapeDrawable(GradientDrawable.OVAL)
        // Colours that fail to resolve fall back: the fill to transparent, the stroke to the fill.
        // So a red fill with no stroke colour gets a red border that blends in, and with neither
        // colour the circle is fully transparent.
        val leftBgColor: Int = ViewUtils.getColorFromData(vh.rootView.context, switcher.leftAction?.bgColor)
                ?: Color.TRANSPARENT
        val leftStrokeColor: Int = ViewUtils.getColorFromData(vh.rootView.context,
                switcher.leftAction?.strokeColor) ?: leftBgColor
        // Only an explicit true disables; a null action or a null flag takes the enabled branch
        // and gets a listener.
        if (switcher.leftAction?.isDisabled == true) {
            val border: Int =
                    ViewUtils.getColorFromData(vh.rootView.context, ColorData("grey", "200")) ?: Color.GRAY
            val disabledMainColor: Int =
                    ViewUtils.getColorFromData(vh.rootView.context, ColorData("grey", "200")) ?: Color.GRAY
            leftDrawable.setColor(disabledMainColor)
            leftDrawable.setStroke(vh.rootView.context.getResources()
                    .getDimensionPixelSize(DimenRes.sushi_spacing_pico), border)
            // Clearing the listener matters because holders are reused, and a listener from an
            // earlier enabled bind would otherwise keep firing.
            vh.leftSwitcherView.setOnClickListener(null)
        } else {
            leftDrawable.setColor(leftBgColor)
            leftDrawable.setStroke(vh.rootView.context.getResources()
                    .getDimensionPixelSize(DimenRes.sushi_spacing_pico), leftStrokeColor)
            vh.leftSwitcherView.setOnClickListener(EditionSwitcherLeftClickListener(vh, switcher))
        }
        vh.leftSwitcherView.setBackground(leftDrawable)
        // The icon is set in both states, so a disabled side keeps its icon and only loses its
        // colours and click handling.
        ViewUtils.setIconData(vh.leftSwitcherView, ZIconData.create(switcher.leftAction?.iconData))

        //right view of the switcher
        val rightDrawable = GradientDrawable()
        // A new drawable is built on every bind, so sides and rows never share mutable colour
        // state.
        rightDrawable.setShape(GradientDrawable.OVAL)
        val rightBgColor: Int = ViewUtils.getColorFromData(vh.rootView.context, switcher.rightAction?.bgColor)
                ?: Color.TRANSPARENT
        val rightStrokeColor: Int = ViewUtils.getColorFromData(vh.rootView.context,
                switcher.rightAction?.strokeColor) ?: rightBgColor
        // The disabled right side uses one resolved grey for both fill and stroke, falling back to
        // Color.GRAY when the grey token cannot be resolved.
        if (switcher.rightAction?.isDisabled == true) {
            val disableColor: Int =
                    ViewUtils.getColorFromData(vh.rootView.context, ColorData("grey", "200")) ?: Color.GRAY
            rightDrawable.setColor(disableColor)
            rightDrawable.setStroke(vh.rootView.context.getResources()
                    .getDimensionPixelSize(DimenRes.sushi_spacing_pico), disableColor)
            vh.rightSwitcherView.setOnClickListener(null)
        } else {
            rightDrawable.setStroke(vh.rootView.context.getResources()
                    .getDimensionPixelSize(DimenRes.sushi_spacing_pico), rightStrokeColor)
            rightDrawable.setColor(rightBgColor)
            vh.rightSwitcherView.setOnClickListener(EditionSwitcherRightClickListener(vh, switcher))
        }
        vh.rightSwitcherView.setBackground(rightDrawable)
        ViewUtils.setIconData(vh.rightSwitcherView, ZIconData.create(switcher.rightAction?.iconData))

        ViewUtils.setTextData(vh.switcherTextView,
                ZTextData.Companion.create(13,
                        TextData(switcher.titleData.text, switcher.titleData.color, switcher.titleData.font)))
    }

    /**
     * The row is inflated without attaching to parent, because RecyclerView attaches it; the
     * holder keeps the renderer's interaction for its click listeners.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
                .inflate(LayoutRes.list_item_edition_switcher, parent, false)
        return EditionSwitcherViewHolder(view, interaction)
    }
}
