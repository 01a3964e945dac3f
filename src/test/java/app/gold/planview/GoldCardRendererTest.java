/*
 * Builds a card row whose gold state holds a card with a single Renew button, passing false as the
 * row's flag, and creates a holder from GoldCardRenderer inside a Material-themed context. After
 * one bind, the button found by ViewIds.action_button must already be disabled.
 */
package app.gold.planview;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import com.library.zomato.ordering.menucart.gold.data.GoldCardData;
import com.library.zomato.ordering.menucart.gold.data.GoldCardRVData;
import com.library.zomato.ordering.menucart.gold.data.OrderGoldState;
import com.library.zomato.ordering.menucart.gold.data.OrderGoldStateData;
import com.zomato.ui.lib.data.button.ButtonData;

import app.resources3.ResourceUtils;
import app.view.ids.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The card's button follows the row's enabled flag from the first bind on.
 */
@RunWith(RobolectricTestRunner.class)
public class GoldCardRendererTest {

    @Test
    public void firstBindOfADisabledCardDisablesItsButton() {
        // ResourceUtils.context is assigned before the renderer or any view is created.
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        ButtonData button = new ButtonData();
        button.setText("Renew");
        // The button is the fourth constructor argument, and every other card field is null.
        GoldCardData card = new GoldCardData(null, null, null, button, null, null, null, null, null);
        GoldCardRVData row = new GoldCardRVData(
                new OrderGoldStateData("", new OrderGoldState(null, null, card, null, null, null)), 0f, false, null);
        // The renderer's constructor arguments are passed as they stand; the test depends only on
        // creating a holder and binding it.
        GoldCardRenderer renderer = new GoldCardRenderer(null, true, 1);

        GoldCardViewHolder holder = renderer.createViewHolder(new FrameLayout(context));
        renderer.bindView(row, holder);

        // The lookup is by id on the holder's item view, so the renderer's layout must give the
        // button the id ViewIds.action_button.
        assertFalse(holder.itemView.findViewById(ViewIds.action_button).isEnabled());
    }
}
