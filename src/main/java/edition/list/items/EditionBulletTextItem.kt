/*
 * Renders a bullet row from an EditionBulletTextModel. createViewHolder inflates the bullet layout
 * into an EditionBulletViewHolder, and bindView fills it. The bullet point's text sits on an oval
 * drawable whose fill and stroke colors come from the model's bulletModel. The title and subtitle
 * are set as separate text views beside it.
 */
package edition.list.items

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.util.CommonUtils
import design.kit.view.utils.ext.common.getColorData as getColorFromData
import app.ui.util.setTextData
import com.zomato.library.edition.misc.models.EditionBulletTextModel
import com.zomato.ui.lib.data.text.ZTextData
import edition.deeplink.DimenRes
import edition.deeplink.LayoutRes
import edition.viewholder.EditionBulletViewHolder

class EditionBulletTextItem : TrackableViewRenderer<EditionBulletTextModel,
        EditionBulletViewHolder>(EditionBulletTextModel::class.java) {

    override fun bindView(data: EditionBulletTextModel, holder: EditionBulletViewHolder?) {
        super.bindView(data, holder)
        holder?.let {
            // A new drawable is built on every bind, so a recycled holder never keeps the colors
            // of the model it showed before.
            val drawable = CommonUtils.createShapeDrawable(GradientDrawable.OVAL)
            // A missing or unresolved background color falls back to 0, a fully transparent ARGB
            // value, so the oval then has no fill.
            val bgColor = holder.rootView.context.getColorFromData(data.bulletModel?.backgroundColor) ?: 0
            // With no stroke color the outline reuses the fill color. A red fill with no stroke
            // therefore draws a solid red oval with no visible border.
            val strokeColor = holder.rootView.context.getColorFromData(data.bulletModel?.strokeColor) ?: bgColor
            // add strokes
            drawable.setStroke(holder.rootView.context.resources.getDimensionPixelSize(DimenRes.sushi_spacing_pico),
                strokeColor)
            // add bg color
            drawable.setColor(bgColor)

            holder.bulletPoint.setTextData(ZTextData.create(17, data.bulletModel?.pointData))
            holder.bulletPoint.background = drawable

            holder.bulletTitle.setTextData(ZTextData.create(13, data.titleData))
            holder.bulletSubtitle.setTextData(ZTextData.create(13, data.subTitleData))
        }
    }

    override fun createViewHolder(parent: ViewGroup): EditionBulletViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            LayoutRes.list_item_edition_bullet_text, parent, false
        )
        return EditionBulletViewHolder(view)
    }
}
