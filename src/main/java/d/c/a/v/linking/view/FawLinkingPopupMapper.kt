package d.c.a.v.linking.view

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Takes Any so that callers may pass any response; unknown types are left to the implementation.
 */
interface FawLinkingPopupMapper {
    fun mapResponse(response: Any): List<UniversalRvData>
}
