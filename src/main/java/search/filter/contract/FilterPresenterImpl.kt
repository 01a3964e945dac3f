/*
 * Tracks which filter keys are selected, starting from the items that the dialog object marks as
 * applied. Checkbox toggles and radio selections add or remove single keys, and the slider setters
 * replace a whole group of keys. Most mutators notify the listener whether the selection now
 * differs from the starting set. applyFilters reports the selected keys together with the keys
 * that were dropped.
 */
package search.filter.contract

import com.library.zomato.ordering.searchv14.data.SearchData
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject.FilterItem

class FilterPresenterImpl(
    private val filterDialogObject: SearchData.FilterDialogObject,
    private val listener: Listener? = null
) : FilterPresenter {

    private val sliderKeys = HashSet<String>()
    private val ratingKeys = HashSet<String>()
    private val discountKeys = HashSet<String>()
    /**
     * Starting keys; applyFilters later reduces this to the removed keys.
     */
    private val initialKeys: HashSet<String>
    /**
     * The live selection, which every event changes.
     */
    private val selectedKeys: HashSet<String>

    init {
        val keys = LinkedHashSet<String>()
        filterDialogObject.filterContainerList?.forEach {
            it.filterItemList?.filter { item -> item.isApplied }?.forEach { item ->
                item.key?.let { key ->
                    keys.add(key)
                    // filterType is compared whole and ignoring case, so "rating_slider" does not
                    // also match "slider".
                    if ("rating_slider".equals(it.filterType, true)) {
                        ratingKeys.add(key)
                    }

                    if ("slider".equals(it.filterType, true)) {
                        sliderKeys.add(key)
                    }

                    if ("discount_slider".equals(it.filterType, true)) {
                        discountKeys.add(key)
                    }
                }
            }
        }
        // The sets are separate copies, so editing the selection leaves the starting keys
        // unchanged.
        initialKeys = HashSet(keys)
        selectedKeys = HashSet(initialKeys)
    }

    interface Listener {

        fun onApplyFilters(selected: Set<String>, removedKeys: Set<String>)

        fun onFilterItemClicked(item: FilterItem)

        fun onFiltersChanged(selected: Boolean)

        fun onChangesUpdated(hasChanges: Boolean)

    }

    /**
     * An item with a null key is ignored and nothing is notified. Adding a key that is already
     * selected still notifies.
     */
    override fun onItemSelectionChanged(selected: Boolean, item: FilterItem) {
        if (selected) {
            item.key?.let {
                selectedKeys.add(it)
                notifyChanged()
            }
        } else {
            item.key?.let {
                selectedKeys.remove(it)
                notifyChanged()
            }
        }
    }

    /**
     * Forwards the item without changing the selection.
     */
    override fun onFilterItemChanged(item: FilterItem) {
        listener?.onFilterItemClicked(item)
    }

    /**
     * Handles checkbox rows the same way onItemSelectionChanged handles radio rows.
     */
    override fun onItemToggled(selected: Boolean, item: FilterItem) {
        if (selected) {
            item.key?.let {
                selectedKeys.add(it)
                notifyChanged()
            }
        } else {
            item.key?.let {
                selectedKeys.remove(it)
                notifyChanged()
            }
        }
    }

    /**
     * Returns the internal set itself, so callers see later changes to it.
     */
    override fun getSelectedKeys() = selectedKeys

    override fun applyFilters() {
        // initialKeys is left holding only the keys that were deselected
        initialKeys.removeAll(selectedKeys)
        // Example: starting keys {a, b} and selection {b, c} report selected {b, c} and removed
        // {a}.
        listener?.onApplyFilters(selectedKeys, initialKeys)
    }

    /**
     * The old rating keys are removed before the new ones are added, so the group is replaced
     * rather than merged. With ratingKeys {r3}, calling it with {r4} drops r3 and adds r4.
     */
    override fun setRatingKeys(keys: HashSet<String>) {
        selectedKeys.removeAll(ratingKeys)
        ratingKeys.apply {
            clear()
            addAll(keys)
        }
        selectedKeys.addAll(keys)
        notifyChanged()
    }

    /**
     * Unlike the other mutators, this reports only onChangesUpdated, and it leaves the slider,
     * rating and discount groups untouched.
     */
    override fun removeKeys(keys: List<String>) {
        selectedKeys.removeAll(keys)
        listener?.onChangesUpdated(hasChanges())
    }

    /**
     * Replaces the slider group the same way setRatingKeys does.
     */
    override fun setSliderKeys(keys: HashSet<String>) {
        selectedKeys.removeAll(sliderKeys)
        sliderKeys.apply {
            clear()
            addAll(keys)
        }
        selectedKeys.addAll(keys)
        notifyChanged()
    }

    /**
     * Replaces the discount group the same way setRatingKeys does.
     */
    override fun setDiscountKeys(keys: HashSet<String>) {
        selectedKeys.removeAll(discountKeys)
        discountKeys.apply {
            clear()
            addAll(keys)
        }
        selectedKeys.addAll(keys)
        notifyChanged()
    }

    /**
     * A size mismatch settles the result at once. With equal sizes, any starting key missing from
     * the selection means a change. Starting keys {a, b} against selection {a, c} give the
     * difference {b}, so the result is true.
     */
    private fun hasChanges(): Boolean {
        if (selectedKeys.size != initialKeys.size) {
            return true
        }

        val difference = initialKeys.subtract(selectedKeys)
        return difference.isNotEmpty()
    }

    private fun notifyChanged() {
        listener?.apply {
            // Always passes true, whatever the change was.
            onFiltersChanged(true)
            onChangesUpdated(hasChanges())
        }
    }

}
