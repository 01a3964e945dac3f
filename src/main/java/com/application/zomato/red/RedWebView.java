/*
 * Hosts a GoldWebViewFragment inside a web view activity and styles its toolbar from a
 * WebViewIntentModel passed as an intent extra. createIntent packs the model, and readIntentExtras
 * unpacks it into fields during onCreate. loadIntentArguments either adds a new fragment or finds
 * the restored one by tag. onCreate then picks between a plain titled toolbar and a custom toolbar
 * colored from the model, and the fragment reports scroll and close events back through the
 * Callback methods.
 */
package com.application.zomato.red;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.data2.AppUtils;
import app.resources3.ResourceUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.application.zomato.R;
import com.application.zomato.red.webview.GoldWebViewFragment;
import com.application.zomato.red.webview.WebViewIntentModel;
import com.library.zomato.ordering.webview.WebViewActivity;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.toolbar.ZToolBar;

public class RedWebView extends WebViewActivity implements GoldWebViewFragment.Callback {

    public IconFont backIcon2;
    public TextView toolbarHeading;
    public View dummyToolbar;
    public View actionBarBackground;
    public WebViewIntentModel intentModel;
    public GoldWebViewFragment webViewFragment;
    public boolean isRed;
    public String backgroundColor = "";
    public String dummyToolbarColor = "";
    public String textColor = "";
    public String title3 = "";

    @Override
    public int getHeaderHeight() {
        // Returns a pixel size: red_scroll_height when isRed is true, otherwise
        // restaurant_header_height.
        return ResourceUtils.getDimensionPixelSize(isRed ? R.dimen.red_scroll_height : R.dimen.restaurant_header_height);
    }

    public static Intent createIntent(Context context, WebViewIntentModel webViewIntentModel) {
        Intent intent = new Intent(context, RedWebView.class);
        // This key must match the one readIntentExtras uses to read the model back.
        intent.putExtra("INTENT_MODEL_BUNDLE_KEY", webViewIntentModel);
        return intent;
    }

    @Override
    public void loadIntentArguments(Bundle bundle) {
        // A null bundle means a first creation, so a fragment is built and added; after recreation
        // the fragment manager has already restored it.
        if (bundle == null) {
            this.webViewFragment = new GoldWebViewFragment();
            WebViewIntentModel webViewIntentModel = this.intentModel;
            Bundle bundle2 = new Bundle();
            // Precondition: intentModel must already be set by readIntentExtras, since its values
            // are copied into the fragment's arguments without a null check.
            bundle2.putString("url", webViewIntentModel.getUrl());
            bundle2.putString("trigger_identifier", webViewIntentModel.getReferrer());
            bundle2.putBoolean("purchase_success", webViewIntentModel.getShowProgress());
            bundle2.putString("action", webViewIntentModel.getUserAgent());
            bundle2.putString("screen_action", webViewIntentModel.getCookie());
            this.webViewFragment.setArguments(bundle2);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // The tag is what the restore branch below searches for, so both uses must stay
            // identical.
            transaction.add(R.id.fragment_container, this.webViewFragment, "RED_WEBVIEW_FRAGMENT");
            transaction.commit();
            return;
        }
        // Reuses the restored instance instead of adding a second copy; webViewFragment stays null
        // if no fragment carries this tag.
        this.webViewFragment = (GoldWebViewFragment) getSupportFragmentManager().findFragmentByTag("RED_WEBVIEW_FRAGMENT");
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onCloseRequested() {
        // backIcon2 is assigned only on the custom toolbar path of onCreate, so it is null when
        // opaqueToolbar is true.
        if (this.backIcon2 != null) {
            this.backIcon2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScrolled(int i, int i2) {
        // Only the second scroll value is forwarded to drive the toolbar transparency.
        updateToolbarAlpha(i2);
    }

    @Override
    public void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            WebViewIntentModel webViewIntentModel = (WebViewIntentModel) intent.getExtras().getParcelable("INTENT_MODEL_BUNDLE_KEY");
            this.intentModel = webViewIntentModel;
            if (webViewIntentModel != null) {
                this.isRed = webViewIntentModel.getAllowZoom();
                this.backgroundColor = webViewIntentModel.getPrimaryColor();
                this.dummyToolbarColor = webViewIntentModel.getPrimaryColorDark();
                this.textColor = webViewIntentModel.getTextColor();
                this.title3 = webViewIntentModel.getTitle();
                this.opaqueToolbar = webViewIntentModel.getShowTitle();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance to consume the back press
        GoldWebViewFragment goldWebViewFragment = this.webViewFragment;
        // A missing fragment, or one that returns false, falls back to the default back handling.
        if (goldWebViewFragment == null || !goldWebViewFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readIntentExtras();
        // opaqueToolbar is set by readIntentExtras just above; this path only sets the ZToolBar
        // title and returns, leaving the custom toolbar views unassigned.
        if (this.opaqueToolbar) {
            ((ZToolBar) findViewById(R.id.z_toolbar)).setTitleString(this.title3);
            return;
        }
        this.dummyToolbar = findViewById(R.id.view_toolbar_dummy);
        this.toolbarHeading = (TextView) findViewById(R.id.toolbar_heading);
        this.actionBarBackground = findViewById(R.id.actionbar_background);
        IconFont iconFont = (IconFont) findViewById(R.id.back_icon);
        this.backIcon2 = iconFont;
        iconFont.setText(ResourceUtils.getString(R.string.iconfont_cross));
        this.backIcon2.setTextColor(ResourceUtils.getColor(R.color.color_iconfont_red));
        // Tapping the icon goes through onBackPressed, so the fragment still gets the first chance
        // to consume it.
        this.backIcon2.setOnClickListener(view -> onBackPressed());
        // Custom colors apply only when all three strings are non-empty, and TextUtils.isEmpty
        // treats null as empty too; otherwise the default red icon color set above stays.
        if (!TextUtils.isEmpty(this.backgroundColor) && !TextUtils.isEmpty(this.dummyToolbarColor) && !TextUtils.isEmpty(this.textColor)) {
            String str = this.backgroundColor;
            String str2 = this.dummyToolbarColor;
            String str3 = this.textColor;
            this.actionBarBackground.setBackgroundColor(AppUtils.parseColorOrZero(str));
            this.dummyToolbar.setBackgroundColor(AppUtils.parseColorOrZero(str2));
            this.backIcon2.setTextColor(AppUtils.parseColorOrZero(str3));
            this.toolbarHeading.setTextColor(AppUtils.parseColorOrZero(str3));
        }
    }
}
