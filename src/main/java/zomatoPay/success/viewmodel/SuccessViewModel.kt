/*
 * Turns the payment-success page response from a PaySuccessActions repository into a flat list of
 * recycler-view rows and a page title. Each value emitted by repository.getPageData() passes
 * through a Transformations.map. Success responses are walked section by section, and each section
 * type becomes one row or one rounded card of rows built with PaySuccessCurator. The result is
 * wrapped again as a Resource, while error and loading states are passed on without data. The page
 * title is pushed into titleLiveData as a side effect of that same mapping, so it only updates
 * while sectionItems is being observed. ViewModelFactory supplies the repository at construction.
 */
package zomatoPay.success.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.lornevio.success.curator.PaySuccessCurator
import app.lornevio.success.model.PaySuccessItem
import app.lornevio.success.viewmodel.PaySuccessActions
import com.application.zomato.R
import com.application.zomato.lorneVio.success.models.LorneVioPaymentDetail
import com.application.zomato.lorneVio.success.models.LorneVioRatingSection
import com.application.zomato.lorneVio.success.models.LorneVioSuccessResInfoSection
import com.application.zomato.lorneVio.success.models.LorneVioSuccessUserPaySection
import com.application.zomato.zomatoPay.success.viewRenderer.ZomatoPayRatingData
import com.application.zomato.zomatoPay.success.zomatoPaySnippets.TextLottieSnippetDataType1
import com.application.zomato.zomatoPay.success.zomatoPaySnippets.ZomatoPaySuccessVerifyData
import com.application.zomato.zomatoPay.success.zomatoPaySnippets.ZomatoPayTextSnippetType3Data
import com.library.zomato.ordering.dine.commons.snippets.lottieSnippet.LottieSnippetData
import analytics.SingleEvent
import com.zomato.commons.network.Resource
import com.zomato.ui.android.recyclerViews.universalRV.models.ActionButtonData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.ComposableRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * sectionItems is derived from repository.getPageData() in a property initializer, so the
 * repository is asked for that LiveData once, while the view model is being constructed, and must
 * be able to provide it then.
 */
class SuccessViewModel(val repository: PaySuccessActions) : ViewModel() {

    val stateLiveData = MutableLiveData<SingleEvent<String>>()

    /**
     * Written only from the SUCCESS branch of the sectionItems mapping. A null, missing or empty
     * title leaves whatever value it held before, so a later response without a title does not
     * clear an earlier one.
     */
    val titleLiveData = MutableLiveData<String>()

    /**
     * Transformations.map runs its lambda on the main thread for every value the source emits, and
     * only while this LiveData has an active observer. Each run rebuilds the whole list from
     * scratch, including a new PaySuccessCurator.
     */
    val sectionItems: LiveData<Resource<List<UniversalRvData>>> =
        Transformations.map(repository.getPageData()) { resource ->
            when (resource.status) {
                // A SUCCESS with null data, or with no sections, falls through to the empty-list
                // check below and becomes an error without a message.
                Resource.Status.SUCCESS -> {
                    val response = resource.data
                    response?.pageTitle?.text?.let {
                        // Only a non-empty string reaches titleLiveData: for example "" is
                        // dropped, while "Paid" is set.
                        it.takeIf { it.length > 0 }?.apply {
                            titleLiveData.value = this
                        }
                    }

                    // Collects the rows of all sections in response order. A section contributes
                    // zero, one or several rows depending on its type.
                    val items: List<UniversalRvData> = ArrayList<UniversalRvData>().also { list ->
                        val materialCurator = PaySuccessCurator()
                            list.addAll(

                                response?.sectionItems?.flatMap { item ->
                                    val uRVList = ArrayList<UniversalRvData>()
                                    // A section whose type matches none of the branches below
                                    // leaves uRVList empty and is dropped from the page without
                                    // notice.
                                    when (item) {
                                        is LorneVioSuccessUserPaySection -> {
                                            // Card contents are built in a fixed order: header,
                                            // promo, credits, user payment, disclaimer, discount.
                                            // Each row is skipped when its source is null, so a
                                            // section with only promoDetails and userPaymentDetail
                                            // yields a card of at most three rows: the header,
                                            // then the two details.
                                            uRVList.apply {
                                                val dataList = ArrayList<UniversalRvData>()

                                                // createInfoHeader may return null, in which case
                                                // the card starts directly with the first payment
                                                // detail.
                                                materialCurator.createInfoHeader(item.userInfoHeader)?.let { dataList.add(it) }
                                                item.promoDetails?.let { dataList.add(materialCurator.createPaymentDetail(it)) }
                                                item.zCreditDetails?.let { dataList.add(materialCurator.createPaymentDetail(it)) }
                                                item.userPaymentDetail?.let { dataList.add(materialCurator.createPaymentDetail(it)) }

                                                // Wraps the disclaimer title in a
                                                // LorneVioPaymentDetail whose other two arguments
                                                // are null, so it is rendered through the same
                                                // createPaymentDetail path as the payment rows above
                                                // it.
                                                item.disclaimer?.title?.let {
                                                    dataList.add(
                                                        materialCurator.createPaymentDetail(
                                                            LorneVioPaymentDetail(null, it, null)
                                                        )
                                                    )
                                                }

                                                // The discount row is built directly as a
                                                // LottieSnippetData rather than through the curator.
                                                // Whether it animates comes from the response.
                                                item.discountDetail?.let {
                                                    dataList.add(LottieSnippetData(
                                                        animate = it.animate,
                                                        text = ZTextData.create(34, it.title),
                                                        layoutConfigData = LayoutConfigData(
                                                            R.dimen.sushi_spacing_micro,
                                                            R.dimen.sushi_spacing_page_side,
                                                            R.dimen.sushi_spacing_page_side,
                                                            R.dimen.sushi_spacing_page_side
                                                        )
                                                    ))
                                                }


                                                // The card is added even when dataList is empty, so
                                                // a user-pay section always yields exactly one
                                                // ComposableRvData and by itself keeps the page from
                                                // being reported as empty. This card carries its own
                                                // top spacing from the curator, unlike the
                                                // restaurant card below.
                                                add(
                                                    ComposableRvData(
                                                        listItems = dataList,
                                                        bgColor = ZColorData.create(item.sectionBgColor),
                                                        strokeColor = ZColorData.create(item.borderColorData),
                                                        strokeWidth = R.dimen.dimen_point_five,
                                                        radius = R.dimen.sushi_corner_radius_large,
                                                        spacingConfiguration = materialCurator.getSpacingConfiguration(
                                                            top = R.dimen.sushi_spacing_extra
                                                        )
                                                    )
                                                )
                                            }
                                        }

                                        is LorneVioSuccessResInfoSection -> {
                                            // Follows the same card pattern as the user-pay
                                            // section. Rows are added in the order header, pay
                                            // details, payment detail, tip, transaction, verify,
                                            // each only when its source is non-null.
                                            uRVList.apply {
                                                val dataList = ArrayList<UniversalRvData>()
                                                materialCurator.createInfoHeader(item.resInfoHeader)?.let { dataList.add(it) }

                                                // Combines pre-title, title and subtitle with an
                                                // optional image on the right. showAnimation from
                                                // the response decides the animate flag.
                                                item.resPayDetails?.let {
                                                    dataList.add(
                                                            TextLottieSnippetDataType1(
                                                                preTitle = ZTextData.create(13, it.preTitle,
                                                                    textColorAttr = android.R.attr.textColorSecondary),
                                                                title = ZTextData.create(25, it.title,
                                                                    textColorAttr = android.R.attr.textColorPrimary),
                                                                subtitle = ZTextData.create(13, it.subtitle,
                                                                    textColorAttr = android.R.attr.textColorPrimary),
                                                                animate = it.showAnimation,
                                                                rightImageData = it.image,
                                                            )
                                                    )
                                                }


                                                // Payment and tip rows share the
                                                // ZomatoPayTextSnippetType3Data shape with title and
                                                // subtitleData2. Only the first LayoutConfigData
                                                // dimension differs between the two.
                                                item.paymentDetail?.let {
                                                    dataList.add(
                                                            ZomatoPayTextSnippetType3Data(
                                                                    titleData = ZTextData.create(33, it.title,
                                                                        textColorAttr = android.R.attr.textColorPrimary),
                                                                    subtitleData2 = ZTextData.create(33, it.subtitle2,
                                                                        textColorAttr = android.R.attr.textColorPrimary),

                                                                    layoutConfigData = LayoutConfigData(
                                                                            R.dimen.sushi_spacing_page_side,
                                                                            R.dimen.sushi_spacing_macro,
                                                                            R.dimen.sushi_spacing_page_side,
                                                                            R.dimen.sushi_spacing_page_side
                                                                    )
                                                            )
                                                    )
                                                }

                                                item.tipDetails?.let {
                                                    dataList.add(
                                                            ZomatoPayTextSnippetType3Data(
                                                                    titleData = ZTextData.create(33, it.title,
                                                                        textColorAttr = android.R.attr.textColorPrimary),
                                                                    subtitleData2 = ZTextData.create(33, it.subtitle2,
                                                                        textColorAttr = android.R.attr.textColorPrimary),
                                                                    layoutConfigData = LayoutConfigData(
                                                                            R.dimen.sushi_spacing_femto,
                                                                            R.dimen.sushi_spacing_macro,
                                                                            R.dimen.sushi_spacing_page_side,
                                                                            R.dimen.sushi_spacing_page_side
                                                                    )
                                                            )
                                                    )
                                                }

                                                // Unlike the payment and tip rows, the transaction
                                                // row fills subtitleData1 instead of subtitleData2.
                                                item.transactionDetails?.let {
                                                    dataList.add(
                                                            ZomatoPayTextSnippetType3Data(
                                                                    titleData = ZTextData.create(25, it.title,
                                                                        textColorAttr = android.R.attr.textColorPrimary),
                                                                    subtitleData1 = ZTextData.create(23, it.subtitle1,
                                                                        textColorAttr = android.R.attr.textColorPrimary),

                                                                    layoutConfigData = LayoutConfigData(
                                                                            R.dimen.sushi_spacing_base,
                                                                            R.dimen.sushi_spacing_micro,
                                                                            R.dimen.sushi_spacing_page_side,
                                                                            R.dimen.sushi_spacing_page_side
                                                                    )
                                                            )
                                                    )
                                                }

                                                // Reuses the section's borderColorData, so the
                                                // verify row matches the outline of the card that
                                                // contains it.
                                                item.verifyData?.let {
                                                    dataList.add(
                                                            ZomatoPaySuccessVerifyData(
                                                                ZTextData.create(12, it.title),
                                                                it.image,
                                                                it.button,
                                                                item.borderColorData,
                                                                LayoutConfigData(
                                                                    R.dimen.sushi_spacing_base,
                                                                    R.dimen.sushi_spacing_base,
                                                                    R.dimen.sushi_spacing_page_side,
                                                                    R.dimen.sushi_spacing_page_side
                                                                )
                                                            )
                                                    )
                                                }

                                                // Also added when dataList is empty. This card gets
                                                // no spacingConfiguration, unlike the user-pay card.
                                                add(
                                                    ComposableRvData(
                                                        listItems = dataList,
                                                        bgColor = ZColorData.create(item.sectionBgColor),
                                                        strokeColor = ZColorData.create(item.borderColorData),
                                                        strokeWidth = R.dimen.dimen_point_five,
                                                        radius = R.dimen.sushi_corner_radius_large
                                                    )
                                                )

                                            }

                                        }

                                        is LorneVioRatingSection -> {

                                            // A rating section yields a row only when its title
                                            // has non-empty text, and otherwise contributes
                                            // nothing. isEditable is true only when editable
                                            // equals 1; any other value gives a read-only rating.
                                            item.title?.takeIf { !it.text.isNullOrEmpty() }?.apply {
                                                uRVList.add(ZomatoPayRatingData(title = ZTextData.create(24, item.title)
                                                                                , clickAction = item.clickAction
                                                                                , minRating = item.minRating
                                                                                , rating = item.rating
                                                                                , isEditable = item.editable == 1
                                                                                , spacingConfiguration = materialCurator.getSpacingConfiguration(top = R.dimen.sushi_spacing_loose)))
                                            }
                                        }

                                        is PaySuccessItem -> {

                                            // The button's link is taken only when clickAction's
                                            // actionData is a DeeplinkActionData. Any other action
                                            // type, or no action at all, leaves the URL null.
                                            // Tracking data is attached after construction via
                                            // apply.
                                            uRVList.add(
                                                ActionButtonData(
                                                    item.image?.url,
                                                    null,
                                                    item.title?.text,
                                                    (item.clickAction?.actionData as? DeeplinkActionData)?.url,
                                                    null,
                                                    null,
                                                    null,
                                                    materialCurator.getSpacingConfiguration()
                                                ).apply {
                                                    trackingDataList = item.trackingData
                                                }
                                            )

                                        }
                                    }

                                    // flatMap concatenates each section's rows in order. If the
                                    // response or its section list is null, orEmpty turns that
                                    // into an empty list. For example, sections [user-pay, rating
                                    // with empty title, PaySuccessItem] give two rows: the card
                                    // and the button.
                                    uRVList
                                } .orEmpty()
                            )

                    }

                    // A page without any sections is reported as an error
                    if (items.isEmpty()) Resource.error() else Resource.success(items)

                }
                // Passes the source's error message through and does not carry over any data the
                // resource held.
                Resource.Status.ERROR -> Resource.error(
                    msg = resource.message
                )
                // Re-emitted as a plain loading state without passing any data from the source
                // along.
                Resource.Status.LOADING -> {
                    Resource.loading()
                }
            }
        }

    /**
     * Builds a SuccessViewModel with the given repository whatever modelClass is requested.
     * Because the cast is unchecked, asking this factory for another view model class fails only
     * where the returned object is used.
     */
    class ViewModelFactory(val repository: PaySuccessActions): ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return SuccessViewModel(repository) as T
        }
    }
}
