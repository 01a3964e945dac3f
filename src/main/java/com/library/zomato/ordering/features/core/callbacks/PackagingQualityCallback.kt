package com.library.zomato.ordering.features.core.callbacks

import android.view.ViewGroup
import app.ordering.library.core.feature.api.response.ResponseContainer
import com.library.zomato.ordering.features.core.data.response.PackagingQualityContainer
import com.zomato.ui.android.recyclerViews.universalRV.models.DummySpaceItem
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.zimageview.ZImageViewItemRendererData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.b.b.a.q.zimage.ZImageViewItemData

/**
 * Turns the packaging-quality page, read as a PackagingQualityContainer, into its rows: a top
 * space, the title over its text, then the picture at full width. Any other container, or one
 * without details, gives no rows.
 */
class PackagingQualityCallback : (ResponseContainer?) -> List<UniversalRvData> {

    override fun invoke(container: ResponseContainer?): List<UniversalRvData> {
        val details = (container as? PackagingQualityContainer)?.data?.details ?: return emptyList()
        val items = ArrayList<UniversalRvData>()
        items.add(DummySpaceItem())
        items.add(
            ZTextViewItemRendererData(
                ZTextViewItemData(text = TextData(details.title)),
                subtitleTextViewItemData = ZTextViewItemData(text = TextData(details.subtitle))
            )
        )
        details.image?.takeIf { it.isNotEmpty() }?.let { url ->
            items.add(
                ZImageViewItemRendererData(
                    ZImageViewItemData(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, url)
                )
            )
        }
        return items
    }
}
