/*
 * Activity that shows a captured image for the user to confirm or retake, styled from the
 * HVDocConfig passed in the launching intent. onCreate reads the image path, padding, aspect ratio
 * and view size from intent extras and applies fonts and button labels. onResume sets the title
 * and description, picks the description margins from the aspect ratio, then decodes the image,
 * rounds its corners and sizes the image view to match. Confirm and retake clicks go to listener
 * classes that receive this activity.
 */
package co.belrabex.hypersnapsdk.activities;

import a3.a.b.b.g.k;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.belrabex.hypersnapsdk.objects.HVDocConfig;

import java.io.File;

import org.json.JSONObject;

import sdk.base.core.Layouts;
import sdk.base.core.ViewIds;
import sdk.analytics.AnalyticsEvents;
import q4.a.c.imaging.BitmapUtils;
import q4.a.c.listeners.CancelClickListener;
import q4.a.c.listeners.ConfirmClickListener;
import q4.a.c.util.ImageUtils;

public class ReviewScreenActivity extends BaseActivity {
    public ImageView imageView;
    public TextView descriptionText;
    public TextView titleText;
    public TextView confirmButton;
    public TextView retakeButton;
    /**
     * Replaced in onCreate by the "imageUri" extra, which is null if the extra is absent.
     */
    public String         imageUri       = "";
    public HVDocConfig docConfig;
    /**
     * Defaults to 0 when the extra is missing, which onResume treats as a portrait image (below
     * 1).
     */
    public float          aspectRatio;
    public final String TAG = ReviewScreenActivity.class.getSimpleName();
    public double  extraPadding;
    @Override
    public void onBackPressed() {
        // Result code 5 is set before finishing, so the caller gets it instead of the default
        // canceled result.
        setResult(5);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(Layouts.hv_activity_review_screen);
        imageView = findViewById(ViewIds.review_image);
        descriptionText = findViewById(ViewIds.desc_text);
        titleText = findViewById(ViewIds.title_text);
        confirmButton = findViewById(ViewIds.confirm_button);
        retakeButton = findViewById(ViewIds.retake_button);
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        retakeButton.setOnClickListener(new CancelClickListener(this));
        // A non-null state means the activity is being recreated, so it closes itself; finish()
        // only schedules closing, so the rest of onCreate still runs this time.
        if(state != null) {
            finish();
        }
        AnalyticsEvents.initFaceTracking();

        imageUri = getIntent().getStringExtra("imageUri");
        extraPadding = getIntent().getDoubleExtra("extraPadding",0);
        aspectRatio = getIntent().getFloatExtra("aspectRatio",0);
        // The "hvDocConfig" extra is required: docConfig is dereferenced right below without a
        // null check.
        docConfig = (HVDocConfig) getIntent().getSerializableExtra("hvDocConfig");
        int w = getIntent().getIntExtra("viewWidth",0);
        int h = getIntent().getIntExtra("viewHeight",0);
        // Each typeface value is applied only when it is above 0, so 0 or a negative value keeps
        // the layout's font.
        if (docConfig.getReviewScreenTitleTypeface()>0){
            titleText.setTypeface(k.F(getApplicationContext(),docConfig.getReviewScreenTitleTypeface()));
        }
        if (docConfig.getReviewScreenDescTypeface()>0){
            descriptionText.setTypeface(k.F(getApplicationContext(),docConfig.getReviewScreenDescTypeface()));
        }
        if (docConfig.getReviewScreenConfirmButtonTypeface()>0){
            confirmButton.setTypeface(k.F(getApplicationContext(),docConfig.getReviewScreenConfirmButtonTypeface()));
        }
        if (docConfig.getReviewScreenRetakeButtonTypeface()>0){
            retakeButton.setTypeface(k.F(getApplicationContext(),docConfig.getReviewScreenRetakeButtonTypeface()));
        }

        try {
            JSONObject customUIStringsJsonObj = docConfig.getCustomUIStrings();
            if (customUIStringsJsonObj != null){
                // A custom label replaces the default only when the key exists and its value is
                // not blank after trimming, so "  " leaves the layout text unchanged.
                if (customUIStringsJsonObj.has("docReviewRetakeButton") && !customUIStringsJsonObj.getString("docReviewRetakeButton").trim().isEmpty()){
                    retakeButton.setText(customUIStringsJsonObj.getString("docReviewRetakeButton"));
                }
                if (customUIStringsJsonObj.has("docReviewContinueButton") && !customUIStringsJsonObj.getString("docReviewContinueButton").trim().isEmpty()){
                    confirmButton.setText(customUIStringsJsonObj.getString("docReviewContinueButton"));
                }
            }
        } catch (Exception e) {
            d.f.b.a.a.j(e,TAG,e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // An empty or null title or description keeps the text from the layout.
            if (docConfig.getDocReviewTitle() != null && !docConfig.getDocReviewTitle().isEmpty()){
                titleText.setText(docConfig.getDocReviewTitle());
            }
            if (docConfig.getDocReviewDescription() != null && !docConfig.getDocReviewDescription().isEmpty()){
                descriptionText.setText(docConfig.getDocReviewDescription());
            }

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)descriptionText.getLayoutParams();
            // For example, an aspect ratio of 0.75 gives a 60 dp top margin for the description,
            // while 1.33 gives 6 dp; both use 40 dp on the sides.
            if (aspectRatio < 1) {
                params.setMargins(ImageUtils.dpToPx(this,40),ImageUtils.dpToPx(this,60),ImageUtils.dpToPx(this,40),0);
            }else{
                params.setMargins(ImageUtils.dpToPx(this,40),ImageUtils.dpToPx(this,6),ImageUtils.dpToPx(this,40),0);
            }
            descriptionText.requestLayout();

        } catch (Exception e) {
            d.f.b.a.a.j(e,TAG,e);
        }
        try {
            Bitmap myBitmap = BitmapUtils.decodeFile(imageUri);
            // If the file cannot be decoded, the image view is left as it is, without an error
            // being shown.
            if (myBitmap != null) {
                File imgFile = new File(imageUri);

                // A value of 10 dp is converted to pixels for this device before being passed
                // along with the padding, aspect ratio and the config's padding flag.
                Bitmap bitmapAfterRounding = ImageUtils.roundCorners(this,myBitmap,extraPadding,aspectRatio,ImageUtils.dpToPx(this,10.0F),docConfig.isShouldSetPadding());

                ViewGroup.LayoutParams param =  imageView.getLayoutParams();
                // The view is sized to the rounded bitmap's pixel dimensions, so FIT_CENTER shows
                // it at its own size rather than stretching it.
                param.height = bitmapAfterRounding.getHeight();
                param.width = bitmapAfterRounding.getWidth();
                imageView.requestLayout();
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setImageBitmap(bitmapAfterRounding);

            }

        } catch (Exception e) {
            d.f.b.a.a.j(e,TAG,e);

        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }


}
