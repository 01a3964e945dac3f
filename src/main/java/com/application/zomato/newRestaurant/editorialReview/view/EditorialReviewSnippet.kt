/*
 * Inflates a card layout and fills it from EditorialReviewSnippetData in setItem, the ItemReceiver
 * entry point. Empty text fields are hidden, and the background and product images are loaded
 * through ZImageLoader. The tag label's visibility is settled in stages: first by its own text,
 * then by whether a title exists, then hidden while a product image loads, coming back only if
 * that load fails.
 */
package com.application.zomato.newRestaurant.editorialReview.view

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.ui.adapter.ItemReceiver
import com.application.zomato.R
import com.application.zomato.newRestaurant.editorialReview.model.EditorialReviewSnippetData
import com.makeramen.roundedimageview.RoundedImageView
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.android.nitro.textViewNew.NitroIconFontTextView
import com.zomato.ui.android.nitro.textViewNew.NitroTextView
import com.zomato.zimageloader.ZImageLoader
import app.resources3.ResourceUtils

class EditorialReviewSnippet : RelativeLayout, ItemReceiver<EditorialReviewSnippetData> {

    private var tagView: NitroTextView? = null
    private var backgroundImage: RoundedImageView? = null
    private var titleView: NitroTextView? = null
    private var descriptionView: NitroTextView? = null
    private var readMoreView: NitroIconFontTextView? = null
    /**
     * Assigned in bindViews, which every constructor calls, so it is set before setItem can run.
     */
    private lateinit var titleImageView: ZImageView

    constructor(context: Context) : super(context) {
        bindViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bindViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        bindViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        bindViews()
    }

    private fun bindViews() {
        // Attaches the inflated layout to this view, so the findViewById calls below search the
        // snippet's own children.
        LayoutInflater.from(context).inflate(R.layout.editorial_review_snippet, this, true)
        tagView = findViewById(R.id.tv_tag)
        backgroundImage = findViewById(R.id.image_background)
        titleView = findViewById(R.id.tv_title)
        descriptionView = findViewById(R.id.tv_description)
        readMoreView = findViewById(R.id.tv_read_more)
        titleImageView = findViewById(R.id.title_image)
    }

    /**
     * A null or empty text hides the view and leaves its old text in place; otherwise the view is
     * shown with the new text.
     */
    private fun bindText(textView: NitroTextView?, text: CharSequence?) {
        textView?.let {
            if (TextUtils.isEmpty(text)) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.text = text
            }
        }
    }

    override fun setItem(editorialReviewSnippetData: EditorialReviewSnippetData) {

        // With an empty URL no load is started, so any earlier image in this view is cleared.
        if (!TextUtils.isEmpty(editorialReviewSnippetData.backgroundImageUrl)) {
            ZImageLoader.loadUrlWithPlaceholder(backgroundImage, null, editorialReviewSnippetData.backgroundImageUrl, 0)
        } else {
            backgroundImage?.setImageDrawable(null)
        }

        bindText(tagView, editorialReviewSnippetData.tagText)
        bindText(titleView, editorialReviewSnippetData.title)
        bindText(descriptionView, editorialReviewSnippetData.description)

        // The tag's visibility follows the title rather than its own text, overriding what
        // bindText decided for it just above.
        if (TextUtils.isEmpty(editorialReviewSnippetData.title)) {
            tagView?.visibility = View.GONE
        } else {
            tagView?.visibility = View.VISIBLE
            tagView?.text = editorialReviewSnippetData.tagText
        }

        if (TextUtils.isEmpty(editorialReviewSnippetData.buttonText)) {
            readMoreView?.visibility = View.GONE
        } else {
            readMoreView?.visibility = View.VISIBLE
            // The label ends with a " $" marker and is passed one icon-font forward arrow string
            // along with it.
            readMoreView?.setPlaceholderText(editorialReviewSnippetData.buttonText + " $", arrayOf(ResourceUtils.getString(R.string.iconfont_round_forward_arrow)), null, null)
        }

        if (!TextUtils.isEmpty(editorialReviewSnippetData.productImageUrl)) {
            titleImageView.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the tag's space, so the layout does not shift while
            // the product image takes its place.
            tagView?.visibility = View.INVISIBLE

            ZImageLoader.loadUrlWithListener(titleImageView, null, editorialReviewSnippetData.productImageUrl, 6, object : ZImageLoader.ImageLoadingListener {
                override fun onLoadingStarted(imageView: View?) {

                }

                override fun onLoadingFailed(imageView: View?) {
                    // On a failed load the image is removed and the tag is shown again, even if
                    // the title check had hidden it.
                    titleImageView.visibility = View.GONE
                    tagView?.visibility = View.VISIBLE
                }

                override fun onLoadingComplete(imageView: View?, bitmap: Bitmap) {

                }
            })
        } else {
            // Without a product image the tag keeps the visibility set by the title check.
            titleImageView.visibility = View.GONE
        }
    }
}
