package com.zomato.restaurantkit.newRestaurant.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.restaurant.photos.pager.MenuPagerAdapter
import com.application.zomato.R
import com.application.zomato.newRestaurant.view.MenuGallery
import com.zomato.restaurantkit.newRestaurant.data.RedData
import com.zomato.ui.android.utils.ViewUtils
import restaurant.listeners.MenuGalleryDialog

/**
 * The restaurant's menu photo gallery: pages through the menu images of the intent's "photos"
 * (or, without them, the menus fetched for "res_id"), from "position". Subclasses open the
 * restaurant's online menu, its gold page and the home screen.
 */
abstract class ZMenuGallery : AppCompatActivity() {
    var resId = 0
    var subzoneId = 0
    var vendorId = 0
    @JvmField
    var menuUrls: Array<String>? = null
    @JvmField
    var titles: Array<String>? = null

    abstract fun openO2Menu()

    abstract fun openRedPage(redData: RedData?)

    abstract fun returnToHome()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu_gallery)
        resId = intent.getIntExtra("res_id", 0)
        subzoneId = intent.getIntExtra("subzone_id", 0)
        vendorId = intent.getIntExtra("vendor_id", 0)
        findViewById<TextView>(R.id.menu_gallery_title).text = intent.getStringExtra("EXTRA_TITLE")
        findViewById<View>(R.id.menu_gallery_back).setOnClickListener { returnToHome() }
        // The online-menu button is shown only for a known restaurant.
        findViewById<View>(R.id.menu_gallery_order).apply {
            visibility = if (resId != 0) View.VISIBLE else View.GONE
            setOnClickListener { openO2Menu() }
        }
        val photos = intent.getStringArrayExtra("photos")
        if (photos != null) {
            menuUrls = photos
            populateGallery()
        } else if (resId != 0) {
            (this as? MenuGallery)?.let { MenuGalleryDialog(it, this, resId).execute() }
        }
    }

    /**
     * Shows the pager over the menu images, at the intent's position; the page's title follows the
     * menu type of the image shown.
     */
    fun populateGallery() {
        val urls = menuUrls ?: return
        findViewById<View>(R.id.progress_container).visibility = View.GONE
        findViewById<View>(R.id.view_pager_container).visibility = View.VISIBLE
        val pager = findViewById<ViewPager>(R.id.menu_gallery_pager)
        pager.adapter = MenuPagerAdapter(this, urls, intent.getStringExtra("phone") ?: "",
            ViewUtils.getScreenWidth(), ViewUtils.getScreenHeight())
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                titles?.getOrNull(position)?.let { findViewById<TextView>(R.id.menu_gallery_title).text = it }
            }
        })
        pager.currentItem = intent.getIntExtra("position", 0).coerceIn(0, maxOf(urls.size - 1, 0))
    }

    companion object {
        @JvmStatic
        fun setMenuUrls(gallery: ZMenuGallery, urls: Array<String>) {
            gallery.menuUrls = urls
        }
    }
}
