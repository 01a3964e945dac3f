/*
 * Builds a floating action bar of icon-and-title items, restyles them from a ContactPageState and
 * passes their taps to a ContactActionListener. setZFloatingListener stores the state and posts a
 * BarUpdater to the main thread. That updater reads actionFlags to choose each item's title,
 * glyph, tip and colours, working through bindIconFontText, findIconView and setEnabledState.
 * onClick briefly blocks the tapped view and then maps it to one listener call. setupBlur links
 * the layout's BlurView to the parent view and shares one j instance across all bars, and a single
 * main-thread handler carries all deferred work.
 */
package com.application.zomato.newRestaurant.widgets.floating

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.application.zomato.R
import com.zomato.commons.helpers.NumberUtils
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView

import app.resources3.ResourceUtils
import app.resources5.ViewIds
import app.restaurant.interaction.ContactActionListener
import app.restaurant.interaction.ContactPageState
import app.restaurant.interaction.ViewClickEnabler
import app.ui.util.CommonUtils

import eightbitlab.com.blurview.BlurView

import eightbitlab.com.blurview.RenderScriptBlur as j

import java.util.HashMap

/**
 * The caller assigns item views to the public fields; BarUpdater and onClick act only on fields
 * that are set.
 */
class ZFloatingBarContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), View.OnClickListener {

    companion object {
        /**
         * Kept in the companion so every bar reuses one blur algorithm; setupBlur creates it with
         * the application context rather than any one view's context.
         */
        private var blurAlgorithm: j? = null
    }

    /**
     * Delay in milliseconds before the posted ViewClickEnabler runs after a tap.
     */
    private val clickDelayMs = 400L
    /**
     * Id-to-view lookup used only by setupBlur and created on its first call.
     */
    private var viewCache: HashMap<Int, View>? = null

    private val inflater = LayoutInflater.from(context)
    /**
     * Read by BarUpdater and onClick; reading it before setZFloatingListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var floatingListener: ContactPageState
    private var uiListener: ContactActionListener? = null

    init {
        // Inflating with this as the root attaches the layout's children directly to this
        // FrameLayout.
        inflater.inflate(R.layout.layout_zfloating_content, this)
        androidx.core.view.ViewCompat.setImportantForAccessibility(this, 1)
    }

    var contentGroup: ViewGroup? = null
    var bookmarkView: View? = null
    var checkInView: View? = null
    var shareView: View? = null
    var contactView: View? = null
    var reviewView: View? = null
    var recommendView: View? = null
    var menuView: View? = null

    /**
     * Resolved on first use and then reused; setEnabledState chooses between this grey and the
     * darker enabled grey.
     */
    private val DISABLED_STATE_COLOR: Int by lazy {
        ResourceUtils.getColorById(R.color.sushi_grey_300)
    }
    private val ENABLED_STATE_COLOR: Int by lazy {
        ResourceUtils.getColorById(R.color.sushi_grey_700)
    }
    /**
     * Every deferred task goes through this one main-looper handler, so onDetachedFromWindow can
     * drop all of them in one call.
     */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * With a null root the item's XML root layout params are dropped, so the weighted params are
     * set here and the caller adds the view to a container.
     */
    @SuppressLint("InflateParams")
    fun inflateItemView(): View = inflater.inflate(R.layout.layout_zfloating_content_item, null).apply {
        layoutParams = weightedLayoutParams
    }

    private val separatorLayoutParams: LinearLayout.LayoutParams by lazy {
        LinearLayout.LayoutParams(ResourceUtils.getDimensionPixelSize(R.dimen.dpi_1), ViewGroup.LayoutParams.MATCH_PARENT).apply {
            val vPadding = ResourceUtils.getDimensionPixelSize(R.dimen.nitro_vertical_padding_12)
            bottomMargin = vPadding
            topMargin = vPadding
        }
    }

    /**
     * Width 0 with weight 1 makes items in a horizontal LinearLayout split the free width equally;
     * for example, four items each get a quarter. One lazily built instance is shared by every
     * item.
     */
    private val weightedLayoutParams: LinearLayout.LayoutParams by lazy {
        LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
        }
    }


    fun setRoundedBackground(view: View, color: Int) {
        val radius = ResourceUtils.getDimensionPixelSize(R.dimen.nitro_vertical_padding_2)

        // RoundRectShape takes eight values, an x and a y radius for each of the four corners, so
        // every corner gets the same radius.
        val radii = floatArrayOf(radius.toFloat(), radius.toFloat(), radius.toFloat()
            , radius.toFloat(), radius.toFloat(), radius.toFloat()
            , radius.toFloat(), radius.toFloat()
        )

        // Null inset and inner radii give a solid filled shape with no hole.
        val rr = RoundRectShape(radii, null, null)

        val drawable = ShapeDrawable(rr).apply {
            paint.color = color
        }
        view.background = drawable
    }

    fun findIconView(view: View): ZIconFontTextView {
        val iconView = view.findViewById<ZIconFontTextView>(R.id.icon)
        // The radius is half the icon's smaller side, so a square icon gets a circle; before
        // layout both sides are 0 and the corners stay square. This runs on every update and state
        // change, so the background is reapplied each time.
        ViewUtils.setRoundedStrokeBackground(
            iconView,
            ResourceUtils.getColorById(R.color.sushi_grey_100),
            Math.min(iconView.height, iconView.width) / 2,
            0,
            ResourceUtils.getColorById(R.color.sushi_white)
        )
        return iconView
    }

    /** Sets an item's title from the string resource and gives back the item's icon view. */
    fun bindIconFontText(titleRes: Int, titleView: ZTextView): ZIconFontTextView {
        titleView.text = ResourceUtils.getString(titleRes)
        // The title's parent is taken as the item root that also holds the icon.
        return findIconView(titleView.parent as View)
    }

    fun findTipView(view: View): ZTextView = view.findViewById<ZTextView>(R.id.tip)
    fun findTitleView(view: View): ZTextView = view.findViewById<ZTextView>(R.id.title)

    fun updateViews() {
        // Callers on any thread can request a refresh, but the views are only changed on the main
        // thread.
        mainHandler.post(BarUpdater(this))
    }

    private class BarUpdater(private val host: ZFloatingBarContentLayout) : Runnable {
        override fun run() {
            with(host) {
                val lis = floatingListener
                // With null actionFlags the count falls back to 0 and the flag to false, so the
                // tip is hidden and the add-bookmark title and glyph are shown.
                val bookmarkCount = lis.actionFlags?.callCount ?: 0
                val bookmarkObtained = lis.actionFlags?.hasPhoto ?: false
                bookmarkView?.apply {
                    bindIconFontText(
                        if (bookmarkObtained) R.string.bookmarked_restaurant_page else R.string.bookmark_restaurant_page,
                        findTitleView(this)
                    ).text = ResourceUtils.getString(if (bookmarkObtained) R.string.icon_font_bookmark_fill
                    else R.string.icon_font_bookmark_add)
                    val tip = (findTipView(this))
                    // A count of 0 hides the tip; a count of 12 shows the count formatted by
                    // NumberUtils.
                    if (bookmarkCount <= 0) {
                        tip.visibility = View.GONE
                    } else {
                        tip.visibility = View.VISIBLE
                        tip.text = NumberUtils.formatCount(floatingListener.actionFlags?.callCount ?: 0)
                    }
                    // The second argument means disabled, so when isShared is true the bookmark
                    // item is greyed out and not clickable.
                    setEnabledState(this, floatingListener.actionFlags?.isShared ?: false)
                }
                reviewView?.apply {
                    bindIconFontText(
                        if (floatingListener.actionFlags?.isError == true) R.string.edit_review_header else R.string.add_review_label,
                        findTitleView(this)
                    ).text =
                            ResourceUtils.getString(if (floatingListener.actionFlags?.isError == true) R.string.icon_font_star_fill
                            else R.string.icon_font_star_add)
                    val tip = (findTipView(this))
                    val rat = floatingListener.actionFlags?.rating ?: 0.0
                    // A rating of 4.5 shows the tip "4.5"; 0 or missing hides it.
                    if (rat > 0) {
                        tip.visibility = View.VISIBLE
                        tip.text = (floatingListener.actionFlags?.rating ?: 0.0).toString()
                    } else {
                        tip.visibility = View.GONE
                    }
                    setEnabledState(this, floatingListener.actionFlags?.isBookmarked ?: false)
                }
                recommendView?.apply {
                    bindIconFontText(
                        R.string.recommend,
                        findTitleView(this)
                    ).text = ResourceUtils.getString(R.string.icon_font_thumb_up_1)
                    findTipView(this).visibility = View.GONE
                    // False means enabled, so the recommend item is always clickable and drawn in
                    // the darker colour.
                    setEnabledState(this, false)
                }
                // Only clickability and colours change for check-in and contact; their titles and
                // glyphs stay as the caller set them.
                checkInView?.let {
                    setEnabledState(it, floatingListener.actionFlags?.isCallable ?: false)
                }
                contactView?.let {
                    setEnabledState(it, floatingListener.actionFlags?.isExpanded ?: false)
                }
            }
        }

    }

    /**
     * Disabled clears clickability and colours the icon and title grey_300; otherwise clickability
     * is restored and grey_700 is used.
     */
    fun setEnabledState(view: View, disabled: Boolean) {
        if (disabled) {
            view.isClickable = false
            findIconView(view).setTextColor(DISABLED_STATE_COLOR)
            findTitleView(view).setTextColor(DISABLED_STATE_COLOR)
        } else {
            view.isClickable = true
            findIconView(view).setTextColor(ENABLED_STATE_COLOR)
            findTitleView(view).setTextColor(ENABLED_STATE_COLOR)
        }
    }

    override fun onClick(v: View?) {
        // Block repeated taps on the same view for a short while
        if (v != null) {
            v.isClickable = false
            mainHandler.postDelayed(ViewClickEnabler(v), clickDelayMs)
        }
        // Views are compared with the item fields by equality; any other view only gets the
        // blocking above. The bookmark tap passes the inverse of hasPhoto, for example false when
        // hasPhoto is true.
        when (v) {
            bookmarkView -> {
                uiListener?.setLoading(!(floatingListener.actionFlags?.hasPhoto ?: false))
            }
            reviewView -> uiListener?.onSecondaryAction()
            checkInView -> uiListener?.onPrimaryAction()
            recommendView -> uiListener?.setEnabled(true)
            shareView -> uiListener?.onDismiss()
            menuView -> uiListener?.onRetry()
            // Passes null when actionFlags is null.
            contactView -> uiListener?.showNextPage(floatingListener.actionFlags?.nextPageData)
            else -> {
            }
        }
    }


    override fun onDetachedFromWindow() {
        // A null token removes every pending BarUpdater and ViewClickEnabler, so none of them runs
        // after detach.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    fun setZFloatingListener(floatingListener: ContactPageState) {
        this.floatingListener = floatingListener
        // The field is assigned before posting, so the lateinit property is set when BarUpdater
        // runs.
        updateViews()
    }

    fun setZFloatingUIListener(listener: ContactActionListener?) {
        uiListener = listener
    }

    fun setupBlur(windowBackground: Drawable) {
        val blurViewId = ViewIds.floatingBarBlurView
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // Look the blur view up once and keep it in the cache
        val blurView = viewCache?.get(blurViewId) ?: findViewById<View>(blurViewId).also {
            viewCache?.put(blurViewId, it)
        }
        // The bar needs a ViewGroup parent, which the BlurView draws from; a missing parent makes
        // this cast throw.
        val rootView = parent as ViewGroup

        (blurView as BlurView).let {
            val myit = it.setupWith(rootView).setFrameClearDrawable(windowBackground)

            val context = context.applicationContext

            // Only the first bar to call this creates the algorithm; later bars reuse it.
            if (blurAlgorithm == null) {
                blurAlgorithm = j(context)
            }

            // Blur radius 15 with auto-update off, so the blur is not recomputed on every frame.
            myit.setBlurAlgorithm(blurAlgorithm!!).setBlurRadius(15f).setBlurAutoUpdate(false)
        }
    }

}

/** Shows the icon glyph (a string resource) and sends the item's clicks to the listener. */
fun ZIconFontTextView.setIconTextAndClickListener(iconRes: Int, itemView: View, listener: View.OnClickListener) {
    // The listener goes on itemView rather than on the icon, so a tap anywhere in the item fires
    // it, and onClick then matches itemView against the item fields.
    text = ResourceUtils.getString(iconRes)
    itemView.setOnClickListener(listener)
}
