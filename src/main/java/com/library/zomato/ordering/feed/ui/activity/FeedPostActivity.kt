/*
 * Shows one post with a comment input bar beneath it. onCreate needs a "post_id" extra, which
 * createIntent puts there. It builds FeedPostViewModel from createRepo, a curator and both event
 * buses, and adds FeedPostFragment with the id under "param_post_id"; without the id it calls
 * finish. The fragment reports back through FeedPostFragment.Listener: onLoadingChanged prepares
 * the input bar and onRetryRequested focuses it. updatePostButton switches the post button between
 * enabled blue and disabled grey.
 */
package com.library.zomato.ordering.feed.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.R
import com.library.zomato.ordering.feed.data.curator.FeedDataCurator
import com.library.zomato.ordering.feed.data.network.FeedApiService
import com.library.zomato.ordering.feed.data.repo.FeedPostRepo
import com.library.zomato.ordering.feed.ui.fragment.FeedPostFragment
import com.library.zomato.ordering.feed.ui.viewmodel.FeedPostViewModel
import app.feed.viewmodel.FeedPostViewModelFactory
import com.makeramen.roundedimageview.RoundedImageView
import app.data.events.ReviewEventBus as ReviewUserActionObservable
import app.ui.toast.ToastDialog
import app.events.EventBus
import app.resources3.KeyboardPaddingHelper
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.molecules.ZTextInputField
import com.zomato.zimageloader.ZImageLoader
import kotlinx.coroutines.Dispatchers
import com.zomato.ui.lib.R as UiLibR
import app.feed.post.ui.FeedPostSubmitClickListener
import app.feed.post.ui.FeedPostTextWatcher

open class FeedPostActivity : BaseFeedActivity(), FeedPostFragment.Listener {
    companion object {

        fun createIntent(activity: Activity?, postId: String) =
                Intent(activity, FeedPostActivity::class.java).apply {
                    putExtra("post_id", postId)
                }
    }

    /**
     * Comment input found under postLayout in onCreate; null until then.
     */
    var inputField: ZTextInputField? = null
    private var managementMessageLayout: ViewGroup? = null
    private var postCommentView: ZTextView? = null
    private var userImage: RoundedImageView? = null
    /**
     * Kept so onLoadingChanged attaches only one watcher however often it runs, instead of
     * stacking watchers that would each fire on every edit.
     */
    private var postTextWatcher: FeedPostTextWatcher? = null

    var viewModel: FeedPostViewModel? = null
    /**
     * Set only when the intent carries a post id; stays null otherwise.
     */
    var postId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feed_post)
        setToolbarTitle(ResourceUtils.getString(R.string.post_comment_review))

        val postId = intent.getStringExtra("post_id")
        when {
            postId != null -> {
                this.postId = postId
                val repo = createRepo()
                val dataCurator = FeedDataCurator.create(1)
                val eventBus = EventBus
                val reviewEventBus = ReviewUserActionObservable.getInstance()
                val viewModelFactory = FeedPostViewModelFactory(repo, dataCurator, eventBus, reviewEventBus, Dispatchers.IO)
                viewModel = ViewModelProvider(this@FeedPostActivity, viewModelFactory).get(FeedPostViewModel::class.java)
                // Added only on first creation; after recreation the fragment manager restores the
                // existing fragment.
                if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
                    add(R.id.container, FeedPostFragment().apply {
                        this.arguments = Bundle().apply {
                            putString("param_post_id", postId)
                        }
                    })
                    commit()
                }
            }
            else -> finish()
        }

        findViewById<View>(R.id.postLayout).apply {
            findViewById<View>(UiLibR.id.commentFieldContainer).background = ViewUtils.createBorderedDrawable(
                    ResourceUtils.getColor(UiLibR.color.color_transparent),
                    ResourceUtils.getDimension(UiLibR.dimen.size_20),
                    ResourceUtils.getColor(UiLibR.color.sushi_grey_300),
                    ResourceUtils.getDimension(UiLibR.dimen.height1).toInt()
            )
            inputField = findViewById(UiLibR.id.commentEditText)
            managementMessageLayout = findViewById(UiLibR.id.management_message_layout)
            postCommentView = findViewById(UiLibR.id.postCommentTextView)
            userImage = findViewById(UiLibR.id.userImage)

            inputField?.let {
                // The inner EditText loses its own background and padding, is limited to one line,
                // and gets its text size in pixels from sushi_textsize_400.
                it.editText.apply {
                    background = null
                    setPadding(0,0,0,0)
                    setSingleLine(true)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(UiLibR.dimen.sushi_textsize_400).toFloat())
                }
            }
        }
    }

    /**
     * Called each time comments are enabled (always with true); the text watcher is added only
     * once.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        findViewById<View>(R.id.postLayout).apply {
            // Each call raises postLayout's elevation and hides the management message.
            elevation = ResourceUtils.getDimension(UiLibR.dimen.padding_big)
            managementMessageLayout?.visibility = View.GONE
            inputField?.editText?.apply {
                if (postTextWatcher == null) {
                    postTextWatcher = FeedPostTextWatcher(this@FeedPostActivity)
                    addTextChangedListener(postTextWatcher)
                }
            }
            // The post button starts disabled each time this runs, whatever the field holds.
            updatePostButton(false)
            // A new listener replaces the earlier one on every call.
            postCommentView?.setOnClickListener(FeedPostSubmitClickListener(this@FeedPostActivity))
            // The avatar is loaded from the stored "thumbUrl" preference.
            ZImageLoader.loadUrlWithPlaceholder(userImage,
                    null,
                    SharedPrefs.getString("thumbUrl", ""),
                    0)
        }
    }

    override fun onRetryRequested() {
        inputField?.let {
            // showKeyboard requests focus on the field first, then toggles the keyboard.
            showKeyboard(it)
        }
    }

    override fun onBackPressed() {
        // The keyboard is hidden before super, which may finish the activity.
        hideKeyboard()
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onDestroy() {
        // Image loader memory cache is cleared before the activity is torn down.
        ZImageLoader.clearMemoryCache()
        super.onDestroy()
    }

    /**
     * Open, so a subclass can return a different repository; onCreate calls it only when a post id
     * is present.
     */
    open fun createRepo() = FeedPostRepo.create(FeedApiService.create())

    fun showKeyboard(view: View) {
        view.run {
            requestFocus()
            KeyboardPaddingHelper.toggleKeyboard(this@FeedPostActivity)
        }
    }

    fun hideKeyboard() {
        // Focus is cleared from whatever view holds it; with nothing focused, only the hide step
        // runs.
        currentFocus?.run {
            clearFocus()
        }
        KeyboardPaddingHelper.hideSoftKeyboard(this)
    }

    fun updatePostButton(isEnabled: Boolean) {
        findViewById<View>(R.id.postLayout).apply {
            // Calling this also always makes postLayout visible, not only the button state.
            visibility = View.VISIBLE
            postCommentView?.isEnabled = isEnabled
            postCommentView?.setTextColor(ResourceUtils.getColor(if (isEnabled) {
                UiLibR.color.sushi_blue_400
            } else {
                UiLibR.color.sushi_grey_400
            }))
        }
    }
}
