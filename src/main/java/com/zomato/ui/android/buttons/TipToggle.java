/*
 * Provides a bordered tip chip: it inflates the tip_toggle layout into a FrameLayout, gives it a
 * transparent background with a rounded grey border and a small elevation, and forwards taps to an
 * optional listener. setTip shows the given amount with a plus prefix.
 */
package com.zomato.ui.android.buttons;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZTextView;

import app.resources3.ResourceUtils;
import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;

public class TipToggle extends FrameLayout {

    public ZTextView tipTextView;
    public TipToggleClickListener clickListener;

    public TipToggle(Context context) {
        super(context);
        init(context);
    }

    public TipToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context){
        View view =  LayoutInflater.from(context).inflate(LayoutRes.tip_toggle, this, true);

        tipTextView = view.findViewById(ResourceIds.button_textview);
        float cornerRadius = ResourceUtils.getDimensionPixelOffset(DimenRes.corner_radius);
        // Transparent fill with the corner_radius rounding and a sushi_grey_200 border whose width
        // comes from corner_stroke_two.
        ViewUtils.setBubbleBorderBackground(this, ResourceUtils.getColorById(ColorRes.color_transparent), cornerRadius, ResourceUtils.getColorById(ColorRes.sushi_grey_200), ResourceUtils.getDimensionPixelOffset(DimenRes.corner_stroke_two));
        setElevation(ResourceUtils.getDimensionPixelOffset(DimenRes.corner_stroke_one));

        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read on each click, so taps before setTipToggleClickListener do
                // nothing.
                if(clickListener!=null)
                    clickListener.onToggleClick();
            }
        });
    }

    public void setTip(String textToShow){
        // Empty or null text keeps the previous label; otherwise "20" is shown as "+ 20".
        if(!TextUtils.isEmpty(textToShow)) {
            tipTextView.setText("+ " + textToShow);
        }
    }

    public void setTipToggleClickListener(TipToggleClickListener clickListener){
        this.clickListener = clickListener;
    }

    public interface TipToggleClickListener{
        void onToggleClick();
    }
}
