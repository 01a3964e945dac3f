/*
 * Renders a KycDocumentOptionsData item as a bordered vertical card with one tappable text row per
 * allowed document, with dividers between rows. The init block fixes size, padding, orientation
 * and divider style once; setData rebuilds every row on each bind and then reapplies the
 * background. Taps go to the optional Interaction, which receives the chosen document.
 */
package com.application.zomato.kycverification.view.rvitems

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.resources3.ResourceUtils
import app.rv.anim.DataBindable
import app.kit.common.view.ext.utils.dpToPx
import app.kit.common.view.ext.utils.setPaddingRelativeVerticalHorizontal
import app.ui.util.setTextData
import app.kit.common.view.ext.utils.setupBackground
import com.application.zomato.R
import com.application.zomato.kycverification.repo.KycVerificationAllowedDocumentData
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData

/**
 * interaction may be null; rows still render, but their taps then do nothing.
 */
class KycDocumentOptionsView @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0,
		val interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<KycDocumentOptionsData> {
	/**
	 * Horizontal padding shared by the card and each row.
	 */
	private val spacing = context.dpToPx(R.dimen.sushi_spacing_base)

	init {
		val params = LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT
		)
		layoutParams = params
		val vspacing = context.dpToPx(R.dimen.sushi_spacing_alone)
		this.setPaddingRelativeVerticalHorizontal(spacing, vspacing, spacing, spacing)

		this.orientation = VERTICAL
		// Dividers go only between rows, so a single document shows none.
		setShowDividers(SHOW_DIVIDER_MIDDLE)
		dividerPadding = context.dpToPx(R.dimen.half_dp)
		dividerDrawable = context.getDrawable(R.color.sushi_grey_300)
	}

	/**
	 * Old rows are removed first so rebinding never duplicates them; null data or a null list
	 * leaves the card empty but still bordered.
	 */
	override fun setData(data: KycDocumentOptionsData?) {
		removeAllViews()
		// Top and bottom padding of each row.
		val padding = context.dpToPx(R.dimen.size_20)
		data?.list?.forEach { document ->
			val textView = ZTextView(context)
			textView.setTextData(
					ZTextData.create(
                    type = 24,
                    text = document.title,
                    color = R.color.sushi_black,
                    suffixIcon = ResourceUtils.getString(R.string.icon_font_chevron_right_large),
                    suffixIconColor = R.color.sushi_black))
			textView.setPadding(spacing, padding, spacing, padding)
			// Each listener captures its own document, so a tap reports the row that was tapped.
			textView.setOnClickListener { interaction?.onDocumentSelected(document) }
			this.addView(textView)
		}
		this.setupBackground(
            ResourceUtils.getColorById(R.color.sushi_white),
            context.resources.getDimensionPixelOffset(R.dimen.corner_radius_base),
            ResourceUtils.getColorById(R.color.sushi_grey_400),
            context.resources.getDimensionPixelOffset(R.dimen.half_dp),
        )
	}

	/**
	 * Receives the document whose row was tapped.
	 */
	interface Interaction {
		fun onDocumentSelected(document: KycVerificationAllowedDocumentData)
	}
}
