/*
 * Applies a pixel size to the TV show detail header when run, with id choosing the change. Id 0
 * sets the header image height to size and moves the play button down relative to that height. Id
 * 1 sets size as the top margin of the bottom-sheet header. All views come from the activity's
 * cached view lookup.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailActivity;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZRoundedImageView;

import app.view.ids.DimenRes;
import app.library.ordering.res.ViewIds;
import app.resources3.ResourceUtils;

public final class TvShowLayoutRunnable implements Runnable {
    // Selects which of the two layout updates runs in run()
    public final int id;
    /**
     * The pixel value used: the header image height for id 0, and the bottom-sheet header's top
     * margin for id 1.
     */
    public final int size;
    public final Object activity;

    public TvShowLayoutRunnable(int i, int i2, Object obj) {
        this.id = i;
        this.size = i2;
        this.activity = obj;
    }

    @Override
    public final void run() {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                LinearLayout linearLayout = (LinearLayout) ((TvShowDetailActivity) this.activity)._$_findCachedViewById(ViewIds.tvShowBottomSheetHeaderParent);
                ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                // The margin is set only when the header has CollapsingToolbarLayout params; with
                // any other params nothing changes.
                if (!(layoutParams instanceof CollapsingToolbarLayout.LayoutParams)) {
                    layoutParams = null;
                }
                FrameLayout.LayoutParams layoutParams2 = (CollapsingToolbarLayout.LayoutParams) layoutParams;
                if (layoutParams2 != null) {
                    layoutParams2.setMargins(0, this.size, 0, 0);
                    LinearLayout linearLayout2 = (LinearLayout) ((TvShowDetailActivity) this.activity)._$_findCachedViewById(ViewIds.tvShowBottomSheetHeaderParent);
                    // Setting the params back makes the view lay out again with the new margin.
                    linearLayout2.setLayoutParams(layoutParams2);
                    return;
                }
                return;
            }
            throw null;
        }
        ZRoundedImageView zRoundedImageView = (ZRoundedImageView) ((TvShowDetailActivity) this.activity)._$_findCachedViewById(ViewIds.headerImage);
        int i2 = this.size;
        ViewGroup.LayoutParams layoutParams3 = zRoundedImageView.getLayoutParams();
        // The height changes only if the image already has layout params.
        if (layoutParams3 != null) {
            layoutParams3.height = i2;
            zRoundedImageView.setLayoutParams(layoutParams3);
        }
        TextView textView = (ZIconFontTextView) ((TvShowDetailActivity) this.activity)._$_findCachedViewById(ViewIds.playButton);
        ViewGroup.LayoutParams layoutParams4 = textView.getLayoutParams();
        if (!(layoutParams4 instanceof CollapsingToolbarLayout.LayoutParams)) {
            layoutParams4 = null;
        }
        FrameLayout.LayoutParams layoutParams5 = (CollapsingToolbarLayout.LayoutParams) layoutParams4;
        if (layoutParams5 != null) {
            // The button's top margin is a quarter of size, using integer division, plus half the
            // large action-button width. With size 800 and a 96 px width, that is 200 + 48 = 248
            // px. The params are changed in place without setLayoutParams, so the margin shows on
            // the next layout pass.
            layoutParams5.setMargins(0, (this.size / 4) + (ResourceUtils.getDimensionPixelOffset(DimenRes.video_large_action_button_width) / 2), 0, 0);
        }
    }
}
