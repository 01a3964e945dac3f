/*
 * Looks up the merchant photos screen's view pager, tab layout and overlay from a root view once,
 * so callers reach them through fields.
 */
package app.photos.merchant;

import android.view.View;

import com.zomato.ui.android.tabs.customtablayout.ZIconFontTabLayout;
import com.zomato.ui.android.zViewPager.NoSwipeViewPager;

import app.platform.ui.widgets.overlay.OverlayViewHolder;
import app.binding.reviews.IdResources;

public class MerchantPhotosViewHolder {
    public NoSwipeViewPager viewPager;
    public ZIconFontTabLayout tabLayout;
    public OverlayViewHolder overlayViewHolder;


    public View rootView;

    public MerchantPhotosViewHolder(View root){
        this.rootView = root;

        // The casts assume the root layout holds views of these types under these ids; a mismatch
        // throws ClassCastException during construction.
        viewPager = (NoSwipeViewPager) root.findViewById(IdResources.view_pager);
        tabLayout = (ZIconFontTabLayout) root.findViewById(IdResources.tabs);
        overlayViewHolder = new OverlayViewHolder(root.findViewById(IdResources.overlay_viewholder));
    }

}
