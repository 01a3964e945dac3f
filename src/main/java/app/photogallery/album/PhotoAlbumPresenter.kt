/*
 * Drives the album grid: it registers as the repository's listener, starts a load, and answers
 * each listener call by setting an overlay type. In onError it instead builds the rows from the
 * repository's restaurant and albums: a header, a count line and one AlbumItemData per album. Taps
 * on album cells come back through onAlbumClicked, are matched to an album by categoryId and
 * passed to the Listener together with the restaurant.
 */
package app.photogallery.album

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.reviews.AppResourceIds
import app.grid.GridSpacingDecoration
import app.recyclerview.core.BaseBindingAdapter
import app.recyclerview.core.TypedItem
import app.resources3.ListUtils
import app.resources3.ResourceUtils
import com.zomato.ui.android.nitro.item_nitrotextview.NitroTextViewRvData
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem
import com.zomato.zdatakit.restaurantModals.PhotoAlbum
import com.zomato.zdatakit.restaurantModals.RestaurantCompact
import app.ui.list.BaseListPresenter
import app.lib.ui.kit.common.request.BaseRequest

class PhotoAlbumPresenter constructor(
        var repository: PhotoAlbumRepository,
        var listener: Listener?
) : BaseListPresenter(), PhotoAlbumAdapter.AdapterInteraction, BaseRequest.Listener {

    init {

        // The listener must be set before loadAlbums runs, because a cache hit calls it back right
        // away.
        repository.listener = this
        repository.loadAlbums()
    }

    override fun onSuccess() {}

    override fun onCancel() {
        cyraVioData.overlayType = 2
        updateOverlay(cyraVioData)
    }

    override fun onComplete() {
        cyraVioData.overlayType = 1
        // The refresh click reruns loadAlbums, which may hit the cache again or start a new fetch.
        cyraVioData.setNcvRefreshClickListener {
            repository.loadAlbums()
        }
        updateOverlay(cyraVioData)
    }

    override fun onError() {
        cyraVioData.overlayType = 0
        updateOverlay(cyraVioData)
        // The adapter is the PhotoAlbumAdapter made by createAdapter.
        val adapter = adapter as PhotoAlbumAdapter
        val items = ArrayList<TypedItem>(1)
        val albums = repository.albums
        val restaurant = repository.restaurant
        // A missing restaurant, name or locality becomes an empty string; the header is always
        // added.
        val header = PageHeaderItem(restaurant?.name ?: "", restaurant?.localityVerbose ?: "")
        header.type = 1
        items.add(header)
        if (!ListUtils.isNullOrEmpty(albums)) {
            // The count row and album rows appear only for a non-empty list; one album uses
            // single_album, while three use num_of_albums with 3.
            val albumsNumStr = if (albums!!.size == 1) ResourceUtils.string2(AppResourceIds.single_album) else ResourceUtils.formattedString(AppResourceIds.num_of_albums, albums.size)
            val info = NitroTextViewRvData()
            info.text = albumsNumStr
            info.nitroTextViewType = 2
            info.textViewColor = 0
            info.type = 2
            items.add(info)
            for (album in albums) {
                var img = ""
                // The cover is the first entry of photoList when photos is non-empty, otherwise an
                // empty string.
                if (!ListUtils.isNullOrEmpty(album?.photos)) {
                    val zPhotoDetailsCon = album?.photoList?.get(0)
                    if (zPhotoDetailsCon != null) {
                        img = zPhotoDetailsCon.url
                    }
                }
                // The singular text is used only when totalPhotoCount is exactly 1.
                val photoCount = if (album?.totalPhotoCount == 1) ResourceUtils.stringWithArgs(AppResourceIds.single_photo_all_caps, album?.totalPhotoCount) else ResourceUtils.stringWithArgs(AppResourceIds.num_of_photos_all_caps, album?.totalPhotoCount)
                // Type 3 marks an album cell for both the adapter and the span lookup.
                items.add(AlbumItemData(album?.categoryId, album?.name, photoCount, img, 3))
            }
        }
        adapter.setItems(items)
    }

    override fun setupRecyclerView(recyclerView: RecyclerView) {
        super.setupRecyclerView(recyclerView)
        recyclerView.addItemDecoration(GridSpacingDecoration())
    }

    override fun createAdapter(): BaseBindingAdapter<TypedItem> {
        return PhotoAlbumAdapter(this)
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager? {
        val layoutManager = GridLayoutManager(context, 2)
        // Albums take one column, every other row spans both.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter == null) {
                    2
                } else {
                    // For example, a header, a count line and three albums lay out as a header
                    // row, a count row, two albums, then one album.
                    if ((adapter as PhotoAlbumAdapter).items[position].type == 3) 1 else 2
                }
            }
        }
        return layoutManager
    }

    override fun onAlbumClicked(item: AlbumItemData) {
        val albums = repository.albums
        val restaurant = repository.restaurant
        // Without albums or a restaurant, the tap is ignored.
        if (albums == null || restaurant == null) return
        for (album in albums) {
            // Every album whose categoryId equals the item's triggers the listener; an item with a
            // null categoryId matches nothing.
            if (album != null && item.categoryId != null && item.categoryId == album.categoryId) {
                if (listener != null) listener!!.onAlbumSelected(restaurant, album)
            }
        }
    }


    /**
     * Receives the restaurant and the album chosen by a tap.
     */
    interface Listener {
        fun onAlbumSelected(restaurant: RestaurantCompact, photoAlbum: PhotoAlbum?)
    }
}
