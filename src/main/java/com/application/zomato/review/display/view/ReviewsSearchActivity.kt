/*
 * Hosts ReviewSearchFragment and sends its selected tags back to whoever started it.
 * startForResult launches it with request code 2334, a restaurant id and the current tags.
 * onCreate passes those extras to the fragment as its arguments. finish is overridden so that
 * every call to it first sets an OK result holding the fragment's selectedTags, as long as the
 * fragment can be found.
 */
package com.application.zomato.review.display.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.review.display.tags.ReviewTagSearchViewModel
import app.resources3.ResourceUtils
import app.ui.color.FragmentHelper
import com.application.zomato.R
import com.application.zomato.review.display.model.SearchableTag
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import com.zomato.ui.android.toolbar.ZToolBar

class ReviewsSearchActivity : ZToolBarActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_search_reviews)

    setToolbarTitleAndIcon(ResourceUtils.getString(R.string.Reviews), true, 1, null)

    val toolbar = supportActionBar?.customView as ZToolBar
    toolbar.toolbarType = ZToolBar.ZToolbarType.SINGLE_TITLE_ICON_ACTION

    // Reuses a fragment the manager already holds under the tag, and creates one from the intent
    // extras only when none is found.
    val fragment = supportFragmentManager
        .findFragmentByTag("ReviewSearchFragment") as? ReviewSearchFragment
        ?: run {

          val args = intent.extras
          ReviewSearchFragment()
              .apply {
                arguments = args
              }
        }

    // Runs on every onCreate, including when the fragment was found already attached.
    FragmentHelper.replaceFragment(
        fragment,
        R.id.fragment_container,
        supportFragmentManager,
        "ReviewSearchFragment"
    )
  }

  /**
   * The result is set before super.finish, because a result set after finishing does not reach the
   * caller.
   */
  override fun finish() {
    // Send selected tags back in result (if any)
    val fragment = supportFragmentManager.findFragmentByTag("ReviewSearchFragment")

    (fragment as? ReviewSearchFragment)?.apply searchFragment@{
      Intent().apply {
        // A hard cast, so it throws if the fragment's view model is not a
        // ReviewTagSearchViewModel.
        val viewModel = (this@searchFragment.viewModel as ReviewTagSearchViewModel)
        putExtra("key_selected_tags", viewModel.selectedTags)
      }.also {
        setResult(Activity.RESULT_OK, it)
      }
    }

    super.finish()
  }

  companion object {

    fun startForResult(activity: Activity, resId: Int, selectedTags: ArrayList<SearchableTag>) {
      Intent(activity, ReviewsSearchActivity::class.java)
          .apply {
            putExtra("res_id", resId)
            putExtra("key_selected_tags", selectedTags)
          }
          .also {
            // ReviewDisplayActivity.onActivityResult handles only this request code, so the two
            // values must match.
            activity.startActivityForResult(it, 2334)
          }
    }
  }
}
