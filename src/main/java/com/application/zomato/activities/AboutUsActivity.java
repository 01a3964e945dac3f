/*
 * Shows a static about-us page whose two list cells open web pages in WebViewActivity. onCreate
 * inflates the layout through data binding, attaches a page header and an empty AboutUsViewModel,
 * and registers this activity as the click listener of both cells. onClick then picks the page
 * title and URL by the clicked view's id and starts the web view with them.
 */
package com.application.zomato.activities;

import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.databinding.DataBindingUtil;

import com.application.zomato.R;
import com.library.zomato.ordering.webview.WebViewActivity;
import com.zomato.ui.android.baseClasses.ZToolBarActivityWithZalvoRix;
import com.zomato.ui.lib.utils.rv.ViewModel;

import app.resources3.ResourceUtils;
import app.ui.util.CommonUtils;
import app.ui.binding3.AboutUsBinding;
import app.pageheader.PageHeaderViewModel;

import java.util.Locale;

public class AboutUsActivity extends ZToolBarActivityWithZalvoRix
    implements View.OnClickListener {
  public AboutUsBinding binding;

  @Override
  public int getContainerIdForZalvoRix() {
    return R.id.zalvorix_container;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = (AboutUsBinding) DataBindingUtil.setContentView(this, R.layout.activity_about_us);
    binding.setData(new PageHeaderViewModel(ResourceUtils.getString(R.string.about_us), null, null));
    binding.setAboutUs(new AboutUsViewModel());
    DrawerLayout drawer = binding.drawer;
    setToolbarTitleAndIcon("", true, 0, null);
    binding.secondItem.setOnClickListener(this);
    binding.firstItem.setOnClickListener(this);
    // GONE removes the container from layout entirely, and the lock mode keeps the drawer from
    // being opened by a swipe, so the drawer stays closed for the life of this screen.
    binding.linearContainer.setVisibility(View.GONE);
    drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
  }

  @Override
  public void onClick(View v) {
    // A view whose id matches neither case does nothing. Both URLs carry the default locale's
    // language code, e.g. a device set to French yields a query ending
    // "lang=fr&user_lang_change=1".
    switch (v.getId()) {
      case R.id.about_us_open_source_libraries_cell:
        String title = getResources().getString(R.string.open_source_libraries);
        String url = CommonUtils.createBuilderWithString(
                "https://www.foodapp.example/open_source?isApp=1&lang=")
                .append(Locale.getDefault().getLanguage())
                .append("&user_lang_change=1")
                .toString();
        startActivity(WebViewActivity.createIntent(this, url, title));
        break;
      case R.id.about_us_terms_conditions_cell:
        title = getResources().getString(R.string.about_us_terms_of_use);
        url =
            CommonUtils.createBuilderWithString("https://www.foodapp.example/conditions?isApp=1&lang=")
            .append(Locale.getDefault().getLanguage())
            .append("&user_lang_change=1")
            .toString();
        startActivity(WebViewActivity.createIntent(this, url, title));
        break;
    }
  }

  /**
   * Has no members; it only gives the binding's aboutUs variable a value.
   */
  public static class AboutUsViewModel extends ViewModel {
  }
}
