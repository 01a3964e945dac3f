/*
 * Builds and shows the gallery's overflow options dialog when showOptions is set. Sizes and
 * paddings are fractions of the screen width. Which actions appear depends on whether the gallery
 * type equals the user gallery type and on whether someone is logged in. For that type, the two
 * rows delete the current photo after an ownership check and a confirmation, and share it. For
 * other types with a login, the first row becomes a report action that flags the photo. The dialog
 * is then widened, placed at the bottom left, and scaled in from the tapped icon's position.
 */
package app.gallery.listeners;

import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import com.application.zomato.R;
import com.application.zomato.gallery.ZGallery;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.data2.AppUtils;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import app.ui.dialog.PermissionDialog;
import app.utils.ActivityUtils;

public class GalleryOptionsClickListener implements View.OnClickListener {

    public final ZGallery gallery;

    public GalleryOptionsClickListener(ZGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onClick(View v) {
        if (gallery.showOptions) {
            // The layout is inflated fresh on every click and set as the dialog's content, so the
            // sizes and listeners below are applied again each time.
            View view = gallery.inflater.inflate(R.layout.gallery_options, null);

            // Row heights are one eighth of the screen width; on a 1080 px wide screen that is 135
            // px, and the 1/40 paddings below are 27 px.
            view.findViewById(R.id.gallery_options_del).getLayoutParams().height =
                    gallery.screenWidth / 8;
            view.findViewById(R.id.gallery_options_share).getLayoutParams().height =
                    gallery.screenWidth / 8;
            view.findViewById(R.id.logout_text).setPadding(gallery.screenWidth / 40, 0, 0, 0);
            view.findViewById(R.id.logout_icon).getLayoutParams().width =
                    gallery.screenWidth / 14;
            view.findViewById(R.id.logout_icon).setPadding(gallery.screenWidth / 40, 0, 0, 0);
            view.findViewById(R.id.feedback_text).setPadding(gallery.screenWidth / 40, 0, 0, 0);
            view.findViewById(R.id.feedback_icon).getLayoutParams().width =
                    gallery.screenWidth / 14;
            view.findViewById(R.id.feedback_icon).setPadding(gallery.screenWidth / 40, 0, 0, 0);
            // The arrow's padding is 1/40 plus 1/200 of the width, 27 + 5 = 32 px on a 1080 px
            // screen, since integer division drops the 0.4.
            view.findViewById(R.id.gallery_options_arrow_down).setPadding(gallery.screenWidth / 40 +
                    gallery.screenWidth / 200, 0, 0, 0);

            // For other galleries with a login, the first row is relabelled as a report action and
            // the share row, separator and its icon are hidden.
            if (gallery.galleryType != gallery.userGalleryType && AppUtils.isLoggedIn()) {
                ((NitroTextView) view.findViewById(R.id.logout_text)).setText
                        (ResourceUtils.getString
                                (R.string.report_inappropriate));
                view.findViewById(R.id.gallery_options_share).setVisibility(View.GONE);
                view.findViewById(R.id.separator).setVisibility(View.GONE);
                view.findViewById(R.id.logout_icon).setVisibility(View.GONE);
            }

            gallery.optionsDialog.setContentView(view);

            // Only this branch makes the first row delete; for other types without a login, no
            // click handlers are attached to the rows.
            if (gallery.galleryType == gallery.userGalleryType) {

                view.findViewById(R.id.gallery_options_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String pageType = gallery.pageType;
                        int uid = 0;
                        // A null pageType skips the whole check, so the tap does nothing.
                        if (pageType != null) {
                            // On user and single-review pages the owner is the gallery's userId;
                            // otherwise it is the current photo's user id, falling back to 0 when
                            // the photos, the pager, the photo or its user is missing.
                            if (pageType.equals("user_page") || gallery.pageType.equals("individual_review"))
                                uid = gallery.userId;
                            else
                                uid = gallery.photos != null && gallery.viewPager != null &&
                                        gallery.photos.get(gallery.viewPager.getCurrentItem()) != null &&
                                        gallery.photos.get
                                                (gallery.viewPager.getCurrentItem()).getUser() != null ?
                                        gallery.photos.get(gallery.viewPager.getCurrentItem()).getUser().getId() : 0;

                            // The stored uid must be positive and equal to the owner, so an unset
                            // uid, read as 0, or a photo by another user never reaches the
                            // confirmation.
                            if (SharedPrefs.getInt("uid", 0) > 0
                                    && SharedPrefs.getInt("uid", 0) == uid) {

                                // The current page's view is found by its position tag; if the
                                // pager has not built that page, no dialog appears.
                                View subView = gallery.viewPager.findViewWithTag(gallery.viewPager.getCurrentItem());

                                if (subView != null) {
                                    // Deleting
                                    PermissionDialog.Builder alert = new PermissionDialog.Builder(
                                            gallery);
                                    alert.setMessage(R.string.photo_delete_ask);
                                    alert.setPositiveButton(R.string.small_delete);
                                    alert.setNegativeButton(R.string.cancel);
                                    // The confirm outcome goes to ExitConfirmListener and the
                                    // dismissal to GalleryDismissListener, both bound to this
                                    // gallery.
                                    alert.clickListener = new ExitConfirmListener(gallery);
                                    alert.show().setOnDismissListener(new GalleryDismissListener(gallery));
                                }
                            }
                        }
                    }
                });

                view.findViewById(R.id.gallery_options_share).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gallery.sharePhoto(gallery.viewPager.getCurrentItem());
                    }
                });
            } else if (AppUtils.isLoggedIn()) {
                view.findViewById(R.id.gallery_options_del).setOnClickListener
                        (new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Flags the photo at the current pager position in the background
                                // and closes the options at once, without waiting for the task.
                                new FlagContentTask(gallery.context, gallery.photos.get
                                        (gallery.viewPager.getCurrentItem()).getId()).executeOnExecutor
                                        (AsyncTask.THREAD_POOL_EXECUTOR);
                                gallery.optionsDialog.dismiss();
                            }
                        });
            }

            // Reads the overflow icon's position on screen, so the arrow and the animation pivot
            // can line up with it.
            int[] photoOption = new int[2];
            v.findViewById(R.id.zphoto_tab_dotdotdot_icon).getLocationOnScreen(photoOption);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    view.findViewById(R.id.gallery_options_arrow_down).getLayoutParams());
            // The arrow's left margin is the icon's x minus 1/40 of the width, matching the
            // dialog's x offset of 1/40 set below; with the icon at 900 px on a 1080 px screen the
            // margin is 873 px.
            layoutParams.setMargins(photoOption[0] - gallery.screenWidth / 40, -1, 0, 0);
            view.findViewById(R.id.gallery_options_arrow_down).setLayoutParams(layoutParams);
            WindowManager.LayoutParams lp = gallery.optionsDialog.getWindow().getAttributes();
            // The dialog is the screen width less one twentieth, 1026 px on a 1080 px screen.
            lp.width = gallery.screenWidth - gallery.screenWidth / 20;
            gallery.optionsDialog.getWindow().setAttributes(lp);
            // Placement, showing and the animation are skipped when the gallery activity is no
            // longer valid.
            if (!ActivityUtils.isActivityInvalid(gallery)) {

                // With bottom gravity, y lifts the dialog above the bottom edge by one tenth of
                // the width, 108 px on a 1080 px screen.
                int x = gallery.screenWidth / 40;
                int y = gallery.screenWidth / 10;

                // position the dialog near the bottom left corner before showing it
                Window window = gallery.optionsDialog.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.BOTTOM | Gravity.LEFT;
                wlp.x = x;
                wlp.y = y;
                gallery.optionsDialog.show();

                // scale the options in from the overflow icon
                View container = gallery.optionsDialog.findViewById(R.id.gallery_options_conatiner);
                // Scales both axes from 0 to 1 over 300 ms around a pivot at the arrow's x and at
                // the screen height less one tenth of the width, and reports the animation's
                // events to OptionsAnimationListener.
                ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                        photoOption[0] - gallery.screenWidth / 40, gallery.screenHeight - gallery.screenWidth / 10);
                animation.setDuration(300L);
                animation.setAnimationListener(new OptionsAnimationListener(gallery));
                container.startAnimation(animation);
            }
        }
    }
}
