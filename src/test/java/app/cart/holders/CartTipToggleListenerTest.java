/*
 * Inflates the real tip row layout under a Material theme and wraps it in a TipVH whose listener
 * stores the selected amount. It then calls CartTipToggleListener.onToggleClick directly instead
 * of clicking a view. The CartTipData lists a single tip of 10 and no popup, and the assertion
 * expects onTipSelected to receive that amount.
 */
package app.cart.holders;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.library.zomato.ordering.data.tips.TipPopup;
import com.library.zomato.ordering.menucart.rv.data.cart.CartTipData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.Collections;

import app.resources3.ResourceUtils;
import app.view.ids.LayoutIds;

/** A tapped tip pill hands the cart the row's new tip total. */
@RunWith(RobolectricTestRunner.class)
public class CartTipToggleListenerTest {

    @Test
    public void tapReportsTheTipWhenTheSectionHasNoPopup() {
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        // The layout's Material widgets need a MaterialComponents theme to inflate.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        View row = LayoutInflater.from(context).inflate(LayoutIds.cart_tip_v2, null, false);
        // A one-element array, so that the anonymous listener can record the amount.
        BigDecimal[] selected = new BigDecimal[1];
        TipVH holder = new TipVH(row, new TipVH.TipInteractionListener() {
            @Override
            public void onResetClicked() {
            }

            @Override
            public void onTipSelected(BigDecimal amount, TipPopup popup, int position) {
                selected[0] = amount;
            }

            @Override
            public void onTipPillClicked(String label, int position) {
            }

            @Override
            public void onAlwaysApplyChanged(boolean checked) {
            }
        });
        CartTipData data = new CartTipData(null, null, null, Collections.singletonList(10), null, BigDecimal.ZERO,
                null, "Rs", false, null, null, Integer.MIN_VALUE, null, null, null, "+ ", "", true, false, null,
                false, null, null, -1, null);

        // The tap is for the pill worth 10.
        new CartTipToggleListener(holder, 10, 0, data).onToggleClick();

        // assertEquals uses BigDecimal.equals, which compares scale as well as value, so the
        // amount must be exactly TEN with scale 0.
        assertEquals(BigDecimal.TEN, selected[0]);
    }
}
