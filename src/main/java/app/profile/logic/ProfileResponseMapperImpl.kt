/*
 * Turns a profile response into adapter rows in the server's order. Each container's payload is
 * matched by its type. Some payloads pass through after display fields are adjusted, some are
 * rebuilt as other row models, and any type not matched is dropped. A nested list becomes one
 * horizontal row, sized for two cards side by side. A second method indexes action confirmation
 * entries by key.
 */
package app.profile.logic

import app.databinding.ResourceIds
import app.user.models.actions.ActionConfirmationEntry
import app.user.models.actions.ColorBackgroundData
import app.user.models.actions.TextPairData
import com.library.tonguestun.faworderingsdk.user.models.userprofile.ActionConfirmationData
import com.library.tonguestun.faworderingsdk.user.models.userprofile.FwUserProfileResponse
import com.library.tonguestun.faworderingsdk.viewrender.seperator.ViewSeperatorData
import com.library.tonguestun.faworderingsdk.viewrender.singletextleftright.SnippetLeftRightTextData
import com.zomato.ui.android.recyclerViews.universalRV.models.ActionButtonData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.type45.ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.type47.ImageTextSnippetDataType47
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.resources3.ResourceUtils

class ProfileResponseMapperImpl : ProfileResponseMapper {

    override fun mapToItems(response: FwUserProfileResponse): List<UniversalRvData> {
        val data = mutableListOf<UniversalRvData>()

        // If the response, its attributes or its data list is null, nothing is added and an empty
        // list is returned.
        response.data?.attributes?.data?.forEach { container ->
            when (val obj = container.data) {
                is ImageTextSnippetDataType40 -> {
                    data.add(obj)
                }
                is ImageTextSnippetDataType31 -> {
                    obj.isImageOverlayRequired = false;
                    data.add(obj)
                }
                is ImageTextSnippetDataType45 -> {
                    data.add(obj)
                }
                is ActionSnippetType1Data -> {
                    // Only the image URL, title text, subtitle text and click action carry over;
                    // the other positional arguments are passed as null.
                    data.add(
                        ActionButtonData(
                            obj.image?.url,
                            null,
                            obj.title?.text,
                            null,
                            null,
                            null,
                            subtitle = obj.subtitle?.text,
                            clickAction = obj.clickAction)
                    )
                }
                is ImageTextSnippetDataType47 -> {
                    // Standalone cards get no fixed size; only cards inside a multi-card list
                    // receive a width and height.
                    obj.viewWidth = null
                    obj.viewHeight = null
                    data.add(obj)
                }
                is TextPairData -> {
                    data.add(
                        SnippetLeftRightTextData(
                            leftText = ZTextData.create(24, obj.leftText),
                            rightText = ZTextData.create(23, obj.rightText),
                            clickAction = obj.clickAction
                        )
                    )
                }
                is ColorBackgroundData -> {
                    // The background payload's content is not used; a separator row takes its
                    // place.
                    data.add(ViewSeperatorData())
                }
                is List<*> -> {
                    val snippets =  obj
                    // Sizing depends on the first element only: if it is not a type 47 card, no
                    // sizes are touched, but the list is still wrapped below.
                    val snippet47 = snippets.getOrNull(0) as? ImageTextSnippetDataType47
                    snippet47?.let {
                        if (snippets.size == 1) {
                            it.viewWidth = null
                            it.viewHeight = null
                        } else {
                            // Two cards share the screen width minus three base spacings. For
                            // example, a 1080px screen with 16px spacing gives 1032, so each card
                            // is 516px wide.
                            val screenWidth = ViewUtils.getScreenWidth() - ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base) * 3
                            val width = screenWidth / 2
                            val height = ResourceUtils.getDimensionPixelOffset(ResourceIds.fw_snippet_47_height)
                            (snippets as List<ImageTextSnippetDataType47>).forEach {
                                it.viewWidth = width
                                it.viewHeight = height
                            }
                        }
                    }

                    // An empty list skips sizing and still yields a horizontal row with no
                    // children.
                    data.add(HorizontalRvData(obj as? List<UniversalRvData>))
                }
            }
        }

        return data
    }

    override fun mapActionsByKey(entries: List<ActionConfirmationEntry>): Map<String, ActionConfirmationData?> {
        val actions : HashMap<String, ActionConfirmationData?> = HashMap()

        entries.forEach {
            // Entries with a null key are skipped, and for a duplicate key the later entry wins. A
            // null payload is still stored, as a present key with a null value.
            it.key?.let {key ->
                actions[key] = it.data
            }
        }

        return actions
    }
}
