/*
 * Builds a ZCheckboxGroup holding one CheckLabelItem and clicks its box twice. The group's
 * listener must hear onItemChecked and then onItemUnchecked, in that order, with no other calls.
 */
package com.zomato.ui.android.buttonSet;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.booking.viewmodel.CheckLabelItem;
import app.resources3.ResourceUtils;

/** Ticking a box of the group reports its item as checked, and unticking it as unchecked. */
@RunWith(RobolectricTestRunner.class)
public class ZCheckboxGroupTest {

    @Test
    public void tickingABoxReportsItCheckedAndUntickingReportsItUnchecked() {
        // The static context is filled in before the group is created, so it is already available
        // to the group's construction.
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        // The group is built from a Material Components theme wrapper rather than from the bare
        // application context.
        ZCheckboxGroup<CheckLabelItem> group = new ZCheckboxGroup<>(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light));
        CheckLabelItem reason = new CheckLabelItem();
        reason.title = "Plans changed";
        ArrayList<CheckLabelItem> items = new ArrayList<>();
        items.add(reason);
        // setValues adds this item's box to the group, which is the child that getChildAt(0)
        // reaches below.
        group.setValues(items);
        final List<String> calls = new ArrayList<>();
        group.setCheckboxListener(new ZCheckboxGroup.CheckboxGroupListener<CheckLabelItem>() {
            @Override
            public void onItemChecked(CheckLabelItem item) {
                calls.add("checked");
            }

            @Override
            public void onItemUnchecked(CheckLabelItem item) {
                calls.add("unchecked");
            }
        });

        // Two clicks on the same box: the first ticks it and the second unticks it, so the list
        // ends with exactly two entries in that order.
        group.getChildAt(0).performClick();
        group.getChildAt(0).performClick();

        assertEquals(Arrays.asList("checked", "unchecked"), calls);
    }
}
