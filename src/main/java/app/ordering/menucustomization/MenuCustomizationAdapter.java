/*
 * Feeds a RecyclerView with the rows of a menu item's customisation screen: a screen header,
 * section headers, single-choice option groups, multiple-choice option groups and a blank footer.
 * onCreateViewHolder builds a holder for view types 1 to 5. onBindViewHolder then switches on the
 * row's own getType() and casts both the holder and the row, so the two numberings must match.
 * Currency text and its placement are fixed at construction and handed to every option group
 * holder. The two listener fields are read at bind time and passed down to the groups.
 */
package app.ordering.menucustomization;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.order.menucustomization.models.ChooseManySection;
import com.library.zomato.ordering.order.menucustomization.models.ChooseOneSection;
import com.library.zomato.ordering.order.menucustomization.models.Header;
import com.library.zomato.ordering.order.menucustomization.models.MenuSectionHeader;
import com.zomato.ui.android.buttonSet.ZCheckboxCostGroup;
import com.zomato.ui.android.sexyadapter.SexyAdapter;

import app.listener.ItemListener;
import app.ordering.menucustomization.holder.ChooseManyViewHolder;
import app.ordering.menucustomization.holder.ChooseOneViewHolder;
import app.ordering.menucustomization.holder.EmptyFooterViewHolder;
import app.ordering.menucustomization.holder.HeaderViewHolder;
import app.ordering.menucustomization.holder.ItemHeaderViewHolder;
import app.ordering.menucustomization.model.MenuItemRow;
import app.resources3.ResourceUtils;
import app.view.ids.DimenRes;
import app.view.ids.LayoutIds;

public class MenuCustomizationAdapter extends SexyAdapter {
    public Context context;
    /**
     * Read on every bind of a single-choice row, so set it before rows are bound. When it is null
     * the holder attaches no selection listener.
     */
    public ItemListener<MenuItemRow> itemSelectionListener;
    /**
     * Read on every bind of a multiple-choice row. When it is null the holder sets no checkbox
     * listener.
     */
    public ZCheckboxCostGroup.CostGroupListener<MenuItemRow> checkboxListener;
    public String currency = "";
    public boolean currencySuffix;

    public MenuCustomizationAdapter(Context context, String currency, boolean currencySuffix) {
        super(context);
        this.context = context;
        this.currency = currency;
        this.currencySuffix = currencySuffix;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type outside 1 to 5.
        RecyclerView.ViewHolder viewHolder = null;
        View view = null;
        switch (viewType) {
            case 1: {
                view = LayoutInflater.from(context).inflate(LayoutIds.menu_custom_header, parent, false);
                viewHolder = new HeaderViewHolder(view);
                break;
            }
            case 2: {
                View itemHeader = LayoutInflater.from(context).inflate(LayoutIds.item_header_layout, parent, false);
                viewHolder =  new ItemHeaderViewHolder(itemHeader);
                break;
            }

            case 3:
                // Option holders get the adapter's currency settings so that each MenuItemRow they
                // build can format its price.
                viewHolder = new ChooseOneViewHolder(LayoutInflater.from(context).inflate(LayoutIds.menu_custom_choose_one_cost, parent, false), currency,currencySuffix);
                break;
            case 4:
                viewHolder = new ChooseManyViewHolder(LayoutInflater.from(context).inflate(LayoutIds.menu_custom_choose_many_cost, parent, false), currency,currencySuffix);
                break;

            case 5:
                // Type 5 is a bare View of fixed footer height that leaves space below the last
                // group. It needs no layout file and holds nothing to bind.
                View footerView = new View(context);
                footerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ResourceUtils.getDimensionPixelOffset(DimenRes.rv_footer_height)));
                viewHolder = new EmptyFooterViewHolder(footerView);
                break;

        }

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts below follow the row's type. A row whose type does not match the holder
        // created for this position would throw ClassCastException.
        int type = items.get(position).getType();
        // Type 5 has no case, so the footer spacer stays exactly as it was created.
        switch (type) {
            case 1:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                Header header = (Header) items.get(position);
                headerViewHolder.headerText.setText(header.getTitle());

                break;
            case 2:
                ItemHeaderViewHolder itemHeaderViewholder = (ItemHeaderViewHolder) holder;
                MenuSectionHeader sectionHeader = (MenuSectionHeader) items.get(position);
                // Section headers take a title and a subtitle from the row model.
                itemHeaderViewholder.itemHeaderView.bindTexts(sectionHeader.title, sectionHeader.subtitle);
                break;
            case 3:
                ChooseOneViewHolder chooseOneSection = (ChooseOneViewHolder) holder;
                ChooseOneSection chooseOne = (ChooseOneSection) items.get(position);
                // The current field value is passed, so a listener assigned later reaches only
                // rows bound after that point.
                chooseOneSection.bind(chooseOne, itemSelectionListener);
                break;
            case 4:
                ChooseManyViewHolder chooseManySection = (ChooseManyViewHolder) holder;
                ChooseManySection chooseMany = (ChooseManySection) items.get(position);
                // Multiple-choice rows get the checkbox listener rather than the item selection
                // listener used for type 3.
                chooseManySection.bind(chooseMany,checkboxListener);
                break;
        }

    }



}
