/*
 * Screen that hosts HygieneFragment inside a toolbar activity. createIntent stores the resId extra
 * under the key "resId". onCreate reads it back into an InitModel with the page header switched on
 * and passes that model to the fragment. If the intent has no extras, resId stays 0, the int
 * default.
 */
package com.library.zomato.ordering.hygiene.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.library.zomato.ordering.hygiene.model.InitModel;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;

import app.view.ids.LayoutIds;
import app.view.ids.ViewIds;
import app.ui.color.FragmentHelper;

public class HygieneActivity extends ZToolBarActivity {


  /**
   * The caller must read the extra back under this same "resId" key; onCreate does so.
   */
  public static Intent createIntent(Activity activity, int resId) {
    Intent intent = new Intent(activity, HygieneActivity.class);
    intent.putExtra("resId", resId);
    return intent;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.activity_hygiene);
    setEmptyToolbar();

    InitModel initModel = new InitModel();
    initModel.setShowPageHeader(true);
    Bundle extras = null;
    if (getIntent() != null) {
      extras = getIntent().getExtras();
    }
    if (extras != null) {
      // Bundle.getInt returns 0 when the key is absent, so a missing extra and an explicit 0 look
      // the same here.
      initModel.setResId(extras.getInt("resId"));
    }

    // Add the fragment only on first creation; a restored state already holds it under the same
    // tag.
    if (savedInstanceState == null) {
      FragmentHelper.addFragment(HygieneFragment.Companion.newInstance(initModel), ViewIds.hygiene_fragment_container,
          getSupportFragmentManager(), "HYGIENE_FRAGMENT");
    }
  }
}
