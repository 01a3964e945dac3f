/*
 * Runs the review tag search UI. onCreateView sets up a ReviewTagSearchViewModel from the saved
 * state or, failing that, the arguments, reading the restaurant id from "res_id" and the chosen
 * tags from "key_selected_tags". It then starts an empty search and binds the layout. Text typed
 * in the search bar goes to the view model's onQueryChanged. The view model calls back through
 * SearchActions either to rewrite the bar's text or to close the screen, returning the chosen tags
 * as an OK result. onSaveInstanceState writes the same two keys, so a recreated fragment reads
 * them back the same way.
 */
package com.application.zomato.review.display.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding3.ReviewSearchFragmentBinding
import app.review.search.SearchActionListener
import app.review.display.tags.ReviewTagSearchViewModel
import com.application.zomato.R
import com.application.zomato.review.display.model.SearchableTag
import com.zomato.ui.android.mvvm.viewmodel.fragment.ViewModelFragment
import com.zomato.ui.lib.molecules.VSearchBar
import com.zomato.ui.lib.utils.rv.ViewModel

class ReviewSearchFragment : ViewModelFragment<ViewModel>() {

  /**
   * The cast holds because createViewModel returns a ReviewTagSearchViewModel.
   */
  private val tagSearchViewModel: ReviewTagSearchViewModel?
    get() = viewModel as ReviewTagSearchViewModel?

  private var binding: ReviewSearchFragmentBinding? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val root = inflater.inflate(R.layout.review_search_fragment, container, false)

    // Saved state comes first, so after recreation the saved selection is used instead of the tags
    // the screen was launched with.
    val args = savedInstanceState ?: arguments

    // Throws if the view model is still null at this point.
    val searchViewModel = tagSearchViewModel!!

    // set res id
    searchViewModel.apply {
      // Bundle.getInt already returns 0 for a missing key, so the elvis applies only when there is
      // no bundle at all.
      count = args?.getInt("res_id") ?: 0
      tagSearchManager.resId = args?.getInt("res_id") ?: 0
      startSearch("")
    }

    // A missing key or a value that is not an ArrayList leaves the selection empty.
    searchViewModel.selectedTags = args?.getSerializable("key_selected_tags") as? ArrayList<SearchableTag> ?: arrayListOf()

    // Runs after selectedTags is assigned, so it works from the restored list.
    searchViewModel.rebuildSelectedItems()

    binding = ReviewSearchFragmentBinding.bind(root)
    binding?.setItem(tagSearchViewModel)

    return root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding?.searchBar?.setEditTextFocus(true)

    binding?.searchBar?.setOnTextChangeListener(object : VSearchBar.OnTextChangeListener {
      override fun onPendingSearchCancelled() = Unit

      // Clearing the bar counts as an empty query.
      override fun onSearchCleared(clearedText: String) {
        tagSearchViewModel?.onQueryChanged("")
      }

      override fun onSearchQueried(text: String) {
        // Delegate actions here to view model
        tagSearchViewModel?.onQueryChanged(text)
      }

      override fun onLeftIconClicked() = Unit
    })
  }

  /**
   * Writes the same keys that onCreateView reads.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    tagSearchViewModel?.let {
      outState.putInt("res_id", it.tagSearchManager?.resId ?: 0)
      outState.putSerializable("key_selected_tags", it.selectedTags)
    }
  }

  override fun createViewModel(state: ViewModel.State?): ViewModel? {
    return ReviewTagSearchViewModel(SearchActions())
  }

  /**
   * Declared inner so the callbacks can reach the binding and the hosting activity.
   */
  inner class SearchActions : SearchActionListener {
    override fun onQueryChanged(text: String?) {
      binding?.apply {
        searchBar?.setInputFieldText(text ?: "")
        // Puts the cursor at the end of the text, for example at 5 for "pizza", and at 0 for null.
        searchBar?.setSelection(text?.length ?: 0)
      }
    }

    /**
     * Returns the selection under the key that ReviewDisplayActivity reads, then finishes the
     * host.
     */
    override fun clearSearch() {
      val intent = Intent().apply {
        putExtra("key_selected_tags", tagSearchViewModel!!.selectedTags)
      }

      activity?.setResult(Activity.RESULT_OK, intent)
      activity?.finish()
    }
  }

  companion object
}
