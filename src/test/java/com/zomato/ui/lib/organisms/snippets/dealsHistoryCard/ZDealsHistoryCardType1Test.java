/*
 * Builds one card view on a Material light theme, looks up its button once, then binds four data
 * objects in turn to the same view. Each step therefore also checks that state left by the
 * previous binding is overwritten.
 */
package com.zomato.ui.lib.organisms.snippets.dealsHistoryCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.View;

import com.zomato.ui.lib.data.button.ButtonData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ResourceIds;

/**
 * The deal-history card: its button is enabled only when the button's isActionDisabled is exactly
 * 0, and a card without a button or without a restaurant header hides that part.
 */
@RunWith(RobolectricTestRunner.class)
public class ZDealsHistoryCardType1Test {

    /**
     * Only the seventh constructor argument, the button, is set; every other part of the card, the
     * restaurant header included, is null.
     */
    private static ZDealsHistoryCardDataType1 card(ButtonData button) {
        return new ZDealsHistoryCardDataType1(null, null, null, null, null, null, button, null, null, null);
    }

    private static ButtonData button(Integer actionDisabled) {
        ButtonData data = new ButtonData();
        data.setText("Redeem");
        data.setActionDisabled(actionDisabled);
        return data;
    }

    @Test
    public void buttonIsEnabledOnlyWhenActionDisabledIsZero() {
        ZDealsHistoryCardType1 view = new ZDealsHistoryCardType1(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light));
        View button = view.findViewById(ResourceIds.button);

        view.setData(card(button(0)));
        assertTrue(button.isEnabled());
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.GONE, view.findViewById(ResourceIds.resHeaderContainer).getVisibility());

        view.setData(card(button(1)));
        assertFalse(button.isEnabled());

        // A null isActionDisabled is not treated as 0 here: the button stays disabled.
        view.setData(card(button(null)));
        assertFalse(button.isEnabled());

        // With no button data the button view is hidden, not just disabled.
        view.setData(card(null));
        assertEquals(View.GONE, button.getVisibility());
    }
}
