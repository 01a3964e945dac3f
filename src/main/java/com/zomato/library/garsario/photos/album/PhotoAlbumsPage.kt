/*
 * Abstract activity base that shows photo albums in a recycler-view screen, where the view model
 * is a PhotoAlbumPresenter over a PhotoAlbumRepository and the activity is the presenter's
 * listener, so picking an album opens MerchantPhotosActivity for that restaurant and album.
 */
package com.zomato.library.garsario.photos.album

import android.os.Bundle
import app.obp.menu.MenuLoader
import app.photogallery.album.PhotoAlbumPresenter
import app.photogallery.album.PhotoAlbumRepository
import com.zomato.library.garsario.photos.photo.MerchantPhotosActivity
import com.zomato.ui.android.simpleRvActivity.RecyclerViewViewModelActivity
import com.zomato.ui.lib.utils.rv.ViewModel
import com.zomato.zdatakit.restaurantModals.PhotoAlbum
import com.zomato.zdatakit.restaurantModals.RestaurantCompact

abstract class PhotoAlbumsPage : RecyclerViewViewModelActivity<ViewModel>(), PhotoAlbumPresenter.Listener {

  override fun onAlbumSelected(restaurantCompact: RestaurantCompact, album: PhotoAlbum?) {
    MerchantPhotosActivity.launch(this, restaurantCompact, album)
  }

  override fun createViewModel(savedInstanceState: Bundle?): ViewModel = createPresenter()

  /**
   * Subclasses may override this to supply their own presenter; the default repository reads the
   * launching intent's extras, which are null if there is no intent.
   */
  open fun createPresenter(): PhotoAlbumPresenter {
    val repository = PhotoAlbumRepository(
        dataFetcher = MenuLoader(), pageType = 24, args = intent?.extras
    )
    return PhotoAlbumPresenter(repository = repository, listener = this)
  }

  companion object

}
