/*
 * Pages through menu images, one zoomable view per URL, with each view laid out from the width and
 * height given at construction. A page is inflated when the pager asks for it, and its image is
 * loaded asynchronously while a progress bar shows. When a usable phone number is present, the
 * page offers a call button that hides itself after a delay. Pages are removed from the container
 * when the pager discards them.
 */
package app.restaurant.photos.pager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.zomato.restaurantkit.newRestaurant.view.ZMenuImageView;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.zimageloader.ZImageLoader;

import app.resources3.ResourceUtils;
import app.ui.databinding2.DimenIds;
import app.ui.databinding2.LayoutIds;
import app.ui.databinding2.ViewIds;

public class MenuPagerAdapter extends PagerAdapter {
    public int height;
    public String phoneNumber;
    public String[] imageUrls;
    public Activity activity;
    public int width;

    public MenuPagerAdapter(Activity activity, String[] menuUrls, String phoneNumber, int width, int height) {
        this.activity = activity;
        this.imageUrls = menuUrls;
        this.width = width;
        this.height = height;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public int getCount() {
        // imageUrls must be non-null; the page count is its length.
        return this.imageUrls.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object that instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The layout is inflated without a parent and attached by addView at the end of this
        // method.
        View view = ((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(LayoutIds.menu_layout, null);
        final ZMenuImageView menuImage = (ZMenuImageView) view.findViewById(ViewIds.menu_image);
        // The status bar height is taken off, so a height of 1920 with a 72 px status bar gives an
        // 1848 px image view.
        menuImage.getLayoutParams().height = this.height - ResourceUtils.getDimensionPixelOffset2(DimenIds.status_bar_height);
        menuImage.getLayoutParams().width = this.width;
        final ProgressBar progressBar = (ProgressBar) view.findViewById(ViewIds.menu_progress_bar);
        // The bitmap is requested at screen size; the width and height fields only size the view's
        // layout.
        ZImageLoader.loadSizedImage(menuImage.getContext(), this.imageUrls[position], ViewUtils.getScreenWidth(), ViewUtils.getScreenHeight(), new ZImageLoader.ImageLoadingListener() {
            @Override
            public void onLoadingStarted(View imageView) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(View imageView) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(View imageView, Bitmap bitmap) {
                menuImage.setImageBitmap(bitmap);
                // Zoom is reset once the bitmap arrives, so each new image starts unzoomed.
                menuImage.setZoom(1.0f);
                progressBar.setVisibility(View.GONE);
            }
        });
        // phoneNumber must be non-null. Numbers of three characters or fewer count as absent and
        // disable calling.
        if (phoneNumber.length() > 3) {
            menuImage.setCallEnabled(true);
            menuImage.setCallButtonShown(true);
            // new Handler() binds to the calling thread's looper, which is the UI thread when the
            // pager calls this, and the button hides after seven seconds.
            new Handler().postDelayed(new HideCallButtonRunnable(menuImage), 7000L);
        } else {
            menuImage.setCallEnabled(false);
            menuImage.setCallButtonShown(false);
        }
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
