/*
 * Lays out ZCheckLabel children in a vertical column built from a list of data items, and leaves
 * four choices to each subclass: the allowed label type, how a label is built, the shared check
 * listener, and what to do with a label that starts checked. setValues rebuilds every child from
 * the list and only then attaches the subclass listener to all children through
 * setupChildListeners. onFinishInflate does the same attaching for children declared in layout
 * XML. The one- and two-argument addView calls check the child type after adding it, so a wrong
 * child throws IllegalStateException.
 */
package com.zomato.ui.android.buttonSet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zomato.ui.android.buttonsNew.ZCheckLabel;

import app.resources2.DimenRes;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;

import java.util.ArrayList;

/**
 * Boilerplate for {@link ZCheckLabel} sets :)
 */

public abstract class ZCheckLabelSet<T extends ZCheckLabel.LabelData2> extends LinearLayout {

    public Context context;

    public ZCheckLabelSet(Context context) {
        super(context);
        init(context);
    }

    public ZCheckLabelSet(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract void checkChildType(View child);

    public abstract ZCheckLabel<T> createLabel(T object);

    public abstract String getIllegalChildMessage();

    public abstract ZCheckLabel.CheckLabelListener<T> getOnCheckChangeListener();

    public abstract void setFirstChecked(ZCheckLabel<T> label);

    /**
     * Holds the very list passed to the last setValues call, not a copy; init starts it as a new
     * list filled from any children present at that point.
     */
    public ArrayList<T> items;

    /**
     * Each child must pass checkChildType before the cast, and every child gets the listener
     * instance that the subclass returns.
     */
    public final void setupChildListeners() {
        for(int i = 0; i < this.getChildCount(); i++){
            View child = getChildAt(i);
            checkChildType(child);
            ((ZCheckLabel<T>)child).setOnCheckChangeListener(getOnCheckChangeListener());
        }
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        checkChildType(child);
    }

    @Override
    public void addView(View child, int index) {
        super.addView(child, index);
        checkChildType(child);
    }

    public void init(Context context){
        this.context = context;

        setOrientation(VERTICAL);
        items = new ArrayList<>();

        for(int i = 0; i < this.getChildCount(); i++){
            View child = getChildAt(i);
            checkChildType(child);
            ZCheckLabel<T> tZuk = (ZCheckLabel<T>)child;
            items.add(tZuk.getT());
        }
    }

    public void throwIllegalChild() {
        throw new IllegalStateException(getIllegalChildMessage());
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setupChildListeners();
    }

    public void setValues(ArrayList<T> items){
        this.items = items;
        this.removeAllViews();

        if(!ListUtils.isNullOrEmpty(this.items)){

            for (T label : items){
                // A null item ends the loop, so items after it get no label.
                if(label == null)
                    break;

                ZCheckLabel<T> zuk = createLabel(label);

                // A label that starts checked goes to setFirstChecked first, which lets radio
                // groups remember it as the current choice before any listener is attached at the
                // end.
                if(zuk.getT().isChecked()){
                    setFirstChecked(zuk);
                    zuk.setChecked(zuk.getT().isChecked());
                }

                this.addView(zuk);
            }
        }

        setupChildListeners();

    }

    public void setValuesWithNitroSidePadding(ArrayList<T> items) {
        int sidePadding = ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_side_padding);
        this.items = items;
        setupChildViewsWithCustomSidePadding(sidePadding);
        setupChildListeners();
    }

    public void setupChildViewsWithCustomSidePadding(int sidePadding) {
        this.removeAllViews();
        // A null list leaves the group empty; setValuesWithNitroSidePadding attaches listeners
        // after this method returns.
        if(this.items == null) {
            return;
        }
        for(T label : items) {
            if(label == null) {
                break;
            }
            ZCheckLabel<T> zuk = createLabel(label);
            // Only start and end padding are replaced; top and bottom keep the label's own values.
            zuk.setPaddingRelative(sidePadding, zuk.getPaddingTop(), sidePadding, zuk.getPaddingBottom());

            if(zuk.getT().isChecked()){
                setFirstChecked(zuk);
                zuk.setChecked(zuk.getT().isChecked());
            }

            this.addView(zuk);
        }
    }

}
