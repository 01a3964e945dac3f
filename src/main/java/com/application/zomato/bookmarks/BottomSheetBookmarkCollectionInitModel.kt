package com.application.zomato.bookmarks

import com.application.zomato.bookmarks.data.NextPageBookmarkCollectionData
import com.application.zomato.bookmarks.data.SaveBookmarkCollectionModalData
import java.io.Serializable

/** What the bookmark collection sheet opens with: the next page's data or the save modal's. */
class BottomSheetBookmarkCollectionInitModel(
    val resData: NextPageBookmarkCollectionData? = null,
    val modalData: SaveBookmarkCollectionModalData? = null
) : Serializable
