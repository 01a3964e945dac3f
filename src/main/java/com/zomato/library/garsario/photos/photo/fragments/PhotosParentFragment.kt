/*
 * Fragment that shows a restaurant's photo albums as tabs over a swipeable pager, acting as the
 * view for a PhotoAlbumPresenter. onCreateView inflates the layout, and onActivityCreated builds
 * the view holder and the presenter, passes it the fragment arguments, then creates the pager
 * adapter. The presenter reports back through showAlbum, setLoading and showError. showAlbum adds
 * one PhotoFragment page per album, links the tabs, picks the starting tab, fills the host
 * activity's page header and logs the load.
 */
package com.zomato.library.garsario.photos.photo.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.callbacks3.ClickListener
import app.review.tags.PhotoAlbumResponse
import app.media.R
import app.photos.merchant.MerchantPhotosViewHolder
import app.photos.merchant.PhotoAlbumPresenter
import app.photos.merchant.PhotoAlbumView
import app.photos.merchant.PhotoPagerAdapter
import app.photos.merchant.fragment.PhotoPageChangeListener
import restaurant.tracking.RestaurantEvents
import app.resources2.ResourceIds
import app.uikit.tabs.AlbumCardData
import com.zomato.library.garsario.photos.photo.`PhotoConstants$Source`
import com.zomato.library.garsario.photos.photo.PhotosActivity
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem
import com.zomato.ui.lib.atom.ZTextView

class PhotosParentFragment : BaseFragment(),PhotoAlbumView {

    /**
     * These stay null until onCreateView and onActivityCreated set them, and the callbacks below
     * use safe calls, so they skip any part that is not yet set.
     */
    var viewHolder : MerchantPhotosViewHolder? = null
    var rootView : View?=null
    var presenter : PhotoAlbumPresenter?=null
    var pagerAdapter : PhotoPagerAdapter?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        rootView = inflater.inflate(R.layout.photos_parent_fragment, container, false)
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This wraps the view with id root inside the layout that onCreateView inflated, which
        // runs before this method.
        viewHolder = MerchantPhotosViewHolder(rootView?.findViewById(R.id.root))

        presenter = PhotoAlbumPresenter(this)
        // The presenter keeps the restaurant id, name, locality, thumbnail and photo type from
        // these arguments, and showAlbum copies them into each page.
        presenter?.readArguments(arguments)
        // It uses childFragmentManager, so the album pages are nested fragments owned by this
        // fragment.
        pagerAdapter = PhotoPagerAdapter(childFragmentManager)

    }

    //region presenter callback

    override fun showAlbum(categoryPhotoResponse: PhotoAlbumResponse, position: Int) {

        // This is the category to open first; when displayPhotoCategory is absent it becomes empty
        // and can only match an album whose categoryId is also empty.
        val parts = categoryPhotoResponse.displayPhotoCategory?:""

        // One pass builds a page for every album and finds the index of the album whose categoryId
        // matches. If several match, the last one wins, and with no match the passed-in position
        // is kept. For albums [A, B, C] where B matches, the result is 1.
        val activeCategoryPosition = categoryPhotoResponse.let {
            _categoryPhotoResponse ->
            var index = 0
            var position = position

            for (photoAlbum in _categoryPhotoResponse.photoAlbums) {
                if (parts == photoAlbum.categoryId) {
                    position = index
                }
                // Each page gets its own bundle holding its album and the presenter's restaurant
                // details; a missing resId is sent as 0.
                val args = Bundle()
                args.putSerializable("photo_fragment_data", photoAlbum)
                args.putInt("total_photo_count", photoAlbum.totalPhotoCount)
                args.putInt("res_id", presenter?.resId?:0)
                args.putString("res_name", presenter?.resName)
                args.putString("res_locality_verbose", presenter?.resLocality)
                args.putString("res_thumb_image", presenter?.resThumbImage)
                args.putSerializable("photo_fragment_source", `PhotoConstants$Source`.PHOTO)
                args.putSerializable("photo_type", presenter?.photoType)
                val fragment = PhotoFragment()
                fragment.arguments = args
                // Pages are added only when the adapter exists, and the album name becomes the tab
                // title.
                pagerAdapter?.let {
                    val title = photoAlbum.name
                    AlbumCardData(photoAlbum.name, null, null)
                    it.addFragment(fragment, title)
                }
                index++
            }
            position
        }

            // The off-screen limit equals the album count, so every page stays alive and swiping
            // back does not recreate it.
            viewHolder?.viewPager?.offscreenPageLimit = categoryPhotoResponse.photoAlbums.size
            viewHolder?.viewPager?.addOnPageChangeListener(
                PhotoPageChangeListener(
                    this,
                    categoryPhotoResponse
                )
            )
            viewHolder?.viewPager?.setSwipeable(true)
            viewHolder?.viewPager?.adapter = pagerAdapter
            // The tabs take their titles from the adapter, so this call must come after the
            // adapter is set.
            viewHolder?.tabLayout?.setupWithViewPager(viewHolder?.viewPager)
            // An index outside the pages falls back to the first tab, with an animated scroll.
            // With 3 pages, an index of 5 or -1 opens tab 0, and with a null adapter the count is
            // 0, so any index opens tab 0.
            viewHolder?.viewPager?.setCurrentItem(
                if(activeCategoryPosition >= pagerAdapter?.count?:0 || activeCategoryPosition < 0) {
                    0
                } else {
                    activeCategoryPosition
                }, true)


        val pageHeaderItem = PageHeaderItem(presenter?.resName,presenter?.resLocality)

        val pageHeaderTitle: ZTextView
        val pageHeaderSubtitle: ZTextView
        val contextImage: ImageView?
        if(activity is PhotosActivity){
            pageHeaderTitle = (activity as PhotosActivity).findViewById<ZTextView>(ResourceIds.page_header_title)
            pageHeaderSubtitle = (activity as PhotosActivity).findViewById<ZTextView>(ResourceIds.page_header_subtitle)
            contextImage = (activity as PhotosActivity).findViewById<ImageView>(ResourceIds.image)

        if(TextUtils.isEmpty(pageHeaderItem.pageTitle)){
            pageHeaderTitle.visibility = View.GONE
        }else{
            pageHeaderTitle.text = pageHeaderItem.pageTitle
            pageHeaderTitle.visibility = View.VISIBLE
        }

        if (TextUtils.isEmpty(pageHeaderItem.pageSubtitle)) {
            pageHeaderSubtitle.visibility = View.GONE
        } else {
            pageHeaderSubtitle.text = pageHeaderItem.pageSubtitle
            pageHeaderSubtitle.visibility = View.VISIBLE
        }

        contextImage?.visibility = View.GONE

        }

        // The event carries the response id, the requested category and the first album's
        // categoryId, or an empty string when there are no albums.
        RestaurantEvents.track(
            "ResPhotoTabLoaded",
            categoryPhotoResponse.id,
            categoryPhotoResponse.displayPhotoCategory,
            categoryPhotoResponse.photoAlbums?.getOrNull(0)?.categoryId ?: ""
            )

    }

    /**
     * The overlay is visible only while loading, and any error state is cleared first.
     */
    override fun setLoading(loading: Boolean) {
        viewHolder?.overlayViewHolder?.containerView?.visibility =
            if (loading) View.VISIBLE else View.GONE
        viewHolder?.overlayViewHolder?.showError(false)
        viewHolder?.overlayViewHolder?.setLoading(loading)
    }

    /**
     * The overlay shows the error and stops the loader. Each call sets a new refresh listener that
     * asks the presenter to load the album again.
     */
    override fun showError(error: Boolean) {
        viewHolder?.overlayViewHolder?.containerView?.visibility =
            if (error) View.VISIBLE else View.GONE
        viewHolder?.overlayViewHolder?.setLoading(false)
        viewHolder?.overlayViewHolder?.showError(error)
        viewHolder?.overlayViewHolder?.refreshView?.setOnRefreshClickListener(object : ClickListener{
            override fun onClick(view: View?) {
                presenter?.loadAlbum()
            }

        })

    }

    //endregion
}
