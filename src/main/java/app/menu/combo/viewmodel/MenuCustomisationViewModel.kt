/*
 * Turns the selected menu item held by the customisation repository into list rows, and applies
 * the user's option choices back onto that item. rvItems rebuilds the shared row list on each
 * selectedItem emission. It walks the item's groups, descends into selected options, flags choice
 * rows for reverse layout and closes with a footer. The selection and quantity methods change
 * ZMenuItem flags and counts directly, then ask the repository to recompute validity and, for some
 * of them, prices. Most exposed LiveData are the repository's own streams under new names;
 * quantity changes and dismissal post analytics events.
 */
package app.menu.combo.viewmodel

import android.text.TextUtils
import android.text.SpannableString
import androidx.lifecycle.LiveData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.text.TextData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.event.AnalyticsEvent
import app.analytics3.JumboFacade
import app.callback3.AnalyticsJsonHelper.JsonUtils
import app.menu.offers.CartItemsUtils
import app.menu.offers.MenuCartUtils
import app.menucart.customisation.CustomisationViewModel
import app.menucart.tracking.MenuAnalytics
import app.resources3.ResourceUtils
import app.view.ids.StringRes
import com.library.zomato.ordering.data.FoodTag
import com.library.zomato.ordering.data.ZMenuGroup
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.models.OrderType
import com.library.zomato.ordering.menucart.rv.data.ChooseManyCustomisationData
import com.library.zomato.ordering.menucart.rv.data.ChooseOneCustomisationData
import com.library.zomato.ordering.menucart.rv.data.FooterData
import com.library.zomato.ordering.menucart.rv.data.MenuCustomisationSectionData
import com.library.zomato.ordering.menucart.rv.data.StepperCustomisationData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0
import org.json.JSONArray

/**
 * Builds the customisation rows of the selected menu item and keeps its selections in sync with [repo].
 */
open class MenuCustomisationViewModel(repo: CustomisationViewModel) :
    ViewModel(),
    CustomisationContract {

    // Open so that subclasses read their own repository type; initializers below use the parameter.
    open val repo: CustomisationViewModel = repo

    /**
     * One list is reused for every build: rvItems clears and refills it, then emits this same
     * object, so each emission replaces the earlier contents in place.
     */
    val rvItemsList: MutableList<UniversalRvData> = mutableListOf()
    
    /**
     * This field and the ones down to bottomSheetData hand out the repository's own LiveData
     * objects under other names; all except isLoading are typed LiveData<*>.
     */
    val sourceLoading: LiveData<*> = repo.isCustomisationValid

    override val isLoading: LiveData<Boolean> = repo.isOrderable

    val snackbarData: LiveData<*> = repo.addButtonText

    val errorText: LiveData<*> = repo.loadingState

    val bottomSheetData: LiveData<*> = repo.errorText

    // ── Simple string fields ──────────────────────────────────────────────────
    val titleText: String? = repo.itemName

    val subtitleText: String? = repo.itemDescription

    // ── Stepper / menu-details / tag (direct delegation) ─────────────────────
    val stepperCount: LiveData<*> = repo.quantity

    // The same sources under the names the customisation sheet observes.
    override val spannablePrice: LiveData<SpannableString> = repo.addButtonText
    /**
     * priceData is the same object as errorText above, both being repo.loadingState. Likewise
     * descriptionData and bottomSheetData share repo.errorText, spannablePrice and snackbarData
     * share repo.addButtonText, and quantityData and stepperCount share repo.quantity.
     */
    override val priceData: LiveData<Int> = repo.loadingState
    override val descriptionData: LiveData<TextData?> = repo.errorText
    override val quantityData: LiveData<Int> = repo.quantity

    val menuDetails: LiveData<TextData> = repo.buttonText

    override val tagData: LiveData<TagData?> = repo.offerTag

    /**
     * Runs each time repo.selectedItem emits while rvItems is observed. The order is fixed: clear,
     * append every section, set reverseLayout, then add the footer. The footer is added only when
     * a row exists, so an item with an empty id or no groups yields an empty list with no footer.
     */
    val rvItems: LiveData<List<UniversalRvData>> = Transformations.map(repo.selectedItem) { item ->
        rvItemsList.clear()
        buildCustomisationSections(item)
        // Runs after building, so nested sections added by recursion get the flag too.
        applyReverseLayout(true)
        if (rvItemsList.isNotEmpty()) {
            rvItemsList.add(FooterData())
        }
        rvItemsList
    }

    /**
     * The repository update always happens, but an analytics event is posted only for a nonzero
     * source. Source 1 is tracked as "add", and every other nonzero source, such as 2, is tracked
     * as "remove".
     */
    override fun updateQuantity(quantity: Int, animate: Boolean, source: Int) {
        repo.updateQuantity(quantity, animate)
        if (source != 0) {
            // Throws if the repository holds no selected item when a tracked change arrives.
            val item          = repo.selectedItem.value!!
            val isCombo       = MenuCartUtils.isComboItem(item)
            val resId         = repo.resId
            val itemId        = item.id
            val optionIds     = CartItemsUtils.getSelectedOptionIds(item)
            val price         = item.totalPrice
            val builder       = AnalyticsEvent.newBuilder()
            builder.variable1 = resId.toString()
            builder.variable2 = itemId
            builder.variable3 = JSONArray(optionIds).toString()
            builder.variable4 = quantity.toString()
            builder.variable5 = price.toString()
            builder.variable6 = if (source == 1) "add" else "remove"
            builder.eventName = if (isCombo) "O2BoxComboRepeatButtonTapped" else "O2RepeatButtonTapped"
            JumboFacade.postEvent(builder.build(), "")
        }
    }

    /**
     * Does nothing for an option that is already selected, so its defaults are not reapplied.
     * Otherwise the flag is set before defaults are chosen, and validity is recomputed before
     * prices.
     */
    fun selectItem(item: ZMenuItem) {
        if (!item.isSelected) {
            item.isSelected = true
            repo.selectDefaultItems(item)
            repo.updateValidity()
            repo.updatePrices(repo.selectedItem.value!!)
        }
    }

    override val isCtaEnabled: LiveData<Boolean> = repo.isCustomisationValid

    /**
     * Unconditional: the flag is cleared and nested selections are dropped even if the option was
     * not selected, then validity and prices are recomputed.
     */
    fun deselectItem(item: ZMenuItem) {
        item.isSelected = false
        CartItemsUtils.clearSelections(item)
        repo.updateValidity()
        repo.updatePrices(repo.selectedItem.value!!)
    }

    /**
     * markSelected and markDeselected follow the same steps as selectItem and deselectItem but
     * never call updatePrices.
     */
    fun markSelected(item: ZMenuItem) {
        if (!item.isSelected) {
            item.isSelected = true
            repo.selectDefaultItems(item)
            repo.updateValidity()
        }
    }

    fun markDeselected(item: ZMenuItem) {
        item.isSelected = false
        CartItemsUtils.clearSelections(item)
        repo.updateValidity()
    }

    /**
     * Defaults are chosen only on the step from 0 to 1: quantity 0 becomes 1 with defaults
     * applied, while 2 simply becomes 3.
     */
    fun incrementQuantity(item: ZMenuItem) {
        item.isSelected = true
        if (item.quantity == 0) {
            repo.selectDefaultItems(item)
        }
        item.quantity = item.quantity + 1
        repo.updateValidity()
    }

    /**
     * At quantity 0 nothing changes and validity is not recomputed.
     */
    fun decrementQuantity(item: ZMenuItem) {
        if (item.quantity > 0) {
            item.quantity = item.quantity - 1
            if (item.quantity == 0) {
                // Nested selections are dropped and the option is deselected when the count
                // reaches zero.
                item.isSelected = false
                CartItemsUtils.clearSelections(item)
            }
            repo.updateValidity()
        }
    }

    // ── canSelectMoreItems: whether fewer than the group's maximum are selected ──
    fun canSelectMoreItems(group: ZMenuGroup): Boolean {
        // Counts the selected options in the group. With max 2, one selected gives true and two
        // give false; with max 0 the result is always false.
        var selected = 0
        for (item in group.items) {
            if (item.isSelected) {
                selected++
            }
        }
        return selected < group.max
    }

    /**
     * Returns the same rvItems object every time rather than a new mapping.
     */
    override val rvItemsLiveData: LiveData<List<UniversalRvData>>
        get() = rvItems

    /**
     * title and subtitle hold the strings read from the repository when the view model was built,
     * so later changes to the repository's values do not reach them.
     */
    override val subtitle: String? = subtitleText

    override val title: String? = titleText

    override val instructionsData: LiveData<TextData> = menuDetails

    // ── refresh ──────────────────────────────────────────────────────────────
    override fun refresh() {
        repo.fetchCustomisations()
    }

    /**
     * Posts exactly one dismissal event, or nothing when no item is selected.
     */
    override fun dismiss() {
        val item = repo.selectedItem.value ?: return
        val resId        = repo.resId
        val entrypoint   = repo.initModel.source
        val orderType    = repo.initModel.orderType
        val groups       = item.groups
        val optionalItems = MenuAnalytics.getOptionalGroupItems(groups)
        // A combo item takes precedence over order type, and any order type other than DELIVERY
        // falls to the last name.
        val eventName    = when {
            MenuCartUtils.isComboItem(item) -> "O2BoxComboPageDismissed"
            orderType == OrderType.DELIVERY -> "O2MenuCustomizationDismissed"
            else -> "PUMenuCustomizationLoaded"
        }
        val builder      = AnalyticsEvent.newBuilder()
        builder.eventName = eventName
        builder.variable1 = resId.toString()
        builder.variable2 = item.id
        builder.variable3 = item.menuName
        builder.variable4 = item.dishCategoryRank.toString()
        builder.variable5 = r0.O2(entrypoint)
        builder.variable6 = "menu"
        builder.putVariable(7, item.trackingMetadata)
        // When the rating is missing, the safe call yields null, which toString turns into the
        // text "null".
        builder.putVariable(8, item.getzMenuDishRating()?.value.toString())
        builder.putVariable(9, MenuAnalytics.buildVariantsJson(item))
        // Variables 10 and 11 are set only when the item has optional group items; variable 11 is
        // a JSON array of the ids of those that are displayed.
        if (optionalItems.isNotEmpty()) {
            val displayedItems = (optionalItems as ArrayList<ZMenuItem>).filter { it.isDisplayed() }
            builder.putVariable(10, MenuAnalytics.buildAddonsSummary(optionalItems, displayedItems))
            builder.putVariable(11, JsonUtils.gson.toJson(ArrayList(displayedItems.map { it.id })))
        }
        builder.send()
    }

    /**
     * Position changes need no handling here.
     */
    override fun onItemPositionChanged(i: Int) {}

    // ── buildCustomisationSections ───────────────────────────────────────────
    open fun buildCustomisationSections(item: ZMenuItem) {
        // TextUtils.isEmpty treats null and "" alike, so either kind of id adds no rows.
        if (TextUtils.isEmpty(item.id) || item.groups == null) return
        for (group in item.groups) {
            // Header section
            when {
                // The header rules are checked in order. max == 1 is labelled required unless min
                // is 0.
                group.max == 1 && group.min != 0 -> {
                    rvItemsList.add(
                        MenuCustomisationSectionData(
                            group.label,
                            ResourceUtils.getString(StringRes.single_mandatory_choice),
                            "REQUIRED",
                            group.offerData?.displayOnlyTitle
                        )
                    )
                }
                // For example, min 1 max 1 and min 2 max 1 take the first branch, and min 0 max 3
                // lands here with a subtitle formatted from max. Min 0 max 0 skips this branch and
                // reaches the next one, while min 1 max 3 falls to the else.
                group.min == 0 && group.max >= 1 -> {
                    rvItemsList.add(
                        MenuCustomisationSectionData(
                            group.label,
                            String.format(ResourceUtils.getString(StringRes.max_n_choices), group.max),
                            "OPTIONAL",
                            group.offerData?.displayOnlyTitle
                        )
                    )
                }
                group.min == 0 && group.max == 0 -> {
                    rvItemsList.add(
                        MenuCustomisationSectionData(
                            group.label,
                            "",
                            "OPTIONAL",
                            group.offerData?.displayOnlyTitle
                        )
                    )
                }
                else -> {
                    rvItemsList.add(
                        MenuCustomisationSectionData(
                            group.label,
                            String.format(
                                ResourceUtils.getString(StringRes.min_n_max_n_choices),
                                group.min,
                                group.max
                            ),
                            "REQUIRED",
                            group.offerData?.displayOnlyTitle
                        )
                    )
                }
            }
            // Option rows
            when {
                // Option rows follow separate rules. Min 1 max 1 gives one single-choice row for
                // the group, and min 0 max 0 gives one stepper row per option. Every other pair,
                // such as min 0 max 1, gives one multi-choice row.
                group.min == 1 && group.max == 1 -> {
                    rvItemsList.add(
                        ChooseOneCustomisationData(
                            group,
                            repo.currency,
                            repo.currencySuffix,
                            repo.isMenuItemCustomisable()
                        )
                    )
                }
                group.min == 0 && group.max == 0 -> {
                    for (subItem in group.items) {
                        rvItemsList.add(
                            StepperCustomisationData(subItem, group, repo.currency, repo.currencySuffix)
                        )
                    }
                }
                else -> {
                    rvItemsList.add(
                        ChooseManyCustomisationData(group, repo.currency, repo.currencySuffix)
                    )
                }
            }
            // Recurse into selected sub-groups
            if (item.isSelected && group.items != null) {
                // The descent runs only when the item itself is marked selected. Every option gets
                // its tag, selected or not, but only selected options recurse. Their groups' rows
                // therefore appear depth first, before the parent's next group.
                for (subItem in group.items) {
                    subItem.setCustomisationTag(
                        r0.H1(resolveFoodTags(listOf(subItem.customisationTagSlug)), 0)
                    )
                    if (subItem.isSelected) {
                        buildCustomisationSections(subItem)
                    }
                }
            }
        }
    }

    // ── resolveFoodTags ──────────────────────────────────────────────────────
    open fun resolveFoodTags(slugs: List<String>): List<FoodTag> {
        // Returns an empty list when the repository has no customisation provider.
        return repo.getCustomizationProvider()?.findFoodTagsBySlugs(slugs) ?: emptyList()
    }

    // ── applyReverseLayout ───────────────────────────────────────────────────
    fun applyReverseLayout(reverse: Boolean) {
        // Only single-choice and multi-choice rows carry the flag; section and stepper rows are
        // left as they are.
        for (data in rvItemsList) {
            if (data is ChooseOneCustomisationData) {
                data.reverseLayout = reverse
            }
            if (data is ChooseManyCustomisationData) {
                data.reverseLayout = reverse
            }
        }
    }

    // ── isValidOption: adds the item to the cart once every group is valid ───
    override fun isValidOption(quantity: Int, triggerSource: String?): Boolean {
        // Checks groups in order and returns false at the first invalid one without touching the
        // cart. Only when every group passes is the item added, with repo.resId and the helper
        // data, and true returned.
        val item = repo.selectedItem.value!!
        for (group in item.groups) {
            if (!repo.isGroupValid(group)) {
                return false
            }
        }
        repo.addCustomisedItemToCart(item, repo.resId, quantity, triggerSource, repo.customizationHelperData)
        return true
    }

    /** Creates a [MenuCustomisationViewModel] for the given repository. */
    class Factory(val repo: CustomisationViewModel) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Always builds a MenuCustomisationViewModel, whatever modelClass asks for.
            return MenuCustomisationViewModel(repo) as T
        }
    }
}
