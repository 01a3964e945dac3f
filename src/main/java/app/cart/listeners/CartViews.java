/*
 * Looks up and holds the cart screen's views from one root view, wires the overlay's refresh
 * action to the given listener, and sizes the hero image from the display width.
 */
package app.cart.listeners;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.nitro.cart.CartButton;
import com.zomato.ui.android.buttons.ZButton;
import com.zomato.ui.android.collectionViews.ZBottomSheetHouse;

import app.callbacks3.ClickListener;
import app.platform.ui.widgets.overlay.OverlayViewHolder;
import app.view.ids.ViewIds;

public class CartViews {

    public RecyclerView cartList;
    public CartButton cartNextButton;
    public ZButton bottomButton;
    public OverlayViewHolder overlayHolder;
    public ProgressBar progressBar;
    public Toolbar toolbar;
    public ZBottomSheetHouse bottomSheet;
    public ImageView heroImage;
    public View dummyContainer;
    public View rootView;
    public View toolbarDummy;
    /**
     * Hero image height in pixels, fixed when the views are built.
     */
    public int imageHeight;

    public CartViews(View rootView, ClickListener clickListener) {
        this.rootView = rootView;
        cartList = rootView.findViewById(ViewIds.rv_cart);
        cartNextButton = rootView.findViewById(ViewIds.bt_cart_next);
        // The overlay's refresh button calls the listener passed to the constructor.
        overlayHolder = new OverlayViewHolder(rootView.findViewById(ViewIds.overlay_viewholder));
        overlayHolder.noContentView.setOnRefreshClickListener(clickListener);
        toolbar = rootView.findViewById(ViewIds.toolbar_cart);
        bottomSheet = rootView.findViewById(ViewIds.bottom_house_sheet_cart);
        // Turns off touch interception for the sheet's content.
        bottomSheet.setInterceptContentTouch(false);
        heroImage = rootView.findViewById(ViewIds.image);
        dummyContainer = rootView.findViewById(ViewIds.dummy_container);
        toolbarDummy = rootView.findViewById(ViewIds.view_toolbar_dummy);

        // The width is the whole display's, from system resources, not the root view's.
        int deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        // Height is 9/16 of the width, truncated: a 1080 pixel width gives 607.5, stored as 607.
        imageHeight = ((int) (deviceWidth * .5625d));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(deviceWidth, imageHeight);
        heroImage.setLayoutParams(params);
    }

}
