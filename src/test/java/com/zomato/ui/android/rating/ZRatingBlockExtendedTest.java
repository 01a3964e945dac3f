package com.zomato.ui.android.rating;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import app.resources3.ResourceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rating block's status row: a success with no rating goes straight back to the idle state,
 * and a failure stays shown with its message until the next state.
 */
@RunWith(RobolectricTestRunner.class)
public class ZRatingBlockExtendedTest {

    @Test
    public void successWithoutARatingReturnsToIdleAndFailureIsShown() {
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        ZRatingBlockExtended block = new ZRatingBlockExtended(context);

        block.setState(3);
        assertEquals(1, block.getState());

        block.setState(4);
        assertEquals(4, block.getState());
        assertEquals(View.VISIBLE, block.getLoadingLayout().getVisibility());
        assertEquals(context.getString(com.application.zomato.R.string.ui_kit_rating_failure),
                block.getLoaderText().getText().toString());
    }
}
