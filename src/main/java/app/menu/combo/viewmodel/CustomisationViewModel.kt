/*
 * Builds the scrolling content of an item customisation sheet from the repo's selected item. It
 * also sets up the first menu item, the loading state and the media header when the view model is
 * created. rvItemsLiveData maps repo.selectedItem, so each new item clears the shared rvItemsList
 * from the base view model and refills it in display order, with buildCustomisationSections
 * supplying the middle part. The rest of init runs once: it publishes next page data, posts the
 * first menu item, either starts a load or ends loading, and turns the item's media into a gallery
 * header.
 */
package app.menu.combo.viewmodel

import app.menu.combo.viewmodel.MenuCustomisationViewModel as BaseViewModel
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ordering.library.core.R
import app.healthy.menu.HealthyCustomizationViewModel
import app.menucart.customisation.CartItemState as MenuRepository
import app.analytics2.OrderUtils
import app.resources3.ResourceUtils
import com.zomato.library.garsario.photos.photos.model.MediaHeaderData
import restaurant.gallery.GalleryPresenter
import video.viewmodel.controls.VideoFullScreenListener
import restaurant.gallery.MediaItem
import restaurant.gallery.ReviewsHeaderData
import com.library.zomato.ordering.crystalrevolution.data.EmptySnippetData
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.healthy.data.NextPageDataHealthy
import com.library.zomato.ordering.menucart.rv.data.FooterData
import com.library.zomato.ordering.menucart.rv.data.ImageTitleHeaderData
import com.library.zomato.ordering.menucart.viewmodels.DisclaimerTagsSpacing
import com.library.zomato.ordering.menucart.viewmodels.FoodLegendsSpacing1
import com.library.zomato.ordering.menucart.viewmodels.FoodLegendsSpacing2
import com.library.zomato.ordering.menucart.viewmodels.HeaderTitleAndImageSpacing
import com.library.zomato.ordering.menucart.viewmodels.InfoTagsSpacing
import com.library.zomato.ordering.menucart.viewmodels.ItemDescriptionSpacing
import com.library.zomato.ordering.menucart.viewmodels.SecondarySlugsSpacing
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type4.TagLayoutDataType4
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails

/**
 * Also serves as the GalleryPresenter for the media header; the presenter callbacks below are
 * empty, and no full-screen video listener is offered.
 */
class CustomisationViewModel(override val repo: HealthyCustomizationViewModel) : BaseViewModel(repo), GalleryPresenter {
    val nextPageData: MutableLiveData<NextPageDataHealthy?> = MutableLiveData()
    override val rvItemsLiveData: LiveData<List<UniversalRvData>>

    /**
     * Stays unset when the first menu item has no media; otherwise it holds the header built at
     * the end of init.
     */
    val mediaItemsData: MutableLiveData<ReviewsHeaderData?> = MutableLiveData()
    val menuItemData = repo.selectedMenuItem
    val titleData = repo.itemName
    override val fullScreenListener: VideoFullScreenListener?
        get() = null

    companion object

    /**
     * Adds the header row only when the item has a name. Its icon is the image of the first food
     * tag resolved from the primary slug, or null when there is no slug or nothing resolves. It is
     * called first in each rebuild, so the header leads the list.
     */
    fun addTitleHeader(menuItem: ZMenuItem) {
        val title = menuItem.name
        if (title != null) {
            val primarySlug = menuItem.primarySlug
            val icon = primarySlug?.let {
                resolveFoodTags(listOf(it))?.firstOrNull()?.image
            }
            rvItemsList.add(
                ImageTitleHeaderData(
                    icon,
                    TextData(title),
                    HeaderTitleAndImageSpacing()
                )
            )
        }
    }

    init {
        // Runs on each selectedItem emission while the result is observed. It returns rvItemsList
        // itself, not a copy, and the order of the add calls below is the order on screen.
        rvItemsLiveData = Transformations.map(repo.selectedItem) { item ->
            rvItemsList.clear()
            addTitleHeader(item)
            if (!item.secondarySlugs.isNullOrEmpty()) {
                // Slugs whose resolved tag has no image are dropped, so three slugs with one image
                // give a single-icon row; if none has an image, no row is added.
                val foodTags = resolveFoodTags(item.secondarySlugs)?.mapNotNull {
                    if (it.image != null) TagLayoutItemDataType1(it.image) else null
                }
                if (!foodTags.isNullOrEmpty()) {
                    val layoutItem = TagLayoutDataType4(
                        data = foodTags,
                        spacingConfiguration = SecondarySlugsSpacing()
                    )
                    rvItemsList.add(layoutItem)
                }
            }
            // The description row appears only when desc is non-null, as grey text with page-side
            // margins.
            item.desc?.let {
                val ztextItemData = ZTextViewItemData(
                    textData = ZTextData.create(12, TextData(it), R.color.sushi_grey_700),
                    layoutConfigData = LayoutConfigData(
                        marginStart = R.dimen.sushi_spacing_page_side,
                        marginEnd = R.dimen.sushi_spacing_page_side
                    )
                )
                val zTextItemViewData = ZTextViewItemRendererData(
                    textViewItemData = ztextItemData,
                    spacingConfiguration = ItemDescriptionSpacing()
                )
                rvItemsList.add(zTextItemViewData)
            }
            if (!item.infoTags.isNullOrEmpty()) {
                // Null info tags are skipped, so a list holding only nulls adds no row.
                val tags = item.infoTags.filterNotNull().map {
                    TagLayoutItemDataType1(titleData = it)
                }
                if (tags.isNotEmpty()) {
                    val layoutItem = TagLayoutDataType4(
                        data = tags,
                        spacingConfiguration = InfoTagsSpacing()
                    )
                    rvItemsList.add(layoutItem)
                }
            }
            // A full-width divider (zero side padding) with loose top padding separates the item
            // details above from the customisation sections built next.
            val separatorItem = SeparatorItemData(R.color.sushi_grey_200).apply {
                sidePadding = ResourceUtils.getDimensionPixelOffset(R.dimen.zerodp)
                topPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
            }
            rvItemsList.add(separatorItem)
            // Subclasses fill in the customisation rows here; ItemQuantityViewModel, for one,
            // lists the first group's items.
            buildCustomisationSections(item)
            applyReverseLayout(true)
            item.instructions?.let {
               rvItemsList.add(it)
            }
            val foodLegends = item.foodLegends
            // The legends block needs at least one food tag; it then adds a title row followed by
            // one tag row holding every legend's title and image.
            if (foodLegends != null && !foodLegends.foodTags.isNullOrEmpty()) {
                val ztextItemData = ZTextViewItemData(
                    textData = ZTextData.create(23, foodLegends.title, R.color.sushi_grey_700),
                    layoutConfigData = LayoutConfigData(
                        marginStart = R.dimen.sushi_spacing_page_side,
                        marginEnd = R.dimen.sushi_spacing_page_side
                    )
                )
                val zTextItemViewData = ZTextViewItemRendererData(
                    textViewItemData = ztextItemData,
                    spacingConfiguration = FoodLegendsSpacing1()
                )

                rvItemsList.add(zTextItemViewData)

                val legends = foodLegends.foodTags?.map {
                    TagLayoutItemDataType1(
                        titleData = it.title,
                        imageData = it.image
                    )
                }
                val layoutItem = TagLayoutDataType4(
                    data = legends,
                    spacingConfiguration = FoodLegendsSpacing2()
                )
                rvItemsList.add(layoutItem)
            }
            if (!item.disclaimerTags.isNullOrEmpty()) {
                // Only resolved tags that carry disclaimer text produce rows, one text row each.
                // The spacing row before them is added whenever disclaimerTags is non-empty, even
                // if no tag resolves to a disclaimer.
                val disclaimers = resolveFoodTags(item.disclaimerTags)?.filter { it.disclaimer != null }
                rvItemsList.add(EmptySnippetData(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)))
                disclaimers?.forEach {
                    val ztextItemData = ZTextViewItemData(
                        textData = ZTextData.create(13, it.disclaimer, R.color.sushi_grey_700),
                        layoutConfigData = LayoutConfigData(
                            marginTop = R.dimen.sushi_spacing_macro
                        )
                    )
                    val zTextItemViewData = ZTextViewItemRendererData(
                        textViewItemData = ztextItemData,
                        spacingConfiguration = DisclaimerTagsSpacing()
                    )
                    rvItemsList.add(zTextItemViewData)
                }
            }
            if (rvItemsList.isNotEmpty()) {
                rvItemsList.add(FooterData())
            }
            rvItemsList
        }

        // Falls back to a blank item when the next page has no menu items; an empty list is
        // treated the same way.
        nextPageData.value = repo.nextPageData
        val item = repo.nextPageData?.menuItems?.firstOrNull() ?: ZMenuItem()
        // postValue delivers later on the main thread, so observers see this item after init
        // returns, whereas nextPageData above is set at once.
        menuItemData.postValue(item)

        // A customisable item without groups still has to be loaded; otherwise loading is over
        if (item.isShowCustomisation && item.groups.isNullOrEmpty()) {
            repo.loadMenuItem()
        } else {
            // The cast succeeds only when isLoadingLive is a MutableLiveData; otherwise no false
            // is posted.
            @Suppress("UNCHECKED_CAST")
            (repo.isLoadingLive as? MutableLiveData<Boolean>)?.postValue(false)
        }

        // Media comes from the first menu item chosen above, not from repo.selectedItem.
        val list = item.media
        if (!list.isNullOrEmpty()) {
            val mediaList = mutableListOf<MediaItem>()
            // Only the image and video types become gallery items. Other types are skipped but
            // still use up an index, so for media [video, other, image] the photo gets id "2".
            list.forEachIndexed { index, mediaModel ->
                when (mediaModel.type) {
                    "image" -> {
                        val details = ZPhotoDetails()
                        details.id = index.toString()
                        val photo = mediaModel.mediaData as? ImageData
                        // The URL is given size parameters from the 200 size dimension and the
                        // screen width; a payload that is not ImageData leaves photo null and
                        // passes a null URL.
                        details.url = OrderUtils.appendImageParams(
                            photo?.url,
                            ResourceUtils.getDimensionPixelSize(R.dimen.size_200),
                            ViewUtils.getScreenWidth()
                        )
                        mediaList.add(MediaItem("clickable_photo", null, details))
                    }

                    "video" -> {
                        // A video item carries the payload cast to NetworkVideoData (null when it
                        // is another type) and no photo details.
                        val media =
                            MediaItem(
                                "media",
                                mediaModel.mediaData as? NetworkVideoData,
                                null
                            )
                        mediaList.add(media)
                    }
                }
            }
            // The header wraps the collected list. It is assigned with value rather than
            // postValue, so init has to run on the main thread.
            val data = ReviewsHeaderData(
                0, "", mediaList.size, "", mediaList, "",
                OrderUtils.sortOrderDefault, true, 0, true, true, 0,
                true, "", false, null, false, null
            )
            mediaItemsData.value = data
        }
    }

    override fun onRestoreState(bundle: Bundle?) {
    }

    override fun onReady() {
    }

    override fun onItemPositionChanged(currentPosition: Int) {
    }

    /**
     * Wraps the given repo and helper data in a new HealthyCustomizationViewModel for the view
     * model it creates; any other requested class throws IllegalArgumentException.
     */
    class Factory(private val repo: MenuRepository, private val customizationHelperData: CustomizationHelperData) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (modelClass.isAssignableFrom(CustomisationViewModel::class.java)) {
                CustomisationViewModel(HealthyCustomizationViewModel(0, repo, customizationHelperData)) as T
            } else {
                throw IllegalArgumentException("Unknown class name")
            }
        }
    }
}
