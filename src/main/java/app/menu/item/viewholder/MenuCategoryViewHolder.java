/*
 * Holds the category title view of a menu list row, found once by id when the holder is created,
 * so binding code can set its text directly.
 */
package app.menu.item.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.view.ids.ViewIds;

public class MenuCategoryViewHolder extends RecyclerView.ViewHolder {


    public TextView titleText;

    public MenuCategoryViewHolder(View v) {
        super(v);
        titleText = (TextView) v.findViewById(ViewIds.tv_menu_category_title);
    }
}
