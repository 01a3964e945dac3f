/*
 * Keeps a single choice among type-4 labels in checkedLabel. That field is set by setFirstChecked
 * when setValues meets a checked item, or by onChecked after a click. Checking a new label
 * unchecks the previous one first, then reports the new item through the ItemListener.
 */
package com.zomato.ui.android.buttonSet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zomato.ui.android.buttonsNew.ZCheckLabel;

import app.listener.ItemListener;

/**
 * Set of radio buttons with cost labels
 */

public class ZRadioCostGroup<T extends ZCheckLabel.LabelData2> extends ZCheckLabelSet<T> {
    /**
     * Null until a label is checked or setValues supplies a checked item.
     */
    public ZCheckLabel<T> checkedLabel;
    public ItemListener<T> selectionListener;

    public ZRadioCostGroup(Context context) {
        super(context);
    }

    public ZRadioCostGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void checkChildType(View child) {
        // only labels of type 4 are allowed in this group
        if(!(child instanceof ZCheckLabel) ||
                ((ZCheckLabel)child).getType() != 4){
            throwIllegalChild();
        }
    }

    @Override
    public ZCheckLabel<T> createLabel(T object) {
        return new ZCheckLabel<>(context, 4, object);
    }


    @Override
    public String getIllegalChildMessage() {
        return "Can only have RadioButton typed checklabel as children.";
    }

    @Override
    public ZCheckLabel.CheckLabelListener<T> getOnCheckChangeListener() {
        return checkChangeListener;
    }

    public ZCheckLabel.CheckLabelListener<T> checkChangeListener = new ZCheckLabel.CheckLabelListener<T>() {
        @Override
        public boolean interceptClick(ZCheckLabel<T> label) {
            // A checked radio returns false, so clicking the current choice does not uncheck it.
            return !label.checked;
        }

        @Override
        public void onUnchecked(ZCheckLabel<T> label) {
            if(selectionListener != null){
                selectionListener.onItemRemoved(label.getT());
            }
        }

        @Override
        public void onChecked(ZCheckLabel<T> label) {
            // Example: with A checked, a click on B passes interceptClick; then A is unchecked,
            // checkedLabel becomes B, and onItemAdded gets B's data.
            if(checkedLabel != null){
                checkedLabel.setChecked(false);
            }
            checkedLabel = label;

            if(selectionListener != null){
                selectionListener.onItemAdded(label.getT());
            }
        }
    };

    public void setItemSelectionListener(ItemListener<T> selectionListener){
        this.selectionListener = selectionListener;
    }

    /**
     * Throws NullPointerException while checkedLabel is still null, so call it only once a choice
     * exists.
     */
    public T getSelectedItem(){
        return checkedLabel.getT();
    }

    @Override
    public void setFirstChecked(ZCheckLabel<T> label) {
        checkedLabel = label;
    }
}
