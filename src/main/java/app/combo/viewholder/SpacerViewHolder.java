/*
 * Gives a RecyclerView row a fixed height taken from the screen size, toolbar height and status
 * bar height, and spanning the full width.
 */
package app.combo.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.utils.ViewUtils;

import app.resources3.ResourceUtils;
import app.view.ids.DimenRes;

public class SpacerViewHolder extends RecyclerView.ViewHolder {
    public SpacerViewHolder(View view) {
        super(view);
        int screenHeight = ViewUtils.getScreenHeight();
        // Example: a 2000 px screen gives 800, minus a 150 px toolbar and a 60 px status bar,
        // which is 590 px. The 40% is truncated to an int before the subtractions.
        int dimensionPixelOffset = ResourceUtils.getDimensionPixelOffset(DimenRes.toolbar_height_restaurant);
        // 40% of the screen minus the toolbar and the status bar
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ((int) (((double) screenHeight) * 0.4d)) - dimensionPixelOffset - ResourceUtils.getDimensionPixelOffset(DimenRes.status_bar_height)));
    }

    /**
     * Does nothing, since the spacer holds no per-row state.
     */
    public void reset() {
    }
}
