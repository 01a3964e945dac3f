/*
 * Renders the observed menu item into the customization screen. Each non-null item first gets its
 * subtitles bound. On the first such item only, the billboard is built in an image or a text-only
 * layout, gated by the fragment's isInitialized flag, which stays set when the observer is
 * replaced. Every non-null item then refreshes the calorie card, tags, nutrients, disclaimer and
 * description.
 */
package app.healthy.ui

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.transition.Fade
import androidx.transition.TransitionManager
import app.view.ids.ColorRes
import app.view.ids.ViewIds
import com.google.android.flexbox.FlexboxLayout
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.healthy.data.NextPageDataHealthy
import com.library.zomato.ordering.healthy.data.NutrientsData
import com.library.zomato.ordering.healthy.view.HealthyMealCustomizationFragment
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.helper.CalorieInfoCardView
import com.zomato.zimageloader.ZImageLoader
import d.k.d.j.e.k.r0

/**
 * parent supplies the fragment, and data is the page emission this observer was made for, used
 * only for the subtitles.
 */
internal class BillboardObserver<T>(
    val parent: NextPageObserver<*>,
    val data: NextPageDataHealthy
) : Observer<T> {
    override fun onChanged(t: T) {
        // A null emission is ignored, so whatever was rendered last stays on screen.
        val menuItem = t as ZMenuItem?
        if (menuItem != null) {
            HealthyMealCustomizationFragment.bindSubtitles(parent.fragment, data, menuItem)
            parent.fragment.apply {
                // The flag is set before the work, so while it stays true later items skip this
                // block even if their image or name differs.
                if (!isInitialized) {
                    isInitialized = true
                    // The screen width divided by 1.5 and truncated, so a 1080 px screen gives
                    // 720.
                    val billboardSize = (ViewUtils.getScreenWidth() / 1.5).toInt()
                    // Starting the fade before the visibility changes below lets those changes
                    // inside the container animate.
                    TransitionManager.beginDelayedTransition(
                        requireView().findViewById<FrameLayout>(ViewIds.bill_board_container),
                        Fade(Fade.IN)
                    )
                    // isEmpty treats null and "" alike, so both take the text-only layout, with
                    // the image hidden and the title and tag icon shown in their no-image views.
                    if (TextUtils.isEmpty(menuItem.imageUrl)) {
                        requireView().findViewById<AppCompatImageView>(ViewIds.billboard_image).setVisibility(View.GONE)
                        r0.l4(
                            requireView().findViewById<ZTextView>(ViewIds.billBoardTitleNoImage),
                            ZTextData.create(
                                36,
                                TextData(menuItem.name),
                                colorAttr = android.R.attr.textColorPrimary
                            ),
                            0,
                            2
                        )
                        requireView().findViewById<ZTextView>(ViewIds.billBoardTitleNoImage).setVisibility(View.VISIBLE)
                        ZImageLoader.loadUrlWithPlaceholder(
                            requireView().findViewById<ZRoundedImageView>(ViewIds.imageTagIconLeftNoImage),
                            null,
                            menuItem.itemTagImageUrl,
                            0
                        )
                        requireView().findViewById<ZRoundedImageView>(ViewIds.imageTagIconLeftNoImage).setVisibility(View.VISIBLE)
                    } else {
                        // Only this branch sets the image height to billboardSize, and it also
                        // hides the no-image title and tag icon.
                        requireView().findViewById<AppCompatImageView>(ViewIds.billboard_image).getLayoutParams().height = billboardSize
                        requireView().findViewById<AppCompatImageView>(ViewIds.billboard_image).setVisibility(View.VISIBLE)
                        ZImageLoader.loadUrlWithDrawable(
                            requireView().findViewById<AppCompatImageView>(ViewIds.billboard_image),
                            null,
                            menuItem.imageUrl,
                            0,
                            r0.E1(null, requireView().findViewById<AppCompatImageView>(ViewIds.billboard_image), null, 4)
                        )
                        r0.l4(
                            requireView().findViewById<ZTextView>(ViewIds.billBoardTitle),
                            ZTextData.create(
                                36,
                                TextData(menuItem.name),
                                colorAttr = android.R.attr.textColorPrimary
                            ),
                            0,
                            2
                        )
                        requireView().findViewById<ZTextView>(ViewIds.billBoardTitleNoImage).setVisibility(View.GONE)
                        requireView().findViewById<ZRoundedImageView>(ViewIds.imageTagIconLeftNoImage).setVisibility(View.GONE)
                        ZImageLoader.loadUrlWithPlaceholder(
                            requireView().findViewById<ZRoundedImageView>(ViewIds.imageTagIconLeft),
                            null,
                            menuItem.itemTagImageUrl,
                            0
                        )
                    }
                    // The billboard layout is shown only after one branch has set up its views.
                    requireView().findViewById<ConstraintLayout>(ViewIds.billBoardLayout).visibility = View.VISIBLE
                }
            }
            // Everything below runs for each non-null item, not just the first.
            parent.fragment.apply {

                //CALORIE INFO CARD
                val calorieData = menuItem.nutrition?.calorie
                // This uses the nullable view, so the card is skipped when the fragment has no
                // view, and a null calorie is still passed to setData.
                view?.findViewById<CalorieInfoCardView>(ViewIds.calorie_info_card_layout)?.let {
                    it.setData(calorieData)
                    it.setType(CalorieInfoCardView.Size.MEDIUM)
                }

                // A non-empty tagObjects list is used as it is. If it is null or empty, the string
                // tags are resolved through the view model and entries without tagData are
                // dropped, and the result is an empty list when the view model or its result is
                // null.
                val finalTags = menuItem.tagObjects?.let { tagObjects ->
                    if (tagObjects.isNullOrEmpty()) { null } else { tagObjects }
                } ?: viewModel?.resolveFoodTags(menuItem.tags)?.mapNotNull {
                    it.tagData
                } ?: emptyList()
                HealthyMealCustomizationFragment.populateTags(this, requireView().findViewById<FlexboxLayout>(ViewIds.tagLayout), finalTags)

                val nutrients: List<NutrientsData>? = menuItem.nutrition?.nutrients

                // Only a null list hides the row, and an empty list still shows it with nothing
                // added.
                if (nutrients == null) {
                    requireView().findViewById<HorizontalScrollView>(ViewIds.scrollview_nutrients_container).visibility = View.GONE
                } else {
                    requireView().findViewById<HorizontalScrollView>(ViewIds.scrollview_nutrients_container).visibility = View.VISIBLE
                    // Item widths need the scroll view's measured width, so the nutrient views are
                    // built on the next layout pass.
                    requireView().findViewById<HorizontalScrollView>(ViewIds.scrollview_nutrients_container).viewTreeObserver.addOnGlobalLayoutListener(
                        NutrientsLayoutListener(
                            this,
                            nutrients
                        )
                    )
                }

                val disclaimerText: TextData? = menuItem.nutrition?.disclaimerText
                // The disclaimer is styled and set even when disclaimerText is null.
                requireView().findViewById<ZTextView>(ViewIds.disclaimerTextView)?.let {
                    r0.l4(
                        it,
                        ZTextData.create(
                            12,
                            disclaimerText,
                            colorRes = ColorRes.sushi_grey_700
                        ),
                        0,
                        2
                    )
                }

                val description = menuItem.desc
                // A null or empty description hides the view, but its text is still assigned.
                requireView().findViewById<ZTextView>(ViewIds.description).visibility =
                    if (TextUtils.isEmpty(description)) View.GONE else View.VISIBLE
                requireView().findViewById<ZTextView>(ViewIds.description).text = description
            }
        }
    }
}
