/*
 * Hosts the review list screen: onCreate puts a write-review action on the toolbar and attaches a
 * ReviewDisplayFragment under the tag "ReviewDisplayFragment", with the launching intent's extras
 * as its arguments. Tag filtering runs through SearchFilterView: setSelectedTags opens
 * ReviewsSearchActivity with request code 2334, and onActivityResult passes the returned
 * "key_selected_tags" list to that same fragment. The companion builds the launching intent and
 * sends a "ResReviewsLoaded" analytics event for each intent it builds. Every fragment lookup here
 * uses the same tag string as the one used when the fragment is added.
 */
package com.application.zomato.review.display.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding3.ActivityReviewDisplayBinding
import app.review.display.actions.WriteReviewClickListener
import app.review.search.SearchFilterView
import app.resources3.ResourceUtils
import app.ui.color.FragmentHelper
import app.analytics.event.AnalyticsEvent
import com.application.zomato.R
import com.application.zomato.review.display.model.SearchableTag
import com.application.zomato.reviewv2.views.ReviewDisplayFragment
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import com.zomato.ui.android.toolbar.ZToolBar
import com.zomato.zdatakit.restaurantModals.ReviewTag
import java.io.Serializable

class ReviewDisplayActivity : ZToolBarActivity(), SearchFilterView {
  lateinit var binding: ActivityReviewDisplayBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_review_display)

    setToolbarTitle(ResourceUtils.getString(R.string.Reviews))

    // A hard cast, so the action bar's custom view must be a ZToolBar: a missing action bar or a
    // different view makes this throw.
    val toolbar = supportActionBar?.customView as ZToolBar

    toolbar.apply {
      setSecondActionIconFontSource(ResourceUtils.getString(R.string.icon_font_write))
      setSecondActionIconFontColor(ResourceUtils.getColorById(R.color.sushi_red_500))
      setSecondActionVisibility(View.VISIBLE)
      // The qualified this is needed because inside apply a plain this is the toolbar, not the
      // activity.
      setOnSecondActionClickListener(WriteReviewClickListener(this@ReviewDisplayActivity))
      toolbarType = ZToolBar.ZToolbarType.SINGLE_TITLE_ICON_ACTION
    }

    val fragment = supportFragmentManager
        .findFragmentByTag("ReviewDisplayFragment")

    // After recreation the fragment manager restores the tagged fragment, so a new one is added
    // only when none is found; otherwise a second fragment would replace the restored one and its
    // state.
    if (fragment !is ReviewDisplayFragment) {

      val args = intent.extras
      val newFragment = ReviewDisplayFragment().apply {
        // With no extras the fragment keeps its default, empty arguments.
        if (args != null) this.arguments = args
      }

      FragmentHelper.replaceFragment(
          newFragment,
          binding.frameLayout.id,
          supportFragmentManager,
          "ReviewDisplayFragment")
    }
  }

  override fun getSearchQuery(): String = ""

  override fun setSelectedTags(selectedTags: ArrayList<SearchableTag>?) {
    val fragment = supportFragmentManager
        .findFragmentByTag("ReviewDisplayFragment") as? ReviewDisplayFragment

    // Falls back to 0 when the fragment, its view model or its restaurant is missing.
    val resId = fragment?.viewModel?.restaurant?.id ?: 0

    // This call will return result back to current fragment
    ReviewsSearchActivity.startForResult(this, resId, selectedTags ?: ArrayList())
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    val fragment = supportFragmentManager
        .findFragmentByTag("ReviewDisplayFragment") as? ReviewDisplayFragment

    // Only the request code that ReviewsSearchActivity.startForResult uses is handled. A missing
    // fragment, null data or a missing extra leaves the fragment unchanged.
    if (requestCode == 2334 && fragment != null) {
      data?.apply {
        @Suppress("UNCHECKED_CAST")
        getSerializableExtra("key_selected_tags")?.let {
          // Both result senders put an ArrayList of SearchableTag under this key, which is what
          // makes the unchecked cast hold.
          fragment.applySearchTags(it as ArrayList<SearchableTag>)
        }
      }
    }
  }

  override fun hasSelection() = false

  companion object {
    @JvmStatic
    fun createIntent(context: Context, resId: Int, triggerPoint: String, tag: ReviewTag?, searchKeyword: String?): Intent {
      // A static entry point for Java callers that forwards to buildIntent with no current
      // filters.
      return buildIntent(context, resId, triggerPoint, tag, searchKeyword)
    }

    fun buildIntent(
      context: Context,
      resId: Int,
      triggerPoint: String,
      tag: ReviewTag? = null,
      searchKeyword: String? = null,
      currentFilters: Set<*>? = null
    ): Intent {

      // The id is sent as text, so 42 is logged as "42".
      val resIdStr = resId.toString()

      // Sent whenever an intent is built, even if it is never started. Variables three to eight
      // are empty strings.
      AnalyticsEvent.newBuilder().apply {
        eventName = "ResReviewsLoaded"
        variable1 = resIdStr
        variable2 = triggerPoint
        variable3 = ""
        variable4 = ""
        variable5 = ""
        variable6 = ""
        putVariable(7, "")
        putVariable(8, "")
      }.send()

      return Intent(context, ReviewDisplayActivity::class.java).apply {
        putExtra("res_id", resId)
        putExtra("SELECTED_TAG", tag)
        putExtra("SEARCH_KEYWORD", searchKeyword)
        // The cast picks the Serializable overload of putExtra, so the extra is always null.
        putExtra("CURRENT_FILTERS", null as Serializable?)
      }
    }

  }
}
