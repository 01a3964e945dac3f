/*
 * Binds BookmarksViewModel to the layout, giving it a handler around this activity and the
 * intent's query string, and forwards onResume and onDestroy to it.
 */
package com.application.zomato.user.bookmarks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ui.binding3.ActivityNitroBookmarksBinding
import app.user.bookmarks.BookmarksActivityHandler
import app.user.bookmarks.BookmarksViewModel
import com.application.zomato.R
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity

/**
 * The bookmarks screen: the user's wishlist with its search, loaded by BookmarksViewModel with the
 * query string the intent carries (for example "collection_id=12" for one collection; none for all).
 */
class NitroBookmarksActivity : BaseAppCompactActivity() {

    private var viewModel: BookmarksViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityNitroBookmarksBinding>(this, R.layout.activity_nitro_bookmarks)
        // A missing intent or extra gives a null query string.
        val model = BookmarksViewModel(BookmarksActivityHandler(this), intent?.getStringExtra(KEY_QUERY_PARAMS))
        viewModel = model
        binding.setViewModel(model)
        binding.backIcon.setOnClickListener { onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
    }

    /**
     * The model is released and the field cleared before super, so any later call through the
     * field finds null and does nothing.
     */
    override fun onDestroy() {
        viewModel?.onDestroy()
        viewModel = null
        super.onDestroy()
    }

    companion object {
        private const val KEY_QUERY_PARAMS = "query_params"

        /**
         * Static for Java callers; a null queryParams is stored as a null extra.
         */
        @JvmStatic
        fun createIntent(context: Context, queryParams: String?): Intent =
            Intent(context, NitroBookmarksActivity::class.java).putExtra(KEY_QUERY_PARAMS, queryParams)
    }
}
