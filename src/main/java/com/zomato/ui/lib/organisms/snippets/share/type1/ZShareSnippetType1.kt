/*
 * Draws a share card with a rounded pink border, a dashed box around the code and its copy label,
 * and a share button. Backgrounds, padding and both click listeners are set once in init. setData
 * only stores the data in currentData and fills texts, the icon, the button's visibility and two
 * gravities. Taps on the share button or the copy label pass currentData, as it stands at tap
 * time, to ShareInteraction.
 */
package com.zomato.ui.lib.organisms.snippets.share.type1

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import app.ColorRes
import app.Dimen
import app.LayoutIds
import app.ResourceIds
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.utils.ViewUtils

class ZShareSnippetType1  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ShareInteraction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZShareSnippetDataType1> {
    var currentData: ZShareSnippetDataType1? = null

    interface ShareInteraction {
        fun onShareButtonTapped(data: ZShareSnippetDataType1?)
        fun onCopyTapped(data: ZShareSnippetDataType1?)
    }

    init {
        orientation = LinearLayout.VERTICAL
        inflate(context, LayoutIds.layout_share_snippet_type_1, this)
        ViewUtils.setPaddingRes(this, top = Dimen.sushi_spacing_base)
        // parentRadius rounds both the outer border and the dashed code box, while childRadius
        // fills the dashed box's last two arguments.
        val parentRadius = resources.getDimensionPixelOffset(Dimen.corner_radius_base).toFloat()
        val childRadius = resources.getDimensionPixelOffset(Dimen.sushi_spacing_micro).toFloat()
        ViewUtils.setRoundedBorderBackground(
            this,
            resources.getColor(ColorRes.sushi_white),
            parentRadius,
            resources.getColor(ColorRes.sushi_pink_400),
            resources.getDimensionPixelOffset(Dimen.border_stroke_width)
        )
        // The dashed box wraps the code and the copy label, with a light red fill and a darker red
        // dash.
        ViewUtils.setDashedBorderBackground(
            findViewById(ResourceIds.subtitle2CopyGroup),
            resources.getColor(ColorRes.sushi_red_050), parentRadius,
            resources.getColor(ColorRes.sushi_red_300),
            resources.getDimensionPixelOffset(Dimen.sushi_spacing_pico),
            childRadius,
            childRadius
        )
        findViewById<ZButton>(ResourceIds.shareButton).setOnClickListener {
            interaction?.onShareButtonTapped(currentData)
        }
        findViewById<ZTextView>(ResourceIds.copyTV).setOnClickListener {
            interaction?.onCopyTapped(currentData)
        }
    }

    override fun setData(data: ZShareSnippetDataType1?) {
        // Null is stored too, and each view below then receives null data.
        currentData = data

        ViewUtils.setTextData(findViewById<ZTextView>(ResourceIds.title), currentData?.title)
        ViewUtils.setIconData(findViewById<ZIconFontTextView>(ResourceIds.titleStartIcon), currentData?.titleIconStart)
        ViewUtils.setTextData(findViewById<ZTextView>(ResourceIds.subtitle), currentData?.subTitle)
        // The subtitle2 view shows the code, not a subtitle field.
        ViewUtils.setTextData(findViewById<ZTextView>(ResourceIds.subtitle2), currentData?.code)
        ViewUtils.setTextData(findViewById<ZTextView>(ResourceIds.copyTV), currentData?.copy)
        ViewUtils.setTextData(findViewById<ZTextView>(ResourceIds.bottomSubtitle1), currentData?.bottomSubtitle1)
        ViewUtils.setTextData(findViewById<ZTextView>(ResourceIds.bottomSubtitle2), currentData?.bottomSubtitle2)
        ViewUtils.setTextData(findViewById<ZTextView>(ResourceIds.bottomSubtitle3), currentData?.bottomSubtitle3)
        findViewById<ZButton>(ResourceIds.shareButton).updateVisibility(currentData?.buttonData)
        // Centred only when the text is present but empty
        findViewById<ZTextView>(ResourceIds.subtitle2).gravity = if(currentData?.copy?.text?.isEmpty() == true) Gravity.CENTER else Gravity.START
        // Centred only when bottomSubtitle1's text is an empty string, otherwise right-aligned.
        // For example, text "" gives CENTER, while "abc" or a null text gives END.
        findViewById<ZTextView>(ResourceIds.bottomSubtitle2).gravity = if(currentData?.bottomSubtitle1?.text?.isEmpty() == true) Gravity.CENTER else Gravity.END
    }
}
