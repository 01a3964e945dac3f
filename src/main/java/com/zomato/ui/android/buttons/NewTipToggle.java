/*
 * Provides a card-style tip chip: it inflates the tip_toggle layout into a CardView, rounds and
 * raises the card from dimension resources, and forwards taps to a registered listener. Callers
 * set optional text to go before and after the tip, then call setTip, which joins the three into
 * the shown label.
 */
package com.zomato.ui.android.buttons;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.zomato.ui.lib.atom.ZTextView;

import app.resources3.ResourceUtils;
import app.resources2.DimenRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;

public class NewTipToggle extends CardView {

    public ZTextView buttonTextView;
    public NewTipToggleClickListener clickListener;
    public String charBeforeTip;
    public String charAfterTip;

    public NewTipToggle(Context context) {
        super(context);
        init(context);
    }

    public NewTipToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context){
        View view =  LayoutInflater.from(context).inflate(LayoutRes.tip_toggle, this, true);

        buttonTextView = view.findViewById(ResourceIds.button_textview);
        setRadius(ResourceUtils.getDimensionPixelOffset(DimenRes.corner_radius));
        setElevation(ResourceUtils.getDimensionPixelOffset(DimenRes.corner_stroke_one_half));

        // The listener is read on each click, so taps before one is registered are ignored and it
        // can be swapped at any time.
        view.setOnClickListener(v->{
            if(clickListener!=null)
                clickListener.onToggleClick();
        });
    }

    public void setCharAfterTip(String charAfterTip) {
        this.charAfterTip = charAfterTip;
    }

    public void setCharBeforeTip(String charBeforeTip) {
        this.charBeforeTip = charBeforeTip;
    }

    public void setTextColor(int color) {
        buttonTextView.setTextColor(color);
    }

    public void setTip(String textToShow){
        // An empty or null tip leaves the current label unchanged; affixes set afterwards only
        // show after the next setTip.
        if(!TextUtils.isEmpty(textToShow)) {
            // Null affixes count as empty: before "+", tip "20", after "%" gives "+20%", and with
            // both null it shows "20".
            String before = charBeforeTip == null ? "" : charBeforeTip ;
            String after = charAfterTip == null ? "" : charAfterTip;
            buttonTextView.setText(String.format("%s%s%s",before,textToShow,after));
        }
    }

    public void setTipTextColor(int color){
        buttonTextView.setTextColor(color);
    }

    public void setTipToggleClickListener(NewTipToggleClickListener clickListener){
        this.clickListener = clickListener;
    }

    public interface NewTipToggleClickListener{
        void onToggleClick();
    }
}
