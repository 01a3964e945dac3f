/*
 * Edits one photo's friend tags, caption and attached restaurant in a panel that springs open
 * from, and shrinks back to, the position of the tag button that launched it. onCreate sizes the
 * layout as fractions of the screen width and reads the button x, photo id and photo details from
 * the intent. When both the details and a non-blank photo id are present, it fills the two tag
 * boxes with bold spans mapped to user ids, shows the restaurant and starts the opening spring.
 * Save, back and outside taps go to separate listener classes. A back press cancels and runs the
 * shrink animation, which finishes the activity when it ends, and the tag boxes' async flag is
 * cleared on resume and set on stop and destroy.
 */
package com.application.zomato.gallery;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.zomato.R;
import com.application.zomato.app.ZomatoApp;
import com.application.zomato.views.TagEditTextRegular;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import app.gallery.listeners.TaggingBackClickListener;
import app.gallery.listeners.TaggingCancelClickListener;
import app.gallery.listeners.TaggingSaveClickListener;
import app.gallery.listeners.TaggingScaleTransition;
import app.resources3.ResourceUtils;
import app.ui.color.SpannableTextUtils;
import app.ui.util.CommonUtils;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ZPhotoTagging extends BaseAppCompactActivity {
    public String restaurantName = "";
    public String photoId = "";
    public TagEditTextRegular friendTagBox;
    public TagEditTextRegular captionBox;
    public ZPhotoDetails photoDetails;

    /**
     * Starts as the launch button's x; onCreate then subtracts the panel margin and half the
     * pointer width so it becomes the arrow's left margin.
     */
    public int tagX;
    public int restaurantId;
    public int screenWidth;
    public int screenHeight;

    public View rootView;

    public LayoutInflater inflater;

    /**
     * Request code whose RESULT_OK result carries the chosen restaurant's id and name.
     */
    public int restaurantRequestCode = 714;

    public ZPhotoTagging() {
    }

    /**
     * Shrinks the view to zero around the absolute pivot (x, y) over 200 ms, then hides it and
     * finishes the activity, so finishing waits for the animation to end.
     */
    public void animateCloseToPoint(final View viewToAnimate, float x, float y) {
        ScaleAnimation animation = new ScaleAnimation(1.0F, 0.0F, 1.0F, 0.0F, x, y);

        animation.setDuration(200L);

        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                viewToAnimate.setVisibility(View.GONE);
                ZPhotoTagging.this.finish();
            }
        });

        viewToAnimate.startAnimation(animation);
    }

    /**
     * Ids come out in the HashMap's value order, which is not insertion order: values 7 and 12
     * give "7,12" or "12,7", and an empty map gives "".
     */
    public final String joinTagIds(HashMap<StyleSpan, Integer> tagMap) {

        String ids = "";

        Iterator iter = tagMap.values().iterator();
        while (iter.hasNext()) {
            int tagId = (Integer) iter.next();

            ids = CommonUtils.concatStringInt(ids, tagId);
            // The comma is added only when another id follows, so there is no trailing comma.
            if (iter.hasNext()) {
                ids = CommonUtils.concat(ids, ",");
            }
        }

        return ids;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A cancelled pick or any other request code keeps the current restaurant; a missing
        // res_id becomes 0.
        if ((requestCode == restaurantRequestCode) && (resultCode == RESULT_OK)) {
            restaurantId = intent.getExtras().getInt("res_id", 0);
            restaurantName = intent.getExtras().getString("res_name", "");
            ((TextView) findViewById(R.id.attach_to_restaurant)).setText(restaurantName);
        }
    }

    public void onBackPressed() {

        try {
            // getCurrentFocus can return null; the catch logs the exception so the back press
            // still goes on.
            InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
            imm.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), 0);
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
        }

        // The result is set before animating because the activity finishes from the animation
        // callback.
        setResult(RESULT_CANCELED);

        try {
            // Pivot x is tagX with the screenWidth/40 margin added back; pivot y sits at the
            // bottom margin, e.g. 1080x1920 gives y = 1920 - 108 = 1812. If animating throws, the
            // activity finishes at once.
            animateCloseToPoint(findViewById(R.id.gallery_tag_root_view), tagX + screenWidth / 40, screenHeight - screenWidth / 10);
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
            finish();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ZomatoApp app = ZomatoApp.instance;

        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        inflater = LayoutInflater.from(this);
        rootView = inflater.inflate(R.layout.gallery_tag, null, false);
        setContentView(rootView);

        if ((getIntent() != null) && (getIntent().getExtras() != null)) {
            Bundle bundle = getIntent().getExtras();
            // Each extra is optional; photoId stays "" when absent, which makes onCreate return
            // before filling any fields.
            if (bundle.containsKey("tagButtonLocationX")) {
                tagX = bundle.getInt("tagButtonLocationX");
            }
            if (bundle.containsKey("photoId")) {
                photoId = bundle.getString("photoId");
            }
            if (getIntent().getSerializableExtra("photo") != null) {
                photoDetails = ((ZPhotoDetails) getIntent().getSerializableExtra("photo"));
            }

        }

        final View activityRootView = findViewById(R.id.gallery_tag_root_view);
        // hide the horizontal strip once the keyboard is no longer shown
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A root-to-view height difference of 100 px or less is taken as the keyboard
                // being closed.
                int heightDiff = activityRootView.getRootView()
                        .getHeight() - activityRootView.getHeight();
                if ((heightDiff <= 100)
                        && (ZPhotoTagging.this.findViewById(R.id.horiz_scroll) != null)
                        && (ZPhotoTagging.this.findViewById(R.id.horiz_scroll).getVisibility() == View.VISIBLE)) {
                    ZPhotoTagging.this.findViewById(R.id.horiz_scroll).setVisibility(View.GONE);
                    ZPhotoTagging.this.findViewById(R.id.horiz_scroll_separator).setVisibility(View.GONE);
                }
            }
        });

        FrameLayout.LayoutParams parentLayoutParams = (FrameLayout.LayoutParams) rootView.findViewById(R.id.gallery_tag_parent).getLayoutParams();
        // Margins are 1/40 of the width on three sides and 1/10 at the bottom, e.g. 27, 27, 27 and
        // 108 px for a 1080 px width.
        parentLayoutParams.setMargins(screenWidth / 40, screenWidth / 40, screenWidth / 40, screenWidth / 10);

        // Header height is 3/20 of the width, e.g. 162 px for 1080.
        rootView.findViewById(R.id.page_header).getLayoutParams().height = screenWidth * 3 / 20;

        rootView.findViewById(R.id.header_button_right).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.header_button_right_next).setOnClickListener(new TaggingSaveClickListener(this));

        rootView.findViewById(R.id.header_button_left).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.header_button_left).setClickable(true);
        ((TextView) rootView.findViewById(R.id.header_button_left)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.size16));
        // Measures the left button with unspecified size limits after its text size change.
        rootView.findViewById(R.id.header_button_left).measure(0, 0);
        rootView.findViewById(R.id.header_button_left).setOnClickListener(new TaggingBackClickListener(this));

        // Taps on the root view that no child consumes go to the cancel listener.
        rootView.setOnClickListener(new TaggingCancelClickListener(this));

        captionBox = ((TagEditTextRegular) rootView.findViewById(R.id.caption_textbox_friend_tag));
        captionBox.getLayoutParams().height = (screenWidth * 3 / 10);
        captionBox.setPadding(screenWidth / 40, screenWidth / 40, screenWidth / 40, screenWidth / 40);
        // Both boxes bind to the same scroll panel, the caption box with 1 and the friend box with
        // 0, using width/10 minus a small padding.
        captionBox.bindPanel(rootView.findViewById(R.id.scroll_view_parent), 1, (screenWidth / 10 - ResourceUtils.getDimensionPixelOffset(R.dimen.padding_small)));
        captionBox.setMaxLines(Integer.MAX_VALUE);
        captionBox.setHorizontallyScrolling(false);

        friendTagBox = ((TagEditTextRegular) rootView.findViewById(R.id.textbox_friend_tag));
        friendTagBox.bindPanel(rootView.findViewById(R.id.scroll_view_parent), 0, (screenWidth / 10 - ResourceUtils.getDimensionPixelOffset(R.dimen.padding_small)));

        // Turns the button's screen x into the arrow's margin: e.g. x 500, width 1080 and pointer
        // width 40 give 500 - 27 - 20 = 453. inJustDecodeBounds reads only the pointer's size,
        // without decoding pixels.
        tagX -= screenWidth / 40;
        BitmapFactory.Options options =new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.drawable.pointer, options);
        int width = options.outWidth;
        tagX -= width / 2;

        ((RelativeLayout.LayoutParams) rootView.findViewById(R.id.gallery_options_arrow_down).getLayoutParams()).setMargins(tagX, -1, 0, 0);

        // Gives focus to a placeholder view so neither text box takes it when the panel opens.
        rootView.findViewById(R.id.dummy_edit_text_for_focus).requestFocus();

        // Without details or with a blank photo id, the boxes and restaurant stay empty and the
        // opening spring below never starts.
        if (photoDetails == null || this.photoId == null || this.photoId.trim().length() <= 0) return;
        if ((photoDetails.getTagWithMap() != null) && (!photoDetails.getTagWithMap().isEmpty())) {
            SpannableStringBuilder spantext = new SpannableStringBuilder("");

            HashMap<StyleSpan, Integer> tagsMap = new HashMap<StyleSpan, Integer>();
            Map<Integer, String> tagMap = photoDetails.getTagWithMap();
            // For each user id, text built from the name and a comma is made bold (StyleSpan(1) is
            // bold) and followed by a space, and the span is mapped to the id. The order follows
            // the map's key iteration.
            for (int idx : tagMap.keySet()) {

                SpannableString spannablePhoto = new SpannableString(CommonUtils.appendTwoStrings(new StringBuilder(), tagMap.get(idx), ","));
                StyleSpan bss = new StyleSpan(1);
                spannablePhoto.setSpan(bss, 0, spannablePhoto.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spantext.append(spannablePhoto);
                spantext.append(" ");
                tagsMap.put(bss, idx);
            }
            friendTagBox.setTagsAndTagMap(spantext, tagsMap);
        }

        if ((photoDetails.getCaption() != null) && (photoDetails.getCaption().trim().length() > 0)) {
            // Each bold tag span of the caption is mapped back to the uid whose name it shows, so
            // the tags survive the save.
            SpannableStringBuilder captionText = SpannableTextUtils.linkifyUserTags(photoDetails.getCaption(), photoDetails.getTagCaptionMap(), false, null);
            HashMap<StyleSpan, Integer> tagsMap = SpannableTextUtils.getTagSpanMap(captionText, photoDetails.getTagCaptionMap());
            captionBox.setText(captionText);
            captionBox.setTagMap(tagsMap);
        }

        // Only a positive restaurant id counts as attached.
        if ((photoDetails.getRestaurant() != null) && (photoDetails.getRestaurant().getId() > 0)) {
            restaurantId = photoDetails.getRestaurant().getId();
            restaurantName = photoDetails.getRestaurant().getName();
            ((TextView) findViewById(R.id.attach_to_restaurant)).setText(restaurantName);
        }

        // The spring goes to 1.0 with velocity 12, tension 8 and friction 6, and each update goes
        // to TaggingScaleTransition with the same pivot used when closing. A failure is only
        // logged, and the panel is left as laid out.
        try {
            View animateView = findViewById(R.id.gallery_tag_root_view);
            Spring spring = SpringSystem.create().createSpring();
            spring.setVelocity(12.0D);
            SpringConfig springConfig = SpringConfig.fromOrigamiTensionAndFriction(8.0D, 6.0D);
            spring.setSpringConfig(springConfig);
            spring.addListener(new TaggingScaleTransition(this, animateView, tagX + screenWidth / 40, screenHeight - screenWidth / 10));

            spring.setEndValue(1.0D);
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
        }
    }

    /**
     * Sets the async flag on both boxes and drops their focus and click listeners before the
     * activity is destroyed.
     */
    public void onDestroy() {
        if (friendTagBox != null) {
            friendTagBox.setAsyncFlag(true);
            friendTagBox.setOnFocusChangeListener(null);
            friendTagBox.setOnClickListener(null);
        }
        if (captionBox != null) {
            captionBox.setAsyncFlag(true);
            captionBox.setOnFocusChangeListener(null);
            captionBox.setOnClickListener(null);
        }
        super.onDestroy();
    }

    /**
     * Clears the async flag set in onStop, so the boxes resume normal work while the activity is
     * visible.
     */
    public void onResume() {
        super.onResume();
        if (friendTagBox != null) {
            friendTagBox.setAsyncFlag(false);
        }
        if (captionBox != null) {
            captionBox.setAsyncFlag(false);
        }
    }

    public void onStop() {
        if (friendTagBox != null) {
            friendTagBox.setAsyncFlag(true);
        }
        if (captionBox != null) {
            captionBox.setAsyncFlag(true);
        }
        super.onStop();
    }
}
