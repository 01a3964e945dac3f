/*
 * Maps fetched plan-page data into UI models. Snippets go to SnippetCurator to become recycler
 * rows. The header is rebuilt one container at a time. Each of the top, middle and bottom
 * containers is mapped only when present, so a missing source container leaves that slot null.
 * Once the input is non-null, a header object is always returned, even if all three containers are
 * absent.
 */
package app.pro.planPage.contract

import app.snippets.curator.SnippetCurator
import com.application.zomato.R
import com.application.zomato.pro.planPage.data.ProHomePageData
import com.application.zomato.pro.planPage.data.ProPlanPageHeaderData
import com.application.zomato.pro.planPage.domain.ZProPlanPageBenefitsItemData
import com.application.zomato.pro.planPage.domain.ZProPlanPageHeaderBottomContainer
import com.application.zomato.pro.planPage.domain.ZProPlanPageHeaderData
import com.application.zomato.pro.planPage.domain.ZProPlanPageHeaderMiddleContainer
import com.application.zomato.pro.planPage.domain.ZProPlanPageHeaderTopContainer
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.util.ArrayList

class PlanPageMapperImpl : PlanPageMapper {

    override fun convertToRvData(proPlanPageData: ProHomePageData): List<UniversalRvData> {
        // Passes null as the second argument and returns whatever rows the curator builds from the
        // snippets.
        return SnippetCurator.curateSnippets(proPlanPageData.snippets, null)
    }

    override fun mapHeaderData(data: ProPlanPageHeaderData?): ZProPlanPageHeaderData? {
        // A null source header gives null rather than an empty header.
        data ?: return null

        val headerTopContainer = data.topContainer?.run {
            ZProPlanPageHeaderTopContainer(
                bgImage = ZImageData.fromImageData(bgImage),
                image1 = ZImageData.fromImageData(image1, placeHolderRes = R.color.color_transparent, type = 5),
                image2 = ZImageData.fromImageData(image2, placeHolderRes = R.color.color_transparent, type = 5)
            )
        }

        // Null items in the source list are dropped by mapNotNull. A null list stays null;
        // otherwise the result is copied into an ArrayList.
        val headerMiddleContainer = data.middleContainer?.run {
            ZProPlanPageHeaderMiddleContainer(
                bgImage = ZImageData.fromImageData(bgImage),
                items = items?.mapNotNull { item ->
                    item?.run {
                        // The separator flag is 1 only when the source separator type is LINE; any
                        // other type, or no separator, gives 0.
                        ZProPlanPageBenefitsItemData(
                            image = ZImageData.fromImageData(image, placeHolderRes = R.color.color_transparent, type = 5),
                            title = ZTextData.create(
                                textSize = 24,
                                data = title,
                                colorRes = R.color.sushi_white
                            ),
                            showBottomSeparator = if (bottomSeparator?.snippetConfigSeparatorType == SnippetConfigSeparatorType.LINE) 1 else 0
                        )
                    }
                }?.let { ArrayList(it) }
            )
        }

        // Both buttons pass through unchanged; only the title is wrapped in text data.
        val headerBottomContainer = data.bottomContainer?.run {
            ZProPlanPageHeaderBottomContainer(
                title = ZTextData.create(
                    textSize = 23,
                    data = title
                ),
                button = button,
                button2 = button2
            )
        }

        return ZProPlanPageHeaderData(
            topContainer = headerTopContainer,
            middleContainer = headerMiddleContainer,
            bottomContainer = headerBottomContainer
        )
    }
}
