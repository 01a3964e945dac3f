package com.library.zomato.ordering.features.core.callbacks

import app.ordering.library.core.feature.api.response.ResponseContainer
import com.library.zomato.ordering.features.core.renderers.CoreFeatureDividerData
import com.library.zomato.ordering.features.core.renderers.CoreFeatureFooterData
import com.library.zomato.ordering.features.core.renderers.CoreFeatureSubtitleData
import com.library.zomato.ordering.features.core.renderers.header.CoreFeatureHeaderData
import com.library.zomato.ordering.restaurant.elsavo.data.ElsaVoResponse
import com.zomato.ui.android.recyclerViews.universalRV.models.DummySpaceItem
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Turns a hyper-pure (or transparency) page, read as an ElsaVoResponse.Container, into its rows: a
 * top space, the header (icon, title, subtext), the details' heading, one text row per section
 * (its title over its subtitle), a divider and the description as the closing note. Any other
 * container, or one without data, gives no rows.
 */
class HyperPureCallback : (ResponseContainer?) -> List<UniversalRvData> {

    override fun invoke(container: ResponseContainer?): List<UniversalRvData> {
        val data = (container as? ElsaVoResponse.Container)?.data?.data ?: return emptyList()
        val items = ArrayList<UniversalRvData>()
        items.add(DummySpaceItem())
        items.add(CoreFeatureHeaderData(data.iconUrl, data.title, data.subtext))
        data.details?.let { details ->
            if (!details.title.isNullOrEmpty()) {
                items.add(CoreFeatureSubtitleData(details.title))
            }
            details.sections?.forEach { section ->
                items.add(
                    ZTextViewItemRendererData(
                        ZTextViewItemData(text = TextData(section.title)),
                        subtitleTextViewItemData = ZTextViewItemData(text = TextData(section.subtitle))
                    )
                )
            }
        }
        data.description?.let { description ->
            items.add(CoreFeatureDividerData())
            items.add(CoreFeatureFooterData(description.title, description.subtitle))
        }
        return items
    }
}
