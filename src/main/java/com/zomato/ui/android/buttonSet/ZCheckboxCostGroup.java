/*
 * Builds a group of type-3 check labels in which any number can be checked, and lets a
 * CostGroupListener refuse a check before it happens. Every child shares checkChangeListener,
 * whose callbacks do nothing while no listener is set. getSelectedItems reads the checked labels
 * back in child order.
 */
package com.zomato.ui.android.buttonSet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zomato.ui.android.buttonsNew.ZCheckLabel;

import java.util.ArrayList;

/**
 * Set of checkboxes, each with cost label
 */

public class ZCheckboxCostGroup<T extends ZCheckLabel.LabelData2> extends ZCheckLabelSet<T> {
    public CostGroupListener<T> listener;

    public ZCheckboxCostGroup(Context context) {
        super(context);
    }

    public ZCheckboxCostGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The instanceof test runs first, so a view that is not a ZCheckLabel throws before the cast
     * is reached.
     */
    @Override
    public void checkChildType(View child) {
        // only labels of type 3 are allowed in this group
        if(!(child instanceof ZCheckLabel) ||
                ((ZCheckLabel)child).getType() != 3){
            throwIllegalChild();
        }
    }

    @Override
    public ZCheckLabel<T> createLabel(T object) {
        return new ZCheckLabel<>(context, 3, object);
    }

    @Override
    public String getIllegalChildMessage() {
        return "Can only have Checkbox typed checklabel as children.";
    }

    @Override
    public ZCheckLabel.CheckLabelListener<T> getOnCheckChangeListener() {
        return checkChangeListener;
    }

    /**
     * Several boxes may be checked at once, so nothing is recorded here; checked state is read
     * back from the children in getSelectedItems.
     */
    @Override
    public void setFirstChecked(ZCheckLabel<T> label) {
        //no-op
    }

    public ZCheckLabel.CheckLabelListener<T> checkChangeListener = new ZCheckLabel.CheckLabelListener<T>() {
        @Override
        public boolean interceptClick(ZCheckLabel<T> label) {

            if(label.checked){
                //we'll not intercept uncheck button clicks
                return true;
            }

            if(listener != null){
                return listener.shouldAllowCheck(label.getT());
            }
            return true;
        }

        @Override
        public void onUnchecked(ZCheckLabel<T> label) {
            if(listener != null){
                listener.onItemChecked(label.getT());
            }
        }

        @Override
        public void onChecked(ZCheckLabel<T> label) {
            if(listener != null){
                listener.onItemUnchecked(label.getT());
            }
        }
    };

    public interface CostGroupListener<T>{
        boolean shouldAllowCheck(T item);
        void onItemChecked(T item);
        void onItemUnchecked(T item);
    }

    public void setCheckboxListener(CostGroupListener<T> listener){
        this.listener = listener;
    }

    /**
     * Returns a new list on each call, empty when nothing is checked, and relies on every child
     * being a ZCheckLabel for the cast.
     */
    public ArrayList<T> getSelectedItems(){
        ArrayList<T> selectedItems = new ArrayList<>();
        for(int i = 0; i < getChildCount(); i++){
            ZCheckLabel<T> currentChild = (ZCheckLabel<T>)getChildAt(i);
            if(currentChild.checked){
                selectedItems.add(currentChild.getT());
            }
        }
        return selectedItems;
    }
}
