/*
 * Renders the horizontal row of combo group tabs. Each tab's width depends on how many tabs there
 * are. Its title, subtitle, icon and colours come from a ComboCustomizationTabData row, styled as
 * active, clickable or default. A tap goes through ComboTabViewHolder.dispatchTabClick to the
 * TabSelectionListener, with the tab's position, its clickable flag and its title.
 */
package app.ordering.combo.customisation;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.nitro.menu.customisation.ComboCustomizationTabData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.android.sexyadapter.SexyAdapter;
import com.zomato.ui.android.utils.ViewUtils;

import app.resources3.ResourceUtils;
import app.snippet.misc.ViewStyler;
import app.ui.color.SpannableTextUtils;
import app.view.ids.ColorRes;
import app.view.ids.DimenRes;
import app.view.ids.LayoutIds;

import java.util.List;

public class ComboTabAdapter extends SexyAdapter {

    /**
     * Receives every tab tap that the bound views report.
     */
    public TabSelectionListener listener;


    public ComboTabAdapter(List<CustomRecyclerViewData> list, TabSelectionListener listener) {
        this.listener = listener;
        setItems(list);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = createItemView(LayoutIds.menu_customization_tab_view, parent);

        // The width starts as the full screen width and is cut according to the item count.
        // Integer division drops any remainder.
        int width = ViewUtils.getScreenWidth();

        // A single tab takes half the screen. For example, on a 1080 px screen the width is 540.
        if (getItems().size() == 1) {
            width = width / 2;
        } else if (getItems().size() == 2) {
            // Two tabs split what remains after one gap and a side padding on each edge. For
            // example, with 1080 px, a gap of 24 and a side padding of 48, the width is (1080 - 24
            // - 96) / 2 = 480.
            width = (width - ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_padding_8) - ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_side_padding) * 2) / 2;
        } else {
            // With three or more tabs, each is half the screen minus three side paddings, so part
            // of the next tab shows at the edge. For example, with 1080 and 48, the width is 540 -
            // 144 = 396.
            width = (width / 2 - ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_side_padding) * 3);
        }


        // Height fills the parent, and the width computed above is fixed for the holder's life.
        // The width is worked out only when a holder is created, so if the list size changes
        // later, existing holders keep their old width.
        view.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));

        return new ComboTabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final ComboTabViewHolder vh = (ComboTabViewHolder) holder;
        final ComboCustomizationTabData item = (ComboCustomizationTabData) items.get(position);


        // A new click listener is built on each bind.
        ComboTabViewHolder.TabClickListener tabClickListener = new ComboTabViewHolder.TabClickListener() {

            @Override
            public void onTabClick(boolean isClickable, String title) {
                int pos = holder.getAdapterPosition();
                // The listener gets the adapter position read at click time, not the bind-time
                // position. A tab that has moved therefore reports where it is now.
                listener.onTabSelected(holder.getAdapterPosition(), isClickable, title);
            }
        };


        vh.titleText.setTextOrHide(item.getTitle());
        vh.subtitleText.setTextOrHide(item.getSubtitle());
        vh.iconFont.setVisibility(item.isShowIconfont() ? View.VISIBLE : View.GONE);
        // The icon is tinted with the checked colour, whichever state the tab is in.
        vh.iconFont.setTextColor(SpannableTextUtils.parseColorOrZero(item.getGroupNavigationDetails().getCheckedColor()));

        // The icon is styled at half the new_padding_size_18 dimension.
        float scale = ResourceUtils.getDimension2(DimenRes.new_padding_size_18) / 2.0F;

        ViewStyler.applyStyle(vh.iconFont, scale);

        // The clickable flag and title passed on are those of the item bound here. The position,
        // though, is read when the tap happens.
        vh.tabView.setOnClickListener(v -> ComboTabViewHolder.dispatchTabClick(tabClickListener, item, v));

        // The outer view is reset to white on every bind, so recycled views do not keep an earlier
        // colour.
        vh.tabView.setBackgroundColor(ResourceUtils.getColorById(ColorRes.color_white));
        // Exactly one of three colour sets is applied, checked in order. A selected tab uses the
        // active colours whether or not it is clickable. A clickable tab that is not selected uses
        // the selected colours. Any other tab uses the default colours.
        if (item.isSelected()) {

            int borderColor = SpannableTextUtils.parseColorOrZero(item.getGroupNavigationDetails().getActive().getBorderColor());
            int bgColor = SpannableTextUtils.parseColorOrZero(item.getGroupNavigationDetails().getActive().getBgColor());
            vh.titleText.setTextColor(SpannableTextUtils.parseColorOrZero(item.getGroupNavigationDetails().getActive().getTxtColor()));
            vh.subtitleText.setTextColor(SpannableTextUtils.parseColorOrZero(item.getGroupNavigationDetails().getActive().getTxtColor()));
            vh.background.setBackground(vh.createTabBackground(borderColor, bgColor));
            // Only the selected tab shows the pointer triangle, painted in its own background
            // colour.
            vh.triangle.setColor(bgColor);
            vh.triangle.setVisibility(View.VISIBLE);

        } else if (item.isClickable()){
            int borderColor = SpannableTextUtils.parseColorOrZero(item.getGroupNavigationDetails().getSelected().getBorderColor());
            int bgColor = SpannableTextUtils.parseColorOrZero(item.getGroupNavigationDetails().getSelected().getBgColor());
            vh.titleText.setTextColor(SpannableTextUtils.parseColorOrZero(item.getGroupNavigationDetails().getSelected().getTxtColor()));
            vh.subtitleText.setTextColor(SpannableTextUtils.parseColorOrZero(item.getGroupNavigationDetails().getSelected().getTxtColor()));
            vh.background.setBackground(vh.createTabBackground(borderColor, bgColor));
            // The triangle is hidden in both non-selected branches, so a recycled view never keeps
            // one from a selected tab.
            vh.triangle.setVisibility(View.GONE);

        } else {
            int borderColor = SpannableTextUtils.parseColorOrZero(item.getGroupNavigationDetails().getDefault().getBorderColor());
            int bgColor = SpannableTextUtils.parseColorOrZero(item.getGroupNavigationDetails().getDefault().getBgColor());
            vh.titleText.setTextColor(SpannableTextUtils.parseColorOrZero(item.getGroupNavigationDetails().getDefault().getTxtColor()));
            vh.subtitleText.setTextColor(SpannableTextUtils.parseColorOrZero(item.getGroupNavigationDetails().getDefault().getTxtColor()));
            vh.background.setBackground(vh.createTabBackground(borderColor, bgColor));
            vh.triangle.setVisibility(View.GONE);
        }
    }

    public interface TabSelectionListener {
        /**
         * Despite its name, the identifier argument receives the tab's title.
         */
        void onTabSelected(int groupIndex, boolean clickable, String identifier);
    }
}
