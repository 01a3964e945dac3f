/*
 * Builds a TableBookingDelegate's view holder on a themed context, binds it to data whose only
 * content is a button with the given actionDisabled value, and reads whether the holder's action
 * button ends up enabled. buttonEnabled repeats the whole setup on each call, so the three checks
 * share no holder.
 */
package app.restaurant.renderers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resources3.ResourceUtils;
import app.restaurant.ui.TimingsViewHolder;
import com.application.zomato.R;
import com.application.zomato.newRestaurant.domain.presenters.RestaurantAdapterInteractionImpl;
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.TableBookingItemData;
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.TableBookingItemRendererData;
import com.zomato.ui.lib.data.button.ButtonData;
import com.zomato.ui.lib.data.config.LayoutConfigData;

/** The table-booking card's button: enabled unless its data marks the action disabled (1). */
@RunWith(RobolectricTestRunner.class)
public class TableBookingDelegateTest {

    private static boolean buttonEnabled(Integer actionDisabled) {
        // The static ResourceUtils.context is set before any holder is created or bound.
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        // Wrapping the application in AppTheme lets the inflated views resolve theme attributes.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        TableBookingDelegate delegate = new TableBookingDelegate(
                new RestaurantAdapterInteractionImpl(null, RestaurantAdapterInteractionImpl.AdapterInteractionSource.MAIN));
        TimingsViewHolder holder = (TimingsViewHolder) delegate.createViewHolder(new FrameLayout(context));
        ButtonData button = new ButtonData();
        button.setText("Book a table");
        button.setActionDisabled(actionDisabled);
        LayoutConfigData layout = new LayoutConfigData();
        // The margins are dimension resource ids, not pixel values.
        layout.setMarginTop(R.dimen.sushi_spacing_page_side);
        layout.setMarginBottom(R.dimen.sushi_spacing_page_side);
        // Only the button is set in the item data; the false flag and the layout config go to the
        // renderer data.
        delegate.bindView(new TableBookingItemRendererData(new TableBookingItemData(null, null, null, button, null), false, layout), holder);
        return holder.getActionButton().isEnabled();
    }

    @Test
    public void theButtonIsDisabledOnlyWhenItsActionIsMarkedDisabled() {
        // null and 0 both leave the button enabled; only 1 disables it.
        assertTrue(buttonEnabled(null));
        assertTrue(buttonEnabled(0));
        assertFalse(buttonEnabled(1));
    }
}
