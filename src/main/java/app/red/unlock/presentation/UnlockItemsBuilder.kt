/*
 * Builds the ordered list of typed RecyclerView items for the restaurant unlock screen from data
 * read off an UnlockRepository. It always starts with a header of name, rating, cuisines and
 * locality. If showUnlockPage is set it adds offer texts, notices and one unlock button picked by
 * a four-way case; otherwise it adds the already-unlocked greeting and a renewal snippet. It then
 * appends the navigation buttons and a bottom spacer. createUnlockButton supplies the shared
 * button setup for three of the four button cases.
 */
package app.red.unlock.presentation

import android.text.TextUtils
import app.gold.unlock.item.GoldIconItem
import app.gold.unlock.item.GoldUnlockHeaderItem
import app.gold.unlock.item.RatingSnippetRvData
import app.gold.benefit.item.ImageTextItem
import app.gold.viewholder.GoldTextRVData
import app.recyclerview.core.TypedItem
import app.resources3.ResourceUtils
import app.restaurant.editorialreview.TypedIntItem
import app.ui.button.viewholder.ButtonViewData
import d.b.b.a.q.zbutton.ZButtonItemData
import com.application.zomato.R
import com.zomato.restaurantkit.newRestaurant.models.SeperatorData
import com.zomato.ui.android.recyclerViews.universalRV.models.ActionButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.snippets.RatingSnippetItemData
import java.lang.ref.WeakReference

class UnlockItemsBuilder(repository: UnlockRepository) {

    @JvmField
    val repositoryRef = WeakReference(repository)

    fun buildItems(): ArrayList<TypedItem> {
        // Once the repository has been collected, an empty list is returned, so the screen shows
        // nothing instead of failing.
        val repository = repositoryRef.get() ?: return ArrayList()
        val items = ArrayList<TypedItem>()

        // 1. Header Section
        items.add(
            GoldTextRVData(
                repository.restaurantName,
                ResourceUtils.getThemeColor(android.R.attr.textColorPrimary),
                27
            )
        )

        // A missing key gives null, which is still wrapped in a one-element list, so the rating
        // item is always added; a stored value of another type would throw ClassCastException.
        val ratingData = repository.bundle.getSerializable("rating_v15") as RatingSnippetItemData?
        items.add(RatingSnippetRvData(listOf(ratingData)))

        val cuisines = repository.cuisines
        if (cuisines.isNotEmpty()) {
            items.add(
                GoldTextRVData(
                    cuisines,
                    ResourceUtils.getThemeColor(android.R.attr.textColorSecondary),
                    12
                )
            )
        }

        val unlockData = repository.unlockPageData
        val unlockedData = repository.unlockedPageData


        // 2. Locality
        val localityVerbose =
            when {
                // When unlockData has a restaurantCompact, it wins even if its locality is empty.
                // For example, an empty locality there plus "Downtown" in unlockedData still gives
                // "", and no locality row is shown.
                unlockData?.restaurantCompact != null ->
                    if (!unlockData.restaurantCompact.localityVerbose.isNullOrEmpty()) unlockData.restaurantCompact.localityVerbose else ""
                // This branch is reached only when unlockData or its restaurantCompact is null.
                !unlockedData?.restaurantCompact?.localityVerbose.isNullOrEmpty() -> unlockedData?.restaurantCompact?.localityVerbose
                else -> ""
            } ?: ""


        if (localityVerbose.isNotEmpty()) {
            items.add(
                GoldTextRVData(
                    localityVerbose,
                    ResourceUtils.getThemeColor(android.R.attr.textColorSecondary),
                    12
                )
            )
        }

        // This flag alone decides between the unlock UI and the already-unlocked UI, and it also
        // picks which source supplies the navigation buttons further down.
        if (repository.showUnlockPage) {
            // Unlock Page UI
            items.add(SeperatorData(0, true))

            // TextUtils.isEmpty treats null as empty, so the !! below only runs on a non-null
            // title.
            repository.offerMeaningTitle.let {
                if (!TextUtils.isEmpty(it)) {
                    items.add(
                        GoldTextRVData(
                            it!!,
                            ResourceUtils.getColorById(R.color.sushi_black),
                            27,
                            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
                        )
                    )
                }
            }

            val offerSubtitle = repository.offerMeaningSubtitle
            if (!TextUtils.isEmpty(offerSubtitle)) {
                items.add(
                    GoldTextRVData(
                        offerSubtitle.orEmpty(),
                        ResourceUtils.getColorById(R.color.sushi_grey_500),
                        14
                    )
                )
            }
            // The info notice exists only when infoTitle is non-empty; its subtitle comes from
            // unlockData and falls back to "".
            var infoIconItem: GoldIconItem? = null
            if (!TextUtils.isEmpty(repository.infoTitle)) {
                val infoSubTitle: String =
                    if (unlockData?.infoSubTitle.isNullOrEmpty()) "" else unlockData?.infoSubTitle.toString()
                val infoTitle = repository.infoTitle
                infoIconItem = GoldIconItem(
                    ResourceUtils.getString(R.string.iconfont_fill_info),
                    ResourceUtils.getColorById(R.color.color_red), infoTitle.orEmpty(),
                    ResourceUtils.getColorById(R.color.color_red), infoSubTitle,
                    ResourceUtils.getColorById(R.color.color_text_grey)
                )
            }
            // The excluded-day notice is built from todayExcludedMessage with no subtitle, and it
            // is shown only in the first and third cases below.
            var gmItem: GoldIconItem? = null
            if (!TextUtils.isEmpty(repository.todayExcludedMessage)) {
                val gmTitle = repository.todayExcludedMessage
                gmItem = GoldIconItem(
                    ResourceUtils.getString(R.string.iconfont_fill_info),
                    ResourceUtils.getColorById(R.color.color_red),
                    gmTitle.orEmpty(),
                    ResourceUtils.getColorById(R.color.color_red),
                    "",
                    ResourceUtils.getColorById(R.color.color_text_grey)
                )
            }
            // This prebuilt button keeps repository.isButtonEnabled and turns a null text into "",
            // and only the final fallback case uses it.
            val unlockButtonText = repository.unlockButtonText
            val textData = TextData(unlockButtonText ?: "", null, null)
            val buttonData = ZButtonItemData(
                width = -1,
                height = -2,
                style = "solid",
                size = "medium",
                text = textData,
                isEnabled = repository.isButtonEnabled
            )

            val unlockButtonData = ButtonViewData(buttonData = buttonData)


            // First case: unlock data with no visits plus an excluded-day message gives a disabled
            // button, then the info notice and the excluded notice.
            if (unlockData != null && !(unlockData.isHasVisits) && !TextUtils.isEmpty(repository.todayExcludedMessage)) {
                // Unlock Button
                items.add(
                    createUnlockButton(
                        false, unlockButtonText
                    )
                )

                // With both notices present the order is separator, info, separator, excluded
                // notice, separator, so the two never get a doubled separator between them.
                if (infoIconItem != null) {
                    items.add(SeperatorData(0, true))
                    items.add(infoIconItem)
                    items.add(SeperatorData(0, true))
                }

                if (gmItem != null) {
                    items.add(gmItem)
                    items.add(SeperatorData(0, true))
                }

            } else if (unlockData != null && !(unlockData.isHasVisits)) {
                // Second case: no excluded message, so the enabled state comes from the repository
                // and only the info notice can follow; gmItem is null here.
                items.add(
                    createUnlockButton(
                        repository.isButtonEnabled, unlockButtonText
                    )
                )
                if (infoIconItem != null) {
                    items.add(SeperatorData(0, true))
                    items.add(infoIconItem)
                    items.add(SeperatorData(0, true))
                }

            } else if (!TextUtils.isEmpty(repository.todayExcludedMessage)) {

                // Third case: unlockData is null or has visits, but today is excluded, so the
                // button is disabled and only the excluded notice is shown, even when an info
                // notice was built.
                items.add(
                    createUnlockButton(
                        false, unlockButtonText
                    )
                )
                if (gmItem != null) {
                    items.add(SeperatorData(0, true))
                    items.add(gmItem)
                    items.add(SeperatorData(0, true))
                }

            } else {
                // Last case: no notices are added, even when infoTitle produced an infoIconItem.
                items.add(unlockButtonData)
            }

        } else {
            // Already Unlocked UI
            val greetingText = if (unlockedData != null) {
                // The greeting comes from unlockedData when that is present, and falls back to
                // unlockData only when unlockedData is null.
                if (unlockedData.greetingText.isNullOrEmpty()) "" else unlockedData.greetingText
            } else {
                if (unlockData != null && !unlockData.greetingText.isNullOrEmpty()) unlockData.greetingText else ""
            }
            // The subtext, visit time and offer text have no fallback to unlockData and become ""
            // unless unlockedData supplies them.
            val greetingSubText =
                if (unlockedData != null && !unlockedData.greetingSubText.isNullOrEmpty()) unlockedData.greetingSubText else ""
            val offerTag = repository.unlockOfferId
            val timeDisplay =
                if (unlockedData != null && !unlockedData.visitTimeDisplayString.isNullOrEmpty()) unlockedData.visitTimeDisplayString else ""
            val offerText =
                if (unlockedData != null && !unlockedData.offerText.isNullOrEmpty()) unlockedData.offerText else ""

            items.add(GoldUnlockHeaderItem(greetingText, greetingSubText, offerTag, timeDisplay, offerText))

            // The renewal snippet is added only when the repository holds an imageTextSnippet; its
            // title and subtitle come from unlockedData.renewalData and default to "".
            repository.imageTextSnippet?.let { snippet ->
                val renewalTitle = unlockedData?.renewalData?.title ?: ""
                val renewalSubtitle = unlockedData?.renewalData?.subtitle ?: ""
                items.add(
                    ImageTextItem(
                        titleText = renewalTitle,
                        subtitleText = renewalSubtitle,
                        descriptionText = null, buttonText = null, imageUrl = null, backgroundColor = null,
                        iconUrl = null, iconLink = null, deeplink = null, data = snippet
                    )
                )
            }
        }


        // Navigation Buttons (Generic)
        val navigationData = if (repository.showUnlockPage) {
            // Navigation comes from the same data source as the chosen branch, and a missing list
            // gives no buttons.
            unlockData?.navigationData ?: ArrayList()
        } else {
            unlockedData?.navigationData ?: ArrayList()
        }

        // Each navigation entry becomes an action button; the icon URL is used only when the entry
        // says it has an icon, and its type is passed on as tracking data.
        for (item in navigationData) {
            items.add(
                ActionButtonData(
                    image = if (item.getHasIcon()) item.getIconUrl() else "",
                    ctaIcon = ResourceUtils.getString(R.string.icon_right_triangle),
                    title = item.getTitle(),
                    trackingData = item.getType()
                )
            )
        }

        // A spacer sized from a dimension resource is always the last item, whichever branch ran.
        items.add(TypedIntItem(ResourceUtils.getDimensionPixelOffset(R.dimen.gold_unlock_bottom_dummy)))
        return items
    }

    /**
     * Uses the same button setup as the buttonData built inside buildItems, so every unlock button
     * differs only in its text and enabled state.
     */
    fun createUnlockButton(isEnabled: Boolean, buttonText: String) =
        ButtonViewData(
            buttonData = ZButtonItemData(
                width = -1,
                height = -2,
                style = "solid",
                size = "medium",
                text = TextData(buttonText, null, null),
                isEnabled = isEnabled
            )
        )
}
