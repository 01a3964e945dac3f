/*
 * A DeliveryRatingBlock that overrides three resource hooks (its layout, default background corner
 * dimension and default icon string) and keeps the parent's behaviour otherwise; both constructors
 * pass straight through.
 */
package com.zomato.ui.android.rating;

import android.content.Context;
import android.util.AttributeSet;

import app.resources2.DimenRes;
import app.resources2.LayoutRes;
import app.resources2.StringRes;

public class NewDeliveryRatingBlock extends DeliveryRatingBlock {
    public NewDeliveryRatingBlock(Context context) {
        super(context);
    }

    public NewDeliveryRatingBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getBlockXml() {
        return LayoutRes.new_delivery_rating_block;
    }

    @Override
    public int getDefaultBackgroundCornerDimen() {
        return DimenRes.corner_radius_small;
    }

    @Override
    public int getDefaultIcon() {
        return StringRes.iconfont_rating_bar_filled;
    }
}
