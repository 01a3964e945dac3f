/*
 * A MenuButton whose background updateEnabled redraws. When enabled it gets a rounded two-colour
 * gradient under a ripple and accepts clicks. When disabled it gets a flat divider-coloured shape
 * and ignores clicks. Both constructors resolve the small corner radius in pixels before any call
 * can use it.
 */
package com.library.zomato.ordering.nitro.menu.orderingmenu;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.library.zomato.ordering.nitro.menu.MenuButton;
import com.zomato.ui.android.utils.ViewUtils;

import app.resources2.DimenRes;
import app.resources3.ResourceUtils;
import app.view.ids.ColorRes;

public class ComboCustomizationMenuButton extends MenuButton
{
	public final int cornerRadius;

	public ComboCustomizationMenuButton(Context context)
	{
		super(context);

		cornerRadius = ResourceUtils.getDimensionPixelOffset(DimenRes.corner_radius_small);
	}

	@Override
	public void updateEnabled(boolean isEnabled)
	{
		// GradientDrawable with LEFT_RIGHT draws the first array colour at the left edge, so the
		// value held in rightCornerColor paints the left side.
		int rightCornerColor;
		int leftCornerColor;

		setButtonEnabled(isEnabled);

		if (isEnabled)
		{
			rightCornerColor = ResourceUtils.getColor(ColorRes.green_light_gradient);
			leftCornerColor = ResourceUtils.getColor(ColorRes.green_dark_gradient);
			this.setClickable(true);
		}
		else
		{
			// Disabled uses the same colour at both ends, so the gradient renders as one flat
			// colour.
			rightCornerColor = ResourceUtils.getColor(ColorRes.z_color_divider);
			leftCornerColor = ResourceUtils.getColor(ColorRes.z_color_divider);
			this.setClickable(false);
		}

		GradientDrawable gradientDrawable = new GradientDrawable(
				GradientDrawable.Orientation.LEFT_RIGHT,
				new int[]{rightCornerColor, leftCornerColor});

		gradientDrawable.setCornerRadius(cornerRadius);

		// The drawable and its ripple wrapper are rebuilt on every call, replacing whatever
		// background was set before.
		this.setBackground(ViewUtils.wrapWithRipple(ResourceUtils.getColor(ColorRes.white_feedback_color), gradientDrawable));
	}

	public ComboCustomizationMenuButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		cornerRadius = ResourceUtils.getDimensionPixelOffset(DimenRes.corner_radius_small);
	}
}
