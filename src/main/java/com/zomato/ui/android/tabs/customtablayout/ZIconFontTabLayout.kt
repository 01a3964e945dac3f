/*
 * A TabLayout whose tabs show a ZTextView titled from the cards that the ViewPager's adapter
 * produces, and that adapter must be a CardFactory. setupWithViewPager records the pager and
 * adapter before calling super, so tabAdapter is already set when super builds tabs through
 * addTab. A listener keeps tabAdapter in step when the pager's adapter is swapped. Each tab gets
 * an end margin, the first tab also gets a configurable start margin, and hasChildren turns true
 * after a draw with children.
 */
package com.zomato.ui.android.tabs.customtablayout

import android.content.Context
import android.graphics.Canvas
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.resources3.ResourceUtils
import app.ui.design.AttrRes
import app.resources2.DimenRes
import app.resources2.LayoutRes
import app.resources2.Styleable
import d.b.b.b.g1.card.CardData.CardFactory
import com.google.android.material.tabs.TabLayout
import com.zomato.ui.lib.atom.ZTextView

class ZIconFontTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = AttrRes.tabStyle) : TabLayout(context, attrs, defStyleAttr) {
    private var viewPager: ViewPager? = null
    private var tabAdapter: CardFactory? = null
    private val adapterChangeListener = AdapterChangeListener()
    /**
     * This class only ever sets it to true, so observers see true from the first draw that has
     * children onward.
     */
    var hasChildren = MutableLiveData<Boolean>()
    private var firstItemStartMargin = 0

    init {
        // The margin is read from the XML attribute and defaults to 0; recycling in finally
        // releases the typed array even if the read throws.
        val a = context.theme.obtainStyledAttributes(attrs, Styleable.ZIconFontTabLayout, 0, 0)
        try {
            firstItemStartMargin = a.getDimensionPixelSize(Styleable.ZIconFontTabLayout_firstItemStartMargin, 0)
        } finally {
            a.recycle()
        }
    }

    override fun addTab(tab: TabLayout.Tab, position: Int, setSelected: Boolean) {
        var layoutParams: ViewGroup.LayoutParams? = null
        // The card is null until an adapter is set, and the title then falls back to an empty
        // string.
        val card = tabAdapter?.createCard(position)
        val customView = LayoutInflater.from(context).inflate(LayoutRes.iconfont_tab, null, false)
        // The cast is safe, so a layout root that is not a ZTextView leaves the tab with a null
        // custom view.
        val titleText = (customView as? ZTextView)
        titleText?.text = card?.title ?: ""
        TextUtils.isEmpty(card?.subtitle)
        titleText?.setCompoundDrawables(null, null, null, null)
        tab.customView = titleText
        // The parent only exists once super has put the custom view into its tab view, so the
        // padding and margins must be set after this call.
        super.addTab(tab, position, setSelected)
        (tab.customView?.parent as? LinearLayout)?.let { parent ->
            parent.setPadding(0, 0, 0, 0)
            layoutParams = parent.layoutParams as? LinearLayout.LayoutParams
            (layoutParams as? LinearLayout.LayoutParams)?.let {
                // For example, position 0 gets firstItemStartMargin at its start plus the end
                // margin, while later positions get only the end margin.
                it.marginEnd = ResourceUtils.getDimensionPixelSize(DimenRes.nitro_vertical_padding_16)
                if (position == 0) {
                    it.marginStart = firstItemStartMargin
                }
            }
        }
    }

    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
        if (childCount > 0) {
            hasChildren.value = true
        }
    }

    override fun setupWithViewPager(viewPager: ViewPager?, autoRefresh: Boolean) {
        this.viewPager?.removeOnAdapterChangeListener(adapterChangeListener)
        this.viewPager = viewPager
        if (viewPager != null) {
            // A pager with no adapter leaves tabAdapter unchanged; an adapter that is not a
            // CardFactory throws before super runs, so no tabs are built.
            viewPager.adapter?.let { adapter ->
                if (adapter is CardFactory)
                    tabAdapter = adapter
                else throw RuntimeException("Adapter must implement " + CardFactory::class.java.simpleName)
            }
        }
        // The single listener is moved from the previous pager to the current one on every call.
        this.viewPager?.addOnAdapterChangeListener(adapterChangeListener)
        super.setupWithViewPager(viewPager, autoRefresh)
    }

    private inner class AdapterChangeListener : ViewPager.OnAdapterChangeListener {
        override fun onAdapterChanged(view: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
            // Events from any other pager are ignored; a null new adapter also throws, because
            // null is not a CardFactory.
            if (viewPager === view) {
                if (newAdapter is CardFactory)
                    tabAdapter = newAdapter
                else throw RuntimeException("Adapter must implement " + CardFactory::class.java.simpleName)
            }
        }
    }
}
