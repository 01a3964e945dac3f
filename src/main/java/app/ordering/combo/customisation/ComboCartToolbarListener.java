package app.ordering.combo.customisation;

import com.google.android.material.appbar.AppBarLayout;
import com.library.zomato.ordering.nitro.menu.customisation.AppBarStateChangeListener;
import com.library.zomato.ordering.nitro.menu.customisation.ComboCartActivity;

import app.resources2.ColorRes;
import app.resources3.ResourceUtils;

/**
 * Switches the cart screen's toolbar colour with the app bar's collapse state. It is white when
 * the bar is fully collapsed, so the toolbar stays visible over the content, and transparent in
 * every other state.
 */
public class ComboCartToolbarListener extends AppBarStateChangeListener {

    public final ComboCartActivity activity;

    public ComboCartToolbarListener(ComboCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        // Any state other than COLLAPSED takes the else branch and resets the colour to
        // transparent.
        if (state.equals(State.COLLAPSED)) {
            activity.getToolBar().setCustomToolbarColor(ResourceUtils.getColorById(ColorRes.color_white));
        } else {
            activity.getToolBar().setCustomToolbarColor(ResourceUtils.getColorById(ColorRes.color_transparent));
        }
    }
}
