/*
 * A TabLayout that inflates a tab layout for each tab and fills it from the card that the pager's
 * CardFactory adapter creates: a title, then optional right and left decorations. Each decoration
 * is either a Lottie animation loaded from a URL or an image. The shared preference flag
 * home_grocery_tab is checked before showing either one, and playing an animation sets that flag.
 * setupWithViewPager stores the adapter before super builds tabs, and a listener follows adapter
 * swaps on the current pager.
 */
package com.zomato.ui.android.tabs.customtablayout

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.resources3.SharedPrefs
import app.ui.design.AttrRes
import app.resources2.LayoutRes
import app.resources2.ResourceIds
import d.b.b.b.g1.card.CardData.CardFactory
import com.google.android.material.tabs.TabLayout
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.lib.animation.ZLottieAnimationView
import com.zomato.ui.lib.atom.ZTextView
import d.k.d.j.e.k.r0

class ZTabsLayoutWithLottei @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = AttrRes.tabStyle) : TabLayout(context, attrs, defStyleAttr) {


    private var viewPager: ViewPager? = null
    private var tabAdapter: CardFactory? = null
    private val adapterChangeListener = AdapterChangeListener()

    override fun addTab(tab: TabLayout.Tab, position: Int, setSelected: Boolean) {
        // With no adapter or no card, the inflated layout is used as it is, with no title or
        // decorations set.
        val card = tabAdapter?.let { it.createCard(position) }
        val customView = LayoutInflater.from(context).inflate(LayoutRes.lotteisupport_tab, null, false)
        card?.let {
            customView.findViewById<ZTextView>(ResourceIds.title)?.apply { text = it.title }
            // The same two variables are reused: first for the right-hand views, then reassigned
            // below for the left-hand ones.
            var tabLottie = customView.findViewById<ZLottieAnimationView>(ResourceIds.tab_anim_right)
            var tabImage = customView.findViewById<ZImageView>(ResourceIds.tab_image_right)
            it.rightImage?.let { rightImage ->
                when {
                    // An animation takes precedence over an image. The flag is written before
                    // playing, so every later check sees true; for example, a right animation
                    // shown while the flag is false leaves the left decoration and all later tabs
                    // with nothing.
                    rightImage.animationData != null && !SharedPrefs.getBoolean("home_grocery_tab", false) -> {
                        SharedPrefs.putBoolean("home_grocery_tab", true)
                        tabLottie.setAnimationFromUrl(rightImage.animationData?.url)
                        tabLottie.playAnimation()
                        tabLottie.visibility = View.VISIBLE
                    }
                    // This branch runs only when the image URL is non-empty; an empty URL shows
                    // nothing.
                    !TextUtils.isEmpty(rightImage.url) && !SharedPrefs.getBoolean("home_grocery_tab", false) -> {
                        r0.J3(tabImage, rightImage, null, null, false, 14)
                        tabImage.visibility = View.VISIBLE
                    }
                }
            }
            // The right side is resolved first, so a right animation already set the flag by the
            // time the left side is checked.
            tabLottie = customView.findViewById<ZLottieAnimationView>(ResourceIds.tab_anim_left)
            tabImage = customView.findViewById<ZImageView>(ResourceIds.tab_image_left)
            it.leftImage?.let { leftImage ->
                when {
                    leftImage.animationData != null && !SharedPrefs.getBoolean("home_grocery_tab", false) -> {
                        SharedPrefs.putBoolean("home_grocery_tab", true)
                        tabLottie.setAnimationFromUrl(leftImage.animationData?.url)
                        tabLottie.playAnimation()
                        tabLottie.visibility = View.VISIBLE
                    }
                    !TextUtils.isEmpty(leftImage.url) && !SharedPrefs.getBoolean("home_grocery_tab", false) -> {
                        r0.J3(tabImage, leftImage, null, null, false, 14)
                        tabImage.visibility = View.VISIBLE
                    }
                }
            }
        }
        // The custom view is attached even when no card was available.
        tab.customView = customView
        super.addTab(tab, position, setSelected)
    }

    override fun setupWithViewPager(viewPager: ViewPager?, autoRefresh: Boolean) {
        this.viewPager?.removeOnAdapterChangeListener(adapterChangeListener)
        this.viewPager = viewPager
        if (viewPager != null) {
            viewPager.adapter?.let { adapter ->
                if (adapter is CardFactory)
                    // A non-CardFactory adapter throws here, before super.setupWithViewPager can
                    // create any tabs.
                    tabAdapter= adapter
                else throw RuntimeException("Adapter must implement " + CardFactory::class.java.simpleName)
            }
        }
        // A single adapter change listener is kept on the current pager.
        this.viewPager?.addOnAdapterChangeListener(adapterChangeListener)
        super.setupWithViewPager(viewPager, autoRefresh)
    }

    private inner class AdapterChangeListener : ViewPager.OnAdapterChangeListener {
        override fun onAdapterChanged(view: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
            // Only the pager this layout is currently set up with updates tabAdapter; a null or
            // non-CardFactory new adapter throws.
            if (viewPager === view) {
                if (newAdapter is CardFactory)
                    tabAdapter = newAdapter
                else throw RuntimeException("Adapter must implement " + CardFactory::class.java.simpleName)
            }
        }
    }
}
