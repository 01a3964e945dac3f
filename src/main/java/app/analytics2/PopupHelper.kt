/*
 * Binds tag views and shows the pro-unlocked dialog. bindTag shows either a custom icon-and-text
 * container or the stock ZTag, chosen by the tag's prefix icon code, and gives it a solid or
 * gradient background depending on how many colours the tag carries. showProUnlockedPopup inflates
 * a dialog, fills its texts, button and optional success animation from ProUnlockingPopupData,
 * shows it, then plays a confetti overlay after a short delay. POPUP_SHOWING is shared state: it
 * is set true on show and cleared by any dismissal, the button action or the auto-dismiss timer.
 */
package app.analytics2

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.R
import app.menucart.listeners.CardClickListener
import app.menucart.listeners.CardViewHolder
import app.resources3.ResourceUtils
import app.utils.ActivityUtils
import androidx.appcompat.app.AlertDialog
import com.airbnb.lottie.LottieAnimationView
import com.library.zomato.ordering.data.ProUnlockingPopupData
import com.zomato.ui.lib.animation.ZLottieAnimationView
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

object PopupHelper    {
  /**
   * Changes tagData in place: gradient paths overwrite gradientColorData.cornerRadius, and the
   * single-colour ZTag path may overwrite tagColorData. A null tagData fails the icon check and
   * takes the ZTag path. After any call exactly one of container and zTag is visible.
   */
  @JvmStatic
  fun bindTag(
    container: LinearLayout,
    zTag: ZTag,
    text: ZTextView,
    icon: ZIconFontTextView,
    tagData: TagData?
  ) {
    // Tags with this prefix icon are drawn in the custom container instead of the ZTag
    if (tagData
        ?.tagText
        ?.prefixIcon
        ?._code == "e89a"
    ) {
      container.visibility = View.VISIBLE
      zTag.visibility = View.GONE
      text.text = tagData
          ?.tagText
          ?.text
      icon.text = tagData
          ?.tagText
          ?.prefixIcon
          ?.code
      // This runs for both colour cases in this branch, so tagData keeps the radius even when the
      // solid background below is built another way.
      tagData
          ?.gradientColorData
          ?.cornerRadius = ResourceUtils.getDimension2(R.dimen.sushi_tag_rounded_corner_radius)
      // A null colour list or null gradient data counts as 0. For example, colors = [c1] gives a
      // solid background, while [c1, c2] gives a top-to-bottom linear gradient.
      if ((tagData
              ?.gradientColorData
              ?.colors
              ?.size
              ?: 0)
          < 2
      ) {
        // Single colour: use the first colour if present, else the default blue
        var color = ResourceUtils.getColorById(R.color.sushi_blue_500)
        // The colour is looked up twice, once to test for it and once to convert it. If the
        // conversion returns null, the default blue is used again.
        if (tagData
                ?.gradientColorData
                ?.colors
                ?.let { r0.I1(it, 0) } != null
        ) {
          color = r0.W0(
              container.context,
              tagData
                  ?.gradientColorData
                  ?.colors
                  ?.let { r0.I1(it, 0) }
          ) ?: ResourceUtils.getColorById(R.color.sushi_blue_500)
        }
        container.background = r0.G1(container, color, 0f)
      } else {
        container.background = tagData
            ?.gradientColorData
            ?.getLinearGradientColorDrawable(
                container.context,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
      }
    } else {
      container.visibility = View.GONE
      zTag.visibility = View.VISIBLE
      if ((tagData
              ?.gradientColorData
              ?.colors
              ?.size
              ?: 0)
          < 2
      ) {
        // Writes the first gradient colour into tagColorData so fromTagData uses it; with no
        // colours the existing tagColorData is kept.
        tagData
            ?.gradientColorData
            ?.colors
            ?.let { r0.I1(it, 0) }
            ?.let { tagData?.tagColorData = it }
        zTag.setZTagDataWithVisibility(
            ZTagData
                .fromTagData(tagData, R.color.sushi_blue_500)
        )
      } else {
        // The tag data is applied first, then the gradient drawable is assigned, so it replaces
        // any background the previous call set.
        zTag.setZTagDataWithVisibility(
            ZTagData
                .fromTagData(tagData, R.color.sushi_blue_500)
        )
        tagData
            ?.gradientColorData
            ?.cornerRadius = ResourceUtils.getDimension2(R.dimen.sushi_tag_rounded_corner_radius)
        zTag.background = tagData
            ?.gradientColorData
            ?.getLinearGradientColorDrawable(
                container.context,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
      }
    }
  }

  @JvmField
  var POPUP_SHOWING = false

  /**
   * Both Handler() instances bind to the calling thread's Looper and their runnables touch views,
   * so this must be called on a thread with a Looper, normally the main thread.
   */
  @JvmStatic
  fun showProUnlockedPopup(
      context: Context,
      data: ProUnlockingPopupData,
      animationView: LottieAnimationView?
  ) {
    // Runs 200 ms after this method has already called dialog.show(). A null animationView skips
    // the confetti, and an empty or null URL hides the view again at once.
    Handler().postDelayed({
      animationView ?: return@postDelayed
      animationView.visibility = View.VISIBLE
      if (data.overlayConfettiAnimation
              ?.url
              ?.isNotEmpty() == true
      ) {
        animationView.setAnimationFromUrl(
            data.overlayConfettiAnimation
                ?.url
        )
        animationView.playAnimation()
        animationView
            .addAnimatorListener(object : Animator.AnimatorListener {
              override fun onAnimationRepeat(animator: Animator) {}

              // The listener removes itself when playback ends, so it does not fire again if the
              // same view is reused for another animation.
              override fun onAnimationEnd(animator: Animator?) {
                animationView?.visibility = View.GONE
                animationView?.removeAnimatorListener(this)
              }

              override fun onAnimationCancel(animator: Animator) {}

              override fun onAnimationStart(animator: Animator?) {}
            })
      } else {
        animationView.visibility = View.GONE
      }
    }, 200)

    val view: View = LayoutInflater.from(context)
        .inflate(R.layout.layout_pro_unlocked, null, false)

    val dialogBuilder = AlertDialog.Builder(context)
    dialogBuilder.setView(view)
    val dialog = dialogBuilder.create()
    // A dismiss listener fires for every dismissal, including back press and outside touch, so the
    // flag is cleared even when the button is never used.
    dialog.setOnDismissListener { POPUP_SHOWING = false }

    dialog.window?.run {
      // A colour value of 0 is fully transparent, so only the inflated layout's own shape is
      // visible.
      setBackgroundDrawable(ColorDrawable(0))
    }
    val holder = CardViewHolder(
        view,
        object : CardViewHolder.ActionListener {
          // Clears the flag before dismissing; the dismiss listener then clears it a second time.
          override fun onAction() {
            POPUP_SHOWING = false
            dialog.dismiss()
          }
        }
    )

    // The title falls back to font type 38 when the data gives none, while subtitle and subtitle2
    // always use 24 and 13.
    val fontType = data.defaultTitleFontType ?: 38
    holder
        .itemView
        .findViewById<ZTextView>(R.id.title)
        ?.let {
          r0.l4(
              it,
              ZTextData
                  .create(
                      fontType,
                      data.title
                  ),
              0,
              2
          )
        }

    holder
        .itemView
        .findViewById<ZTextView>(R.id.subtitle)
        ?.let {
          r0.l4(
              it,
              ZTextData
                  .create(
                      24,
                      data.subtitle
                  ),
              0,
              2
          )
        }
    // The extra top padding on subtitle2 is added only when the flag is exactly true; null counts
    // as false.
    if (data.shouldAddCustomSubtitlePadding == true) {
      holder
          .itemView
          .findViewById<ZTextView>(R.id.subtitle2)
          ?.setPadding(
              0,
              r0.e1(
                  holder.itemView.context,
                  R.dimen.sushi_spacing_micro
              ),
              0,
              0
          )
    }

    holder
        .itemView
        .findViewById<ZTextView>(R.id.subtitle2)
        ?.let {
          r0.l4(
              it,
              ZTextData
                  .create(
                      13,
                      data
                          .subtitle2
                  ),
              0,
              2
          )
        }

    holder
        .itemView
        .findViewById<ZButton>(R.id.actionButton)
        .updateVisibilityStatic(data.actionButton)

    // Text buttons and buttons without a type get the compact padding
    val buttonType = data.actionButton?.type
    if (buttonType == "text" || buttonType == null) {
      holder
          .itemView
          .findViewById<ZButton>(
              R.id.actionButton
          ).setPadding(
              r0.e1(holder.itemView.context, R.dimen.sushi_spacing_macro),
              r0.e1(holder.itemView.context, R.dimen.sushi_spacing_mini),
              r0.e1(holder.itemView.context, R.dimen.sushi_spacing_macro),
              r0.e1(holder.itemView.context, R.dimen.sushi_spacing_mini)
          )
    }

    holder
        .itemView
        .findViewById<ZButton>(R.id.actionButton)
        .setOnClickListener(CardClickListener(holder))
    // A non-empty animation URL shows and plays success_image. A null anywhere in the chain, or an
    // empty string, falls through to the run block, which hides it.
    data.imageData
        ?.animationData
        ?.url
        ?.takeIf { it.isNotEmpty() }
        ?.let { url ->
          holder
              .itemView
              .findViewById<ZLottieAnimationView>(
                  R.id.success_image
              )?.visibility = View.VISIBLE
          holder
              .itemView
              .findViewById<ZLottieAnimationView>(R.id.success_image)
              ?.setAnimationFromUrl(url)
          holder.itemView.findViewById<ZLottieAnimationView>(R.id.success_image)
              ?.playAnimation()
        } ?: run {
          holder
              .itemView
              .findViewById<ZLottieAnimationView>(R.id.success_image)?.visibility = View.GONE
        }
    dialog.show()
    POPUP_SHOWING = true
    // autoDismissTime is in seconds: 3 gives a delay of 3000 ms, and 0 or a negative value turns
    // auto-dismiss off.
    if (data.autoDismissTime > 0) {
      Handler().postDelayed({
        // The flag is cleared here even if the dismiss below is skipped.
        POPUP_SHOWING = false
        // Dismisses only when isActivityInvalid returns false and the dialog is still showing, for
        // example when the button has not already closed it.
        if (!ActivityUtils.isActivityInvalid(r0.n(context))) {
          if (dialog.isShowing) {
            dialog.dismiss()
          }
        }
      }, data.autoDismissTime * 1000L)
    }
  }
}
