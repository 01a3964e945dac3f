/*
 * A CardView snippet that inflates its layout once in init, looks up its child views, and then
 * lets setData copy a CrystalSnippetDataType33 onto them. The image view is clipped to a rounded
 * outline that takes its radius from the card itself. The left slot shows either a Lottie
 * animation, when the animation data has a non-empty url, or the static left image. A null data
 * object leaves all views as they are.
 */
package com.library.zomato.ordering.crystalrevolution.snippets.type33

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.cardview.widget.CardView
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import app.Dimen
import app.rv.anim.DataBindable
import com.zomato.ui.lib.animation.ZLottieAnimationView
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

class CrystalSnippetType33 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, countDict: Int = 0): CardView(context, attrs, countDict), DataBindable<CrystalSnippetDataType33> {
  private val imageView: ZRoundedImageView;
  private val leftIcon: ZRoundedImageView?;
  private val lottieLeftIcon: ZLottieAnimationView?
  private val titleText: ZTextView?
  private val subtitleText: ZTextView?
  private val subtitleText2: ZTextView?;
  private val cancelButton: ZIconFontTextView;
  init {
    // The layout must be inflated before any findViewById call, or the lookups for the non-null
    // fields such as imageView would fail.
    View.inflate(context, LayoutIds.layout_crystal_snippet_type_33, this)
    radius = r0.e1(context, Dimen.sushi_spacing_page_side).toFloat();
    elevation = r0.e1(context, Dimen.sushi_spacing_mini).toFloat();
    clipChildren = false;
    clipToPadding = false;
    // Only the image clips to a rounded outline (set below); the card and its children are not
    // clipped.
    clipToOutline = false;
    imageView = findViewById(ViewIds.image);
    imageView.outlineProvider = object: ViewOutlineProvider() {
      override fun getOutline(view: View, outline: Outline) {
        // The card radius is read each time the outline is computed, so the image corners follow
        // the card, e.g. a 16px card radius gives 16px image corners over the full view bounds.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this@CrystalSnippetType33.getRadius())
      }
      };
      // Without this the outline would not clip drawing, and the image would keep square corners.
      imageView.clipToOutline = true;
    leftIcon = findViewById(ViewIds.leftImage);
    lottieLeftIcon = findViewById(ViewIds.lottieImageAnimaation);
    titleText = findViewById(ViewIds.title);
    subtitleText = findViewById(ViewIds.subtitle);
    subtitleText2 = findViewById(ViewIds.subtitle2);
    cancelButton = findViewById(ViewIds.cancel);
  }
  
  override fun setData(type: CrystalSnippetDataType33?) {
    // Returning early leaves whatever an earlier bind made visible.
    if (type == null) return;
    // Set image
    type.imageData?.let { imageData -> r0.J3(imageView, imageData, null, null, false, 14) };
    // left icon: the animation when it has a url, else the static image
    type.leftImageData?.animationData?.takeIf { !it.url.isNullOrEmpty() }
            ?.let { 
              // The static icon is hidden so that only the animation occupies the left slot.
              leftIcon?.setVisibility(View.GONE);
              lottieLeftIcon?.setVisibility(View.VISIBLE);
              lottieLeftIcon?.setAnimationFromUrl(it.url);
              lottieLeftIcon?.playAnimation();
            } ?: run {
              // This branch also runs when leftImageData or its animationData is null, or the url
              // is null or empty, and it does not change leftIcon's visibility.
              lottieLeftIcon?.setVisibility(View.GONE);
              leftIcon?.let { view -> r0.L3(view, type.leftImageData, 1.0f) };
            }
    // Set Title, subtitle, ...
    r0.l4(titleText, ZTextData.create(23, type.titleData), 0, 2)
    r0.l4(subtitleText, ZTextData.create(12, type.subtitleData), 0, 2)
    r0.l4(subtitleText2, ZTextData.create(12, type.subtitle2Data), 0, 2)
    // Configure cancel button
    if (type.shouldShowCross?.toInt() == 1) {
      cancelButton.setVisibility(View.VISIBLE);
    } else {
      cancelButton.setVisibility(View.GONE);
    }
  }
}
