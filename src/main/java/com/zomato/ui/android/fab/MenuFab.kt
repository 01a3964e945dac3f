/*
 * A floating menu button that, when tapped, circularly reveals a list of menu entries over a
 * dimmed background and hides it again on a second tap or on a tap outside the list. MenuFab
 * inflates its layout on construction and wraps the views in FabViewHolder, which owns the open
 * and close click listeners and the reveal animation. setupView must run before setList, because
 * setList submits items only once setupAdapter has created the adapter. bindButton sets the
 * button's colours, corner radius and label. Highlighting comes from comparing each entry's menuId
 * with highlightedMenuId each time a list is submitted.
 */
package com.zomato.ui.android.fab

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.fab.list.FabClickDispatcher
import app.fab.list.FabListAdapter
import app.fab.list.FabListDiffCallback
import app.fab.list.FabListViewHolder
import app.resources2.ColorRes
import app.resources2.DimenRes
import app.resources2.LayoutRes
import app.resources2.ResourceIds
import app.resources2.StringRes
import app.resources3.ListUtils
import app.resources3.ResourceUtils
import app.ui.utils.ViewUtils2

import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import kotlin.math.hypot

class MenuFab : FrameLayout {
    var viewHolder: FabViewHolder? = null
    var adapter: UniversalAdapter? = null
    var fabClickListener: FabClickListener? = null
    /**
     * Entries whose menuId equals this value are flagged as highlighted, but only when setList
     * next runs; items already shown are not updated.
     */
    var highlightedMenuId = ""
    /**
     * Both colours are read once, when setupAdapter builds FabListAdapter, so changing them later
     * has no effect until the adapter is built again.
     */
    internal var normalColor = ResourceUtils.getColorById(ColorRes.sushi_black)
    internal var highlightColor = ResourceUtils.getColorById(ColorRes.sushi_black)

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * Overwrites the flag on every entry, so an entry that was highlighted before is cleared when
     * its menuId no longer matches.
     */
    private fun setHighlightedFlag(list: List<FabListData>) {
        list.forEach { it.isHighlighted = it.menuId == highlightedMenuId }
    }

    /**
     * A missing background colour falls back to white and a missing text colour to blue, and a
     * null or empty text falls back to the order-menu string; the data is also stored on the view
     * holder so close can restore the label.
     */
    fun bindButton(buttonData: ButtonData?) {
        viewHolder?.apply {
            button?.apply {
                val bgColor =
                    ViewUtils2.getColorFromData(context, buttonData?.bgColor)
                        ?: ResourceUtils.getColorById(ColorRes.sushi_color_white)
                val dataColor = ViewUtils2
                    .getColorFromData(context, buttonData?.color)
                    ?: ResourceUtils.getColorById(ColorRes.sushi_blue_500)
                button?.setButtonColor(bgColor)
                button?.setTextColor(dataColor)
                button?.setCornerRadius(
                    ViewUtils2.getDimensionPixelSize(
                        context,
                        DimenRes.corner_radius_huge
                    )
                )
                button?.text = if (buttonData?.text.isNullOrEmpty()) {
                    ResourceUtils.getString2(StringRes.order_menu)
                } else {
                    buttonData?.text
                }
            }
        }
        viewHolder?.buttonData = buttonData
    }

    /**
     * With attachToRoot set to true, inflate returns this MenuFab, so the view holder finds the
     * inflated children through it.
     */
    fun initView() {
        val v =
                LayoutInflater.from(context).inflate(LayoutRes.menu_fab, this, true)
        viewHolder = FabViewHolder(v)
    }

    /**
     * Switches between the open and closed states by swapping the button's click listener between
     * openClickListener and closeClickListener.
     */
    class FabViewHolder internal constructor(val root: View) {
        val button = root.findViewById<ZButton>(ResourceIds.fab_button)
        val list = root.findViewById<RecyclerView>(ResourceIds.fab_list)
        val layoutHolder: View = root.findViewById(ResourceIds.layout_holder)
        val fabListHolder: View = root.findViewById(ResourceIds.fab_list_holder)
        var listener: FabClickListener? = null
        var buttonData: ButtonData? = null
        /**
         * Translucent black drawn behind the list while it is open.
         */
        private var overlayColor =
            ResourceUtils.getColorWithAlpha(ColorRes.sushi_black, 0.2f)

        /**
         * Opening makes root clickable with the close listener, so a tap outside the list also
         * closes it. It then switches the button to the close label with no icon, reveals the
         * list, dims root and notifies the listener.
         */
        private var openClickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                root.setClickable(true)
                root.setOnClickListener(closeClickListener)
                button.apply {
                    text = ResourceUtils.getString2(StringRes.drawer_close)
                    setButtonIcon(button, null)
                    setOnClickListener(closeClickListener)
                }
                animateReveal(true, null)
                root.setBackgroundColor(overlayColor)
                listener?.onMenuClick()
            }
        }

        private var closeClickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                close(null)
            }
        }

        // Circular reveal (or hide) of the list holder, centred on its bottom-right corner.
        fun animateReveal(reveal: Boolean, action: Runnable?) {
            val cx = fabListHolder.right
            val cy = fabListHolder.bottom
            // The holder's diagonal, which is the radius needed to cover it from a corner; a
            // 300×400 px holder gives 500.
            val finalRadius = hypot(
                fabListHolder.width.toDouble(),
                fabListHolder.height.toDouble()
            ).toInt()
            val startRadius = if (reveal) 0 else finalRadius
            val endRadius = if (reveal) finalRadius else 0
            val anim = ViewAnimationUtils.createCircularReveal(
                fabListHolder,
                cx,
                cy,
                startRadius.toFloat(),
                endRadius.toFloat()
            )
            // When hiding, the holder goes invisible and the overlay is cleared only after the
            // animation ends, so the shrinking circle stays on screen; action runs at the end in
            // both directions.
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (!reveal) {
                        fabListHolder.visibility = View.INVISIBLE
                        root.setBackgroundColor(Color.TRANSPARENT)
                        root.setBackgroundColor(Color.TRANSPARENT)
                    }
                    action?.run()
                }
            })
            // The holder must be visible before the animation starts so the growing circle is
            // drawn; hiding waits for the end listener instead.
            if (reveal) {
                fabListHolder.visibility = View.VISIBLE
            }
            anim.start()
        }

        /**
         * Restores the closed state: root stops catching taps, the list is hidden and action runs
         * at the end, and the button gets back its bound text (or the order-menu default), the
         * menu icon and the open listener.
         */
        fun close(action: Runnable?) {
            root.setClickable(false)
            animateReveal(false, action)
            button.apply {
                text = buttonData?.text ?: ResourceUtils.getString2(StringRes.order_menu)
                setButtonIcon(button, ResourceUtils.getString2(StringRes.icon_font_menu_line))
                setOnClickListener(openClickListener)
            }
        }

        init {
            // The button starts in the closed state, so the first tap opens the menu.
            button.setOnClickListener(openClickListener)
        }
    }

    /**
     * Does nothing if no fabClickListener is set. Otherwise it builds a UniversalAdapter holding a
     * single FabListAdapter, wired to this view and the listener through FabClickDispatcher, with
     * FabListDiffCallback as its diff helper.
     */
    fun setupAdapter() {
        fabClickListener?.let { listener ->
            val items = ArrayList<Any>()
            items.add(
                FabListAdapter(
                    FabClickDispatcher(
                        this,
                        listener
                    ), normalColor, highlightColor
                )
            )
            adapter = UniversalAdapter(items)
            adapter?.diffHelper = FabListDiffCallback()
            viewHolder?.list?.adapter = adapter
        }

    }

    /**
     * An empty list hides the RecyclerView. A non-empty list shows it, but its items are submitted
     * only if setupView has already created the adapter; highlight flags are refreshed first.
     */
    fun setList(list: List<FabListData>) {
        if (ListUtils.isNullOrEmpty(list)) {
            viewHolder?.list?.visibility = View.GONE
        } else {
            viewHolder?.list?.visibility = View.VISIBLE
            if (adapter != null) {
                setHighlightedFlag(list)
                adapter?.submitItems(list)
            }
        }
    }

    /** Recolours the background behind the menu list (a resolved colour). */
    fun changeFabListBackground(color: Int) {
        viewHolder?.fabListHolder?.setBackgroundColor(color)
    }

    /**
     * Stores the listener for both the adapter and the open click, sets a vertical
     * LinearLayoutManager, turns off item animations and then builds the adapter.
     */
    fun setupView(listener: FabClickListener) {
        fabClickListener = listener
        viewHolder?.listener = listener
        viewHolder?.list?.layoutManager = LinearLayoutManager(context)
        viewHolder?.list?.itemAnimator = null
        setupAdapter()
    }

    /**
     * One menu entry; isHighlighted is mutable and is set by setList, not by the constructor.
     */
    class FabListData(val title: String, val subTitle: String, val menuId: String) :
            UniversalRvData {
        var isHighlighted = false
    }

    /**
     * Adds onMenuClick, called each time the menu opens, to the per-item click callback.
     */
    interface FabClickListener : FabListViewHolder.OnFabItemClickListener {
        fun onMenuClick()
    }
}
