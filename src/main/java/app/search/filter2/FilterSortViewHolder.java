/*
 * Binds a filter and sort header row in search results. The constructor looks up the count text,
 * filter and sort buttons, icons and separator by id. bindItem fills them from a
 * CuisineFilterVHData, using its cuisineId as the result count and its cuisineName as the sort
 * button label. Any other item type leaves the views as they were.
 */
package app.search.filter2;

import android.view.View;
import android.widget.LinearLayout;

import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.nitroSearch.CuisineFilterVHData;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.resources3.ResourceUtils;
import app.resources2.ResourceIds;
import app.resources2.StringRes;
import d.b.b.b.viewholder.BaseViewHolder;

public class FilterSortViewHolder extends BaseViewHolder {

    public NitroTextView resultCountView;
    public LinearLayout filterContainer, sortContainer;
    public ZTextButton filterButton, sortButton;
    public IconFont filterAppliedIcon, sortIcon;
    public NitroZSeparator separator;

    public FilterSortViewHolder(View itemView) {
        super(itemView);
        resultCountView = (NitroTextView) itemView.findViewById(ResourceIds.tv_no_of_res);
        filterContainer = (LinearLayout) itemView.findViewById(ResourceIds.ll_container_filter);
        sortContainer = (LinearLayout) itemView.findViewById(ResourceIds.ll_container_sort);
        filterButton = (ZTextButton) itemView.findViewById(ResourceIds.text_button_filters);
        sortButton = (ZTextButton) itemView.findViewById(ResourceIds.text_button_sort);
        filterAppliedIcon = (IconFont) itemView.findViewById(ResourceIds.icon_font_filter_applied);
        separator = (NitroZSeparator) itemView.findViewById(ResourceIds.separator);
        sortIcon = (IconFont)itemView.findViewById(ResourceIds.sort_icon);
    }

    @Override
    public void bindItem(Object item) {
        // instanceof already rejects null, so this comes down to a check for CuisineFilterVHData.
        if( item instanceof CustomRecyclerViewData
                && ((CustomRecyclerViewData)item)!=null
                && ((CustomRecyclerViewData)item) instanceof CuisineFilterVHData) {
                CuisineFilterVHData data = (CuisineFilterVHData)((CustomRecyclerViewData)item);
                // A negative count hides the text with INVISIBLE, so it keeps its space in the
                // row.
                if(data.cuisineId < 0) {
                    resultCountView.setVisibility(View.INVISIBLE);
                }
                else {
                    // Uses the singular string for exactly 1 and the plural one otherwise; 0 or 5,
                    // for example, use the many-restaurants string with that number formatted in.
                    resultCountView.setText(
                            ResourceUtils.getFormattedString(data.cuisineId == 1 ?
                                    StringRes.order_one_restaurant :
                                    StringRes.order_many_restaurant, data.cuisineId));
                    resultCountView.setVisibility(View.VISIBLE);
                }
                sortButton.setText(data.cuisineName);
                // The filter-applied icon shows only when selected is true.
                filterAppliedIcon.setVisibility(data.selected?View.VISIBLE:View.GONE);
                // The separator is hidden on every bind, whatever the data.
                separator.setVisibility(View.GONE);
                // sortIcon gets the down-arrow icon-font string on every bind.
                sortIcon.setText(StringRes.iconfont_thin_down_arrow);
        }
    }
}
