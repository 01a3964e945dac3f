/*
 * Holds the state of the membership refund page. It maps the page repository's refund result into
 * recycler rows and, as side effects of each successful result, fills the title and action-button
 * LiveData and keeps the next page data. The title, actions and nextPageData are written only
 * inside the items transformation, and that transformation runs only while items has an active
 * observer, so they stay unset until the screen observes items. A nested factory builds the model
 * from both repositories.
 */
package cancelmembership.refund

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel as a0
import androidx.lifecycle.ViewModelProvider as b0
import androidx.lifecycle.MutableLiveData as r
import cancelmembership.refund.repository.RefundMembershipSource
import cancelmembership.refund.repository.RefundRepository
import gold.refund.snippets.GoldRefundInfoSnippetBody
import gold.refund.snippets.GoldRefundInfoSnippetHead
import cancelmembership.refund.ui.text.RefundTextRendererFactory
import com.application.zomato.R
import com.application.zomato.red.screens.cancelmembership.data.CancelMembershipBannerSection
import com.application.zomato.red.screens.cancelmembership.data.CancelMembershipPageHeaderSection
import com.application.zomato.red.screens.cancelmembership.data.CancelMembershipRefundInfoSection
import com.application.zomato.red.screens.cancelmembership.data.GoldCancellationFeedbackPageData
import com.application.zomato.red.screens.cancelmembership.data.RedMembershipImproveExperienceSection
import com.application.zomato.red.screens.cancelmembership.data.RedMembershipSavingsSection
import com.application.zomato.red.screens.cancelmembership.snippets.GoldRefundInfoSnippetData
import com.application.zomato.red.screens.cancelmembership.snippets.MemberRefundHeaderData
import com.zomato.commons.network.Resource
import com.zomato.ui.android.recyclerViews.universalRV.models.ActionButtonData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.savings.type1.ZSavingSnippetDataType1
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * pageRepository supplies the page content; nothing in this class calls actionRepository.
 */
class RefundPageViewModel(
    val pageRepository: RefundMembershipSource,
    val actionRepository: RefundRepository
) : a0() {

    /**
     * Replaced on every successful result, including with null when the response has no next page
     * data. It is a plain field, so readers see only the value from the most recent success.
     */
    var nextPageData: GoldCancellationFeedbackPageData? = null

    /**
     * Set only when a success carries a non-empty page title; an empty or missing title keeps the
     * previous value.
     */
    val title = r<String>()

    /**
     * Transformations.map runs this block on the main thread for each value the repository emits,
     * and only while items is observed. That is why title and actions can be set directly with
     * value.
     */
    val items: LiveData<Resource<List<UniversalRvData>>> =
        Transformations.map(pageRepository.getRefundResult()) { resource ->
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    resource.data?.pageTitle?.text?.takeIf { it.isNotEmpty() }?.let {
                        title.value = it
                    }
                    // actions is declared below items, yet it is initialised before this line
                    // runs, because map calls the block only after construction, once items gains
                    // an observer. Keep that order in mind if this is moved into an init block.
                    resource.data?.actionItems?.takeIf { it.isNotEmpty() }?.let {
                        actions.value = it
                    }

                    nextPageData = resource.data?.nextPageData

                    // Each section becomes zero or more rows, and the lists are joined in section
                    // order. Null sections and section types not listed below add nothing, and a
                    // null section list gives an empty result.
                    val items =
                        resource.data?.sectionItems?.flatMap { item ->
                            item?.let {
                                // A renderer factory is made the receiver for each section so that
                                // createRendererData can be called below.
                                with(RefundTextRendererFactory()) {
                                    when (item) {
                                        is CancelMembershipPageHeaderSection -> {
                                            // A header always yields exactly one row, and a
                                            // missing size falls back to 2.
                                            listOf(
                                                MemberRefundHeaderData(
                                                    title = ZTextData.create(
                                                        25,
                                                        item.title
                                                    ),
                                                    subTitle = ZTextData.create(
                                                        22,
                                                        item.subtitle
                                                    ),
                                                    imageData = item.image,
                                                    type = item.size ?: 2
                                                )
                                            )
                                        }
                                        is CancelMembershipBannerSection -> {
                                            // Yields one row when bannerData is present and no row
                                            // when it is null.
                                            listOf(
                                                item.bannerData,
                                            ).mapNotNull {
                                                it
                                            }
                                        }

                                        is CancelMembershipRefundInfoSection -> {
                                            // Always one refund-info row, even when both head and
                                            // body are null. The head and body objects are created
                                            // only when the section has them, and each text is set
                                            // only from a non-null source, so otherwise the
                                            // object's own default stays.
                                            listOf(
                                                GoldRefundInfoSnippetData().apply {
                                                    // Inside this apply, this.head is the snippet's
                                                    // field while head is the section's; the new head is
                                                    // assigned first and then filled through this.head.
                                                    item.head?.let { head ->
                                                        this.head = GoldRefundInfoSnippetHead()
                                                        this.head?.apply {
                                                            // Within the inner apply, title and subTitle resolve
                                                            // to the new head object's fields, not the
                                                            // snippet's.
                                                            head.title?.let {
                                                                title = ZTextData.create(
                                                                    24,
                                                                    it,
                                                                    color = R.color.sushi_black
                                                                )
                                                            }
                                                            head.subtitle?.let {
                                                                subTitle = ZTextData.create(
                                                                    11,
                                                                    it,
                                                                    color = R.color.sushi_grey_700
                                                                )
                                                            }
                                                        }
                                                    }
                                                    item.body?.let { body ->
                                                        this.body = GoldRefundInfoSnippetBody()
                                                        this.body?.apply {
                                                            // Here pretitle, title, subtitle and button resolve
                                                            // to the new body object's fields; a null button
                                                            // leaves the body's own value in place.
                                                            body.preTitle?.let {
                                                                pretitle = ZTextData.create(
                                                                    22,
                                                                    it,
                                                                    color = R.color.sushi_grey_700
                                                                )
                                                            }
                                                            body.title?.let {
                                                                title = ZTextData.create(
                                                                    39,
                                                                    it,
                                                                    color = R.color.sushi_black
                                                                )
                                                            }
                                                            body.subtitle?.let {
                                                                subtitle = ZTextData.create(
                                                                    22,
                                                                    it,
                                                                    color = R.color.sushi_grey_700
                                                                )
                                                            }
                                                            body.button?.let {
                                                                button = it
                                                            }
                                                        }
                                                    }
                                                    // The background and stroke colours are built from
                                                    // the section's colour data, each with its own
                                                    // colour resource passed as defaultColor.
                                                    bgColor = ZColorData.create(
                                                        item.bgColor,
                                                        defaultColor = R.color.sushi_yellow_100
                                                    )
                                                    strokeColor = ZColorData.create(
                                                        item.borderColorData,
                                                        defaultColor = R.color.sushi_yellow_500
                                                    )
                                                }
                                            )
                                        }
                                        is RedMembershipImproveExperienceSection -> {
                                            // Rows come in this order: the title text, then the
                                            // subtitle text, then one action button per action
                                            // item. A missing title or subtitle simply drops out;
                                            // for example, a title with no subtitle and two action
                                            // items gives three rows.
                                            listOfNotNull(
                                                item.title?.let {
                                                    createRendererData(
                                                        25,
                                                        it,
                                                        R.color.sushi_black
                                                    )
                                                },
                                                item.subtitle?.let {
                                                    createRendererData(
                                                        22,
                                                        it,
                                                        R.color.sushi_grey_500
                                                    )
                                                }
                                            ).plus(item.actionItems?.map {
                                                // Only the text, click action and tracking list are
                                                // carried over; every other constructor argument is
                                                // null, and the tracking list is assigned after
                                                // construction.
                                                ActionButtonData(
                                                    null,
                                                    null,
                                                    it.text,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    clickAction = it.clickAction
                                                ).also { actionButtonData ->
                                                    actionButtonData.trackingDataList = it.trackingDataList
                                                }
                                            }.orEmpty())

                                        }
                                        is RedMembershipSavingsSection -> {
                                            // One savings row built from the whole section, with
                                            // null as the second argument.
                                            listOf(
                                                ZSavingSnippetDataType1.fromNetworkData(item, null)
                                            )
                                        }
                                        else -> listOf()
                                    }
                                }
                            }.orEmpty()
                        }.orEmpty()
                    // A success that maps to no rows is reported as an error with no message, so
                    // observers see ERROR rather than an empty list.
                    if (items.isNotEmpty()) Resource.factory.success(items)
                    else Resource.factory.error()
                }
                Resource.Status.LOADING -> {
                    Resource.factory.loading()
                }
                else -> {
                    // Every other status, ERROR included, becomes an error carrying the source
                    // resource's message.
                    Resource.factory.error(resource.message)
                }
            }
        }

    /**
     * Set only from a success with a non-empty action list; an empty or missing list leaves the
     * previous buttons in place.
     */
    val actions = r<List<ButtonData>>()

    /**
     * Ignores the requested class and always returns a RefundPageViewModel built from the two
     * repositories.
     */
    class RefundPageViewModelFactory(
        private val repository: RefundMembershipSource,
        private val actionRepo: RefundRepository
    ) : b0.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : a0> create(modelClass: Class<T>): T =
            RefundPageViewModel(repository, actionRepo) as T
    }
}
