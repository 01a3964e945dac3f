/*
 * Holds a menu category row's title text and separator, each looked up by id once when the holder
 * is created, so binding needs no further searches.
 */
package app.menu.item.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.view.ids.ViewIds;

public class MenuCategoryViewHolder2 extends RecyclerView.ViewHolder {

    public TextView categoryTitle;
    public View separator;

    public MenuCategoryViewHolder2(View view) {
        super(view);
        categoryTitle = view.findViewById(ViewIds.tv_menu_category_title);
        separator = view.findViewById(ViewIds.separator);
    }
}
