/*
 * Renders a row of filter switches plus a search icon, and feeds switch changes and search taps
 * back to a FilterListener. bind stores the data and then takes one of two paths. When the
 * container already holds as many children as there are filters, it updates those switches in
 * place; otherwise it clears the container and builds one label-plus-switch row per filter. Each
 * switch carries a listener tied to its filter item, which writes the checked state into that item
 * before notifying the holder's listener. Afterwards the pure-veg flag picks which container is
 * shown, and the color config tints the background and the search icon.
 */
package app.menucart.holders

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.ViewUtils2
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.ViewIds
import app.Dimen
import app.resources3.ResourceUtils
import com.library.zomato.ordering.menucart.rv.data.MenuFilterSearchData
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZSwitch
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData

/**
 * With a null listener, search taps do nothing and switch changes only update their filter item.
 */
class FilterViewHolder(itemView: View, val listener: FilterListener?) : RecyclerView.ViewHolder(itemView) {

    /**
     * Extends SearchBarHolder.SearchListener, which supplies the onSearchClicked called by the
     * search icon.
     */
    interface FilterListener : SearchBarHolder.SearchListener {
        fun onFilterItemChanged(filter: FilterObject.FilterItem)
    }
    var data: MenuFilterSearchData? = null
    val vegAndEggFilterContainer = itemView.findViewById<LinearLayout>(ViewIds.veg_and_egg_filter_container)
    val pureVegContainer = itemView.findViewById<LinearLayout>(ViewIds.pure_veg_container)
    val searchIcon = itemView.findViewById<ZIconFontTextView>(ViewIds.search_icon)

    init {
        searchIcon.setOnClickListener { listener?.onSearchClicked() }
    }

    fun bind(data: MenuFilterSearchData) {
        this.data = data
        // The reuse path is chosen only when the child count equals the filter count. A null
        // filter list never equals an Int, so it takes the rebuild path, which then adds nothing.
        // Example: 2 children and 2 filters reuse the rows; 2 children and 3 filters rebuild all
        // three.
        val alreadyInflatedSwitchCount = vegAndEggFilterContainer.childCount
        val availableFiltersCount = data.availableFilters?.size

        if (alreadyInflatedSwitchCount == availableFiltersCount) {
            this.data?.availableFilters?.forEachIndexed { index, filterItem ->
                val filterContainerView = vegAndEggFilterContainer.getChildAt(index) as? LinearLayout
                val filterTextView = filterContainerView?.getChildAt(0) as? ZTextView
                val filterSwitch = filterContainerView?.getChildAt(1) as? ZSwitch

                // A null isApplied is treated as unchecked on the reuse path, as on the build path.
                (filterItem.isApplied == true).let { isApplied ->
                    if (filterSwitch == null || isApplied != filterSwitch.isChecked) {
                        filterSwitch?.apply {
                            // The old listener is removed before setChecked, so syncing the switch
                            // to the data does not fire onCheckedChanged and report a change the
                            // user did not make.
                            setOnCheckedChangeListener(null)
                            setChecked(isApplied)
                            setOnCheckedChangeListener(FilterItemSwitchListener(filterItem, this@FilterViewHolder))
                        }

                    }
                    // A fresh listener is attached on every bind, so the switch reports into the
                    // current filter item rather than one from an earlier bind.
                    filterSwitch?.setOnCheckedChangeListener(FilterItemSwitchListener(filterItem, this@FilterViewHolder))
                }
                // The label is replaced only when it already has text and that text differs from
                // the filter's text.
                if (filterTextView?.text != null && filterTextView.text != filterItem.textData?.text)
                    filterTextView.text = filterItem.textData?.text

            }
        } else {
            // Rebuilding from scratch drops the old rows and their listeners, then adds one row
            // per filter.
            vegAndEggFilterContainer.removeAllViews()
            this.data?.availableFilters?.forEach { filterItem ->
                val filterContainerView = LinearLayout(itemView.context).apply { layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER_VERTICAL } }
                filterContainerView.translationZ = filterContainerView.resources.getDimensionPixelOffset(DimenRes.point_one_dp).toFloat()
                filterContainerView.elevation = filterContainerView.resources.getDimensionPixelOffset(DimenRes.zerodp).toFloat()
                // add title
                filterItem.textData?.let { textData ->
                    val text16TextView = ZTextView(itemView.context).apply {
                        ViewUtils2.setTextData(
                            this, ZTextData.create(
                                23,
                                textData,
                                color = ColorRes.sushi_grey_800
                            )
                        )
                        // Only end padding is set, which spaces the label from its switch.
                        setPadding(
                                resources.getDimensionPixelOffset(Dimen.dimen_0),
                                resources.getDimensionPixelOffset(Dimen.dimen_0),
                                resources.getDimensionPixelOffset(Dimen.sushi_spacing_between),
                                resources.getDimensionPixelOffset(Dimen.dimen_0)
                        )
                        layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.CENTER_VERTICAL
                        }
                    }
                    filterContainerView.addView(text16TextView)
                }

                // add switch
                val filterSwitch = ZSwitch(itemView.context).apply {
                    // The control color comes from the filter's color data and falls back to the
                    // green 500 resource when that yields null.
                    setControlColor(ViewUtils2.getColorFromData(itemView.context, filterItem.colorData) ?: this.resources.getColor(ColorRes.sushi_green_500))
                    setShowText(false)
                    setPadding(
                        resources.getDimensionPixelOffset(Dimen.dimen_0),
                        resources.getDimensionPixelOffset(Dimen.dimen_0),
                        resources.getDimensionPixelOffset(Dimen.sushi_spacing_page_side),
                        resources.getDimensionPixelOffset(Dimen.dimen_0)
                    )
                    // Only a true isApplied checks the switch; false or null leave the new switch
                    // unchecked.
                    if(filterItem.isApplied == true) {
                        setChecked(true)
                    }
                    // The listener is attached after setChecked, so the initial state is not
                    // reported as a change.
                    setOnCheckedChangeListener(FilterSwitchListener(this@FilterViewHolder, filterItem))
                }

                filterContainerView.addView(filterSwitch)
                // add switch view to the container layout
                vegAndEggFilterContainer.addView(filterContainerView)
            }
        }
        // Pure-veg visibility is updated on both the reuse and rebuild paths.
        if (this.data?.pureVeg == true) {
            // Pure-veg data shows only the pure-veg container and hides the switches; any other
            // value, including null data, shows the switches.
            pureVegContainer.visibility = View.VISIBLE
            vegAndEggFilterContainer.visibility = View.GONE
        } else {
            pureVegContainer.visibility = View.GONE
            vegAndEggFilterContainer.visibility = View.VISIBLE
        }
        val colorConfig = data.colorConfig
        // The background falls back to transparent when the config or its bgColor yields no color.
        itemView.setBackgroundColor(ViewUtils2.getColorFromData(itemView.context, colorConfig?.bgColor) ?: ResourceUtils.getColorById(ColorRes.color_transparent))


        // let runs even when searchColorConfig is null, and then each color below falls back to
        // its default resource: background color, grey 200 border and grey 800 icon.
        colorConfig?.searchColorConfig.let {data->
            val searchBgColor = ViewUtils2.getColorFromData(itemView.context, data?.bgColor) ?:
            ResourceUtils.getColorById(ColorRes.z_color_background)

            ViewUtils2.applyBorderStyle(searchIcon,
                                        searchBgColor,
                                        ViewUtils2.getColorFromData(itemView.context, data?.borderColor) ?: ResourceUtils.getColorById(ColorRes.sushi_grey_200),
                                        ResourceUtils.getDimensionPixelOffset(DimenRes.corner_stroke_one))

            searchIcon.setTextColor(ViewUtils2.getColorFromData(itemView.context, data?.iconColor) ?: ResourceUtils.getColorById(ColorRes.sushi_grey_800))
        }
    }
}
