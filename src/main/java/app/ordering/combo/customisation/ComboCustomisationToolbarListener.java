package app.ordering.combo.customisation;

import com.google.android.material.appbar.AppBarLayout;
import com.library.zomato.ordering.nitro.menu.customisation.AppBarStateChangeListener;
import com.library.zomato.ordering.nitro.menu.customisation.ComboCustomisationActivity;

import app.resources2.ColorRes;
import app.resources3.ResourceUtils;

/**
 * Sets the customisation screen's toolbar colour from the app bar state. It is white once the bar
 * is collapsed and transparent while any other state is reported, so the content behind it shows
 * through.
 */
public class ComboCustomisationToolbarListener extends AppBarStateChangeListener {

    public final ComboCustomisationActivity activity;

    public ComboCustomisationToolbarListener(ComboCustomisationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        // Only COLLAPSED gives white, and every other state falls through to transparent.
        if (state.equals(State.COLLAPSED)) {
            activity.getToolBar().setCustomToolbarColor(ResourceUtils.getColorById(ColorRes.color_white));
        } else {
            activity.getToolBar().setCustomToolbarColor(ResourceUtils.getColorById(ColorRes.color_transparent));
        }
    }
}
