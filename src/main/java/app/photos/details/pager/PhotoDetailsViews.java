/*
 * Holds the photo-detail screen's widgets, found once from a root view and exposed as public
 * fields for callers to show, hide or wire up.
 */
package app.photos.details.pager;

import android.view.View;
import android.widget.LinearLayout;

import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.imageViews.ZImageView;
import com.zomato.ui.android.textViews.ZTextView;
import com.zomato.ui.android.zViewPager.NoSwipeViewPager;

import app.binding.reviews.IdResources;

public class PhotoDetailsViews {
    /**
     * Typed as NoSwipeViewPager, so the layout must use that class for the cast below to succeed.
     */
    public NoSwipeViewPager pager;
    public LinearLayout header;
    public IconFont leftIcon;
    public ZImageView uploaderImage;
    public IconFont verifiedIcon;
    public ZTextView imageInfo;
    public LinearLayout noDataContainer;
    public ZTextView emptyText;
    public LinearLayout noInternetRetry;
    public LinearLayout fullProgressContainer;

    /**
     * Each lookup is cast to its widget type. An id absent from root leaves its field null, and a
     * view of another type throws ClassCastException here.
     */
    public PhotoDetailsViews(View root) {
        pager = (NoSwipeViewPager) root.findViewById(IdResources.photo_details_view_pager);
        header = (LinearLayout) root.findViewById(IdResources.photo_details_header);
        leftIcon = (IconFont) root.findViewById(IdResources.photo_details_left_icon);
        uploaderImage = (ZImageView) root.findViewById(IdResources.photo_details_uploader_image);
        verifiedIcon = (IconFont) root.findViewById(IdResources.photo_details_verified_user_icon);
        imageInfo = (ZTextView) root.findViewById(IdResources.photo_details_image_info);
        noDataContainer = (LinearLayout) root.findViewById(IdResources.photo_details_no_data_container);
        emptyText = (ZTextView) root.findViewById(IdResources.photo_details_empty_text);
        noInternetRetry = (LinearLayout) root.findViewById(IdResources.photo_details_no_internet_retry);
        fullProgressContainer = (LinearLayout) root.findViewById(IdResources.photo_details_full_progress_bar_container);
    }
}
