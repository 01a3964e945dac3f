/*
 * Opens the bookmark-collection bottom sheet. The optional page and modal data are wrapped in one
 * init model, passed as a Serializable argument under "init_model", and shown with a fixed
 * fragment tag. Each call creates and shows a new sheet and returns it.
 */
package app.bookmarks.ui

import android.os.Bundle
import androidx.fragment.app.FragmentManager as m
import com.application.zomato.bookmarks.BottomSheetBookmarkCollectionInitModel
import com.application.zomato.bookmarks.data.NextPageBookmarkCollectionData
import com.application.zomato.bookmarks.data.SaveBookmarkCollectionModalData
import com.application.zomato.bookmarks.views.actionsheets.BottomSheetBookmarkCollectionAction

class CollectionSheetLauncher {
  companion object {
    fun showCreateCollectionSheet(
        fragmentManager: m,
        collectionData: NextPageBookmarkCollectionData? = null,
        modalData: SaveBookmarkCollectionModalData? = null
    ): BottomSheetBookmarkCollectionAction {
      val model = BottomSheetBookmarkCollectionInitModel(collectionData, modalData)
      return BottomSheetBookmarkCollectionAction().apply {
        // putSerializable requires the init model to be Serializable; the sheet reads it back from
        // its arguments by this key.
        arguments =
            Bundle().apply { putSerializable("init_model", model) }
        // The fixed tag lets the fragment manager find the sheet later.
        show(fragmentManager, "BottomSheetBookmarkCreateCollection")
      }
    }
  }
}
