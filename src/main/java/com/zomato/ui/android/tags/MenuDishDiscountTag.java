/*
 * Draws a discount label whose rounded text background and adjoining ZTriangle share one discount
 * colour, and hides itself when there is no discount text. Both constructors only run initView, so
 * no XML attributes are read.
 */
package com.zomato.ui.android.tags;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zomato.ui.android.utils.ViewUtils;

import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.ResourceIds;
import app.resources2.LayoutRes;
import app.resources3.ResourceUtils;

public class MenuDishDiscountTag extends LinearLayout
{
	public TextView tagTextView;
	public ZTriangle triangleView;
	public View container;

	public MenuDishDiscountTag(Context context)
	{
		super(context);
		initView();
	}

	public final void initView()
	{
		setOrientation(HORIZONTAL);
		// With attachToRoot true, inflate returns this root view, so container is the tag itself
		// and hiding it hides the whole tag.
		container = LayoutInflater.from(getContext()).inflate(LayoutRes.menu_dish_discount_tag, this, true);
		tagTextView = (TextView) container.findViewById(ResourceIds.tag_text);
		triangleView = (ZTriangle) container.findViewById(ResourceIds.triangle_view);
		triangleView.setColor(ResourceUtils.getColorById(ColorRes.color_dish_discount));
		ViewUtils.setRoundedBackground(tagTextView, ResourceUtils.getColorById(ColorRes.color_dish_discount), ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_vertical_padding_2));
	}

	public void setDiscount(String discount)
	{
		// TextUtils.isEmpty treats null and "" alike, so either one hides the tag; any other text
		// makes it visible again.
		if(TextUtils.isEmpty(discount))
		{
			container.setVisibility(View.GONE);
		}
		else
		{
			container.setVisibility(View.VISIBLE);
			tagTextView.setText(discount);
		}
	}

	public MenuDishDiscountTag(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView();
	}
}
