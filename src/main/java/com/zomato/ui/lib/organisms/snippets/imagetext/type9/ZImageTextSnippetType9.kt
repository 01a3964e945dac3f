/*
 * Renders an image with an optional title strip inside a clickable frame. init inflates the layout
 * and styles its parts once. setData then shows or hides the title, loads the image and stores the
 * data. A tap reports the stored data to the optional interaction. One aspect ratio, shared by
 * every instance, is applied in init and again on each bind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type9

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.zomato.ui.lib.data.text.ZTextData

import app.base.design.kit.R
import app.rv.anim.DataBindable
import app.base.views.shape.rounded.PaymentState
import app.base.design.kit.organisms.snippets.interactions.imagetext.ImageTextInteraction
import d.k.d.j.e.k.r0
import kotlinx.android.synthetic.main.layout_image_text_snippet_type_9.view.*

class ZImageTextSnippetType9 @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
    var interaction: ImageTextInteraction? = null
) : FrameLayout(ctx, attributeSet, defStyle, defStyleRes), PaymentState, DataBindable<ImageTextSnippetDataType9> {

  // One value is shared by all instances. init copies it into the image and each setData passes it
  // on, so a change affects views built afterwards and every later bind.
  companion object {
    var aspectRatio = 1.0f
  }

  // Has no backing field, so both reads and writes go through helper calls that are given this
  // view.
  var cornerRadius: Float
    get() {
      return r0.b1(this)
    }
    set(value) {
      r0.y3(this, value)
    }

  // Assigned only at the end of a setData call that receives non-null data, so a tap before any
  // bind reports null.
  private var currentData: ImageTextSnippetDataType9? = null

  init {
    // Must run first, because type9Image, type9TextContainer and type9Text below are looked up in
    // this inflated layout.
    View.inflate(context, R.layout.layout_image_text_snippet_type_9, this)
    setBackgroundColor(r0.V0(context, android.R.attr.colorBackground))
    stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    type9Image.cornerRadius = resources.getDimension(R.dimen.sushi_spacing_mini)
    val dimension = resources.getDimension(R.dimen.sushi_spacing_micro)
    r0.b4(
        type9TextContainer,
        ContextCompat.getColor(context,
            R.color.color_grey_hundred_trans_nighty_eight),
        floatArrayOf(0f, 0f, 0f, 0f, dimension, dimension, dimension, dimension),
        ContextCompat.getColor(context, R.color.color_transparent),
        resources.getDimension(R.dimen.sushi_spacing_femto).toInt()
    )
    setOnClickListener {
        // Reads currentData at tap time, so the callback gets whatever setData last stored.
        // Nothing happens while interaction is null.
        interaction?.onImageTextType9Click(currentData)
    }
    layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    type9Image.aspectRatio = aspectRatio
    type9Text.setTextColor(r0.V0(context, android.R.attr.textColorPrimary))
  }

  override fun setData(data: ImageTextSnippetDataType9?) {
    // A null bind is ignored. The views keep their previous content and currentData is not
    // cleared.
    data ?: return
    val textData = data.titleData
    val title = textData?.text
    // A blank title counts as missing: "  " hides the strip just as null does, while "Pizza" shows
    // it.
    if (!title.isNullOrBlank()) {
      type9TextContainer.visibility = View.VISIBLE
      type9Text.maxLines = 1
      r0.l4(type9Text, ZTextData.create(13, data.titleData, colorId = android.R.attr.textColorPrimary), 0, 2)
    } else {
      type9TextContainer.visibility = View.GONE
    }
    r0.L3(type9Image, data.imageData, aspectRatio)
    currentData = data
  }
}
