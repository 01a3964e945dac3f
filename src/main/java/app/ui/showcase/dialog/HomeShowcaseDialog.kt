/*
 * Builds a full-screen showcase dialog from a HomeShowcaseViewObject: an image, an optional bottom
 * section with title, subtitle and buttons, and a close icon. The object's shared state is
 * `dialog`, which findView, the click listeners and the show listener all read, plus
 * `actionClicked`, which lets DismissListener skip dismiss tracking after an action. show builds
 * the views while the root layout is still invisible; ShowListener later reveals it, sends show
 * tracking, reruns resizeImage and adds the blur. show never calls dialog.show(): the dialog goes
 * to ShowcaseDialogCallback.onDialogFallback, either at once when there is no image or from
 * ImageLoadListener after the image loads.
 */
package app.ui.showcase.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout

import app.resources2.ColorRes
import app.resources2.DimenRes
import app.resources2.LayoutRes
import app.resources2.ResourceIds
import app.resources2.Style
import app.resources3.ResourceUtils
import app.ui.utils.setIconColors
import app.ui.util.setRoundedBackground
import app.ui.util.setTextData

import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.ColorData
import com.zomato.zimageloader.ZImageLoader

object HomeShowcaseDialog {

    /**
     * Replaced on each show and cleared by the dismiss handler below; null makes every findView
     * return null.
     */
    var dialog: Dialog? = null
    /**
     * Reset at the start of each show; ActionClickHandler sets it when an action is forwarded.
     */
    var actionClicked: Boolean = false

    /**
     * Computed once when the object is first used: 70% of the screen height, so a 2000 px screen
     * gives 1400.0. It is not recomputed on later calls.
     */
    val imageMaxHeight = ViewUtils.getScreenHeight() * 0.7

    fun show(context: Context?, viewObject: HomeShowcaseViewObject, listener: ShowcaseDialogCallback, actionClickListener: ActionClickListener, callback: ShowcaseTrackingCallback) {
        // Reset before the null-context return, so even an aborted call clears the flag left by an
        // earlier dialog.
        actionClicked = false
        context ?: return
        dialog = Dialog(context, Style.DialogHomeShowcase).apply {
            // Android requires window features to be requested before setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        dialog?.setContentView(LayoutRes.home_showcase_layout)
        // Views are not laid out yet, so the container height is usually 0 and nothing changes
        // here; ShowListener repeats this after layout.
        resizeImage()
        val rootLayout = findView<ViewGroup>(ResourceIds.root_showcase_layout)?.apply {
            // Kept invisible, but still taking up layout space, until ShowListener reveals it on
            // show.
            visibility = View.INVISIBLE
        }
        // Blocker dialogs ignore taps on the root layout; the close icon still dismisses them.
        if (!viewObject.isBlocker) {
            rootLayout?.setOnClickListener(DialogDismissClickListener)
        }
        dialog?.setOnShowListener(ShowListener(callback, viewObject, rootLayout, listener, context))
        val dismissListener = DismissListener(callback, viewObject)
        dialog?.setOnDismissListener {
            dismissListener.onDismiss(it)
            // The identity check stops the dismissal of an older dialog from clearing a newer one
            // that a later show already stored.
            if (dialog === it) dialog = null
        }

        val closeIcon = findView<ZIconFontTextView>(ResourceIds.closeIcon)
        closeIcon?.setOnClickListener(DialogCloseClickListener)
        closeIcon?.let {
            setIconColors(it, ResourceUtils.getColorById(ColorRes.sushi_white), ResourceUtils.getColorById(ColorRes.color_black), ResourceUtils.getDimensionPixelOffset2(DimenRes.sushi_spacing_micro))
        }

        // Both this and buttonContainer below look up bottom_container, so the button row is
        // appended to the section whose background is set afterwards.
        val bottomSection = findView<View>(ResourceIds.bottom_container)
        viewObject.bottomShowcaseData?.let {
            findView<ZTextView>(ResourceIds.title)?.apply {
                setTextData(it.title)
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
            }
            findView<ZTextView>(ResourceIds.subtitle)?.apply {
                setTextData(it.subtitle)
                maxLines = 3
                ellipsize = TextUtils.TruncateAt.END
            }

            val buttonContainer = findView<LinearLayout>(ResourceIds.bottom_container)

            val buttonsContainer = LinearLayout(context)
            // Needs an exact, case-sensitive match; any other value stacks the buttons vertically.
            if (it.orientation == "horizontal")
                buttonsContainer.orientation = LinearLayout.HORIZONTAL
            else buttonsContainer.orientation = LinearLayout.VERTICAL
            it.button.forEachIndexed { i, button ->
                val zButton = ZButton(context).apply {
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    if (it.orientation.equals("horizontal"))
                        it.let { width = 0 }
                }
                // Default to white text on a red background when no colours are given
                button?.apply {
                    // Defaults apply only when both colours are null, and they are written into
                    // the ButtonData objects from the view object, so they stay set if that data
                    // is shown again.
                    if (color == null && bgColor == null) {
                        color = ColorData("white", "100")
                        bgColor = ColorData("red", "500")
                    }
                    if (type == null) {
                        type = "solid"
                    }
                    if (size == null) {
                        size = "large"
                    }
                }
                zButton.bindData(button)
                // The same button acts as both the action source and the tracking data.
                zButton.setOnClickListener(ActionClickHandler(button, actionClickListener, button))
                val orientation = it.orientation
                val nButtons = it.button.size
                val isLastButton = (i == it.button.size - 1)
                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Every button gets left and top spacing; the branches below add the closing
                // margins.
                lp.setMargins(
                    ResourceUtils.getDimensionPixelOffset2(DimenRes.sushi_spacing_extra),
                    ResourceUtils.getDimensionPixelOffset2(DimenRes.sushi_spacing_extra),
                    0,
                    0
                )
                // In a row, each button gets an equal share. For example, two buttons get weight
                // 0.5 each, and with the last one's right margin the layout is gap, button, gap,
                // button, gap. In a column, each button gets a right margin and the last one a
                // looser bottom margin.
                if (orientation.equals("horizontal")) {
                    lp.weight = 1f / nButtons
                    lp.bottomMargin = ResourceUtils.getDimensionPixelOffset2(DimenRes.sushi_spacing_extra)
                } else {
                    lp.weight = 1f
                    lp.rightMargin = ResourceUtils.getDimensionPixelOffset2(DimenRes.sushi_spacing_extra)
                }
                if (isLastButton) {
                    if (orientation.equals("horizontal")) {
                        lp.rightMargin = ResourceUtils.getDimensionPixelOffset2(DimenRes.sushi_spacing_extra)
                    } else {
                        lp.bottomMargin = ResourceUtils.getDimensionPixelOffset2(DimenRes.sushi_spacing_loose)
                    }
                }
                val params = LinearLayout.LayoutParams(lp)
                buttonsContainer.addView(zButton, params)
            }
            buttonContainer?.addView(buttonsContainer)
            // sushi_white is passed as the fallback colour when bgColor is null.
            bottomSection?.setBackgroundColor(
                ViewUtils.getColor(context, it.bgColor, ResourceUtils.getColorById(ColorRes.sushi_white))
            )
        } ?: run {
            // Without bottom data the whole section is hidden.
            bottomSection?.visibility = View.GONE
        }

        val imageView = findView<ImageView>(ResourceIds.showcase_imageview)
        val imageData = viewObject.imageData
        if (imageData != null && imageView != null) {
            imageView.setOnClickListener(ActionClickHandler(imageData, actionClickListener, imageData))
            // Uses bottom_container's width once it is laid out; before that, or when the
            // container is gone, it uses the screen width minus two extra spacings, e.g. 1080 -
            // 2×32 = 1016.
            val width = findView<View>(ResourceIds.bottom_container)?.width?.takeIf { it > 0 } ?: ViewUtils.getScreenWidth() - (ResourceUtils.getDimensionPixelOffset2(DimenRes.sushi_spacing_extra) * 2)

            // Example: width 1016 with a bottom section gives 1016/1.34 = 758 px, capped at
            // imageMaxHeight. A ratio of 0 gives Infinity, which converts to Int.MAX_VALUE and so
            // is capped as well.
            val ratio = imageData.aspectRatio ?: if (viewObject.bottomShowcaseData != null) 1.34f else 1.228f
            val height: Int = (width/ratio).toInt().let {
                if (it < imageMaxHeight) it else imageMaxHeight.toInt()
            }

            val params = LinearLayout.LayoutParams(width, height)
            imageView.layoutParams = params

            // Completing the load triggers ImageLoadListener, which hands the dialog off.
            ZImageLoader.loadUrlWithListener(
                imageView,
                null,
                imageData.url,
                7,
                ImageLoadListener(viewObject, actionClickListener, listener)
            )
        }

        val elevation = ResourceUtils.getDimension2(DimenRes.sushi_spacing_micro)
        findView<View>(ResourceIds.showcase_container)?.apply {
            setRoundedBackground(ResourceUtils.getColorById(ColorRes.sushi_white), elevation, ResourceUtils.getColorById(ColorRes.sushi_red_050), ResourceUtils.getDimensionPixelOffset2(DimenRes.dimen_10))
            // The view's children are clipped to its outline, so the image follows the
            // background's rounded shape.
            clipToOutline = true
        }

        // With no image there is no load callback, so the dialog is handed off here.
        if (viewObject.imageData == null) {
            listener.onDialogFallback(dialog)
        }

        // Set after the content view so the window fills the whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Returns null when there is no current dialog or the id is absent.
     */
    fun <T : View?> findView(id: Int) = dialog?.findViewById<T>(id)

    /**
     * Shrinks the image by however much the container exceeds imageMaxHeight. For example, a 1600
     * px container against a 1400 px cap takes 200 px off, so a 1000 px image becomes 800 px. It
     * reads the current sizes, so it is only useful after layout, and it installs fresh
     * LinearLayout.LayoutParams that hold only a width and a height.
     */
    fun resizeImage() {
        val height = findView<View?>(ResourceIds.showcase_container)?.height
        if (height != null && height > imageMaxHeight) {
            val imageView = findView<ImageView>(ResourceIds.showcase_imageview)
            val extraHeight = (height - imageMaxHeight).toInt()
            if (imageView != null) {
                imageView.layoutParams = LinearLayout.LayoutParams(imageView.width, imageView.height - extraHeight)
            }
        }
    }
}
