/*
 * Builds a group of type-1 check labels in which each box is checked on its own and every click is
 * let through. Check changes flow from each label to the shared checkChangeListener, which passes
 * the label's data to the CheckboxGroupListener when one is set. getSelectedItems collects the
 * data of the checked children.
 */
package com.zomato.ui.android.buttonSet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zomato.ui.android.buttonsNew.ZCheckLabel;

import java.util.ArrayList;

/**
 * Set of identical checkboxes
 */

public class ZCheckboxGroup<T extends ZCheckLabel.LabelData2> extends ZCheckLabelSet<T> {
    /**
     * Null until setCheckboxListener is called; the callbacks skip it while it is null, so check
     * changes made before then are not reported.
     */
    public CheckboxGroupListener<T> listener;
    public ZCheckboxGroup(Context context) {
        super(context);
    }

    public ZCheckboxGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void checkChildType(View child) {
        // only labels of type 1 are allowed in this group
        if(!(child instanceof ZCheckLabel) ||
                ((ZCheckLabel)child).getType() != 1){
            throwIllegalChild();
        }
    }

    @Override
    public ZCheckLabel<T> createLabel(T object) {
        return new ZCheckLabel<>(context, 1, object);
    }

    @Override
    public String getIllegalChildMessage() {
        return "Can only have Checkbox typed checklabel as children.";
    }

    /**
     * Independent boxes need no record of a starting choice, so labels that start checked are left
     * alone.
     */
    @Override
    public void setFirstChecked(ZCheckLabel<T> label) {
        //no-op
    }

    @Override
    public ZCheckLabel.CheckLabelListener<T> getOnCheckChangeListener() {
        return checkChangeListener;
    }

    public ZCheckLabel.CheckLabelListener<T> checkChangeListener = new ZCheckLabel.CheckLabelListener<T>() {
        // Returning true for every label means neither checking nor unchecking is ever held back
        // in this group.
        @Override
        public boolean interceptClick(ZCheckLabel<T> label) {
            return true;
        }

        @Override
        public void onUnchecked(ZCheckLabel<T> label) {
            if(listener != null){
                listener.onItemUnchecked(label.getT());
            }
        }

        @Override
        public void onChecked(ZCheckLabel<T> label) {
            if(listener != null){
                listener.onItemChecked(label.getT());
            }
        }
    };

    public interface CheckboxGroupListener<T>{
        void onItemChecked(T item);
        void onItemUnchecked(T item);
    }

    public void setCheckboxListener(CheckboxGroupListener<T> listener){
        this.listener = listener;
    }

    /**
     * Walks the children in layout order, so the list follows that order; with no box checked it
     * is empty.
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
