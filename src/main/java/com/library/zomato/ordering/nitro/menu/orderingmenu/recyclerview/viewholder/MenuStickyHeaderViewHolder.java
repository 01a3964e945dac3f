/*
 * Holds an inflated header view and looks up its title TextView once in the constructor, so
 * titleView is null if the view lacks that id; getType returns 9.
 */
package com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.view.ids.ViewIds;

public class MenuStickyHeaderViewHolder extends CustomRecyclerViewData
{
	public View view;
	
	public TextView titleView;
	
	public MenuStickyHeaderViewHolder(View view)
	{
		this.view = view;
		this.titleView = (TextView) view.findViewById(ViewIds.title);
	}
	
	@Override
	public int getType()
	{
		return 9;
	}
}
