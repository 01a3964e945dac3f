/*
 * Shows one image-and-text card built from ImageTextSnippetDataType14. The constructor inflates
 * the card layout into this view, creates a ZResCardBaseHelper for it and adds a press scale
 * animator. setData stores the data and hands it to the helper, then either removes or reattaches
 * the click handler on the root container according to isInActive. Clicks pass the whole bound
 * data object, not an index, to the optional ItemClickListener. Child views are looked up through
 * findCachedView, which keeps each view it finds, keyed by id.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type14

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.AnimatorResources
import app.LayoutIds
import app.ResourceIds
import app.rv.anim.DataBindable
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseHelper
import d.k.d.j.e.k.r0

class ZImageTextSnippetType14 @JvmOverloads constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        val interaction: ItemClickListener? = null
) : ConstraintLayout(ctx,attrs,defStyleAttr), DataBindable<ImageTextSnippetDataType14> {

    interface ItemClickListener {
        fun onType14ItemClicked(position: Any?)
    }

    val helper: ZResCardBaseHelper
    private var viewCache: HashMap<Int, View>? = null
    var currentData: ImageTextSnippetDataType14? = null

    init {
        inflate(context,LayoutIds.layout_image_text_snippet_type_14,this)

        helper = ZResCardBaseHelper(this)

        stateListAnimator = AnimatorInflater.loadStateListAnimator(getContext(),AnimatorResources.scale_animator)

        (findCachedView(ResourceIds.root_container) as ConstraintLayout?)?.setOnClickListener {
            currentData?.let { interaction?.onType14ItemClicked(it) }
        }

    }

    override fun setData(data: ImageTextSnippetDataType14?) {
        if (data == null) return
        currentData = data
        helper.setData(data, false)
        currentData?.let {
            // The handler is reattached in the else branch because views are reused: a view bound
            // earlier to inactive data would otherwise stay unclickable.
            if (it.isInActive) {
                r0.s3(findCachedView(ResourceIds.root_container) as ConstraintLayout, 1f, null)
                (findCachedView(ResourceIds.root_container) as ConstraintLayout).setOnClickListener(null)
            } else {
                (findCachedView(ResourceIds.root_container) as ConstraintLayout?)?.setOnClickListener {
                    currentData?.let { d -> interaction?.onType14ItemClicked(d) }
                }
            }
        }
    }

    fun findCachedView(id: Int): View? {
        var viewCacheInstance = viewCache

        if (viewCacheInstance == null) {
            viewCacheInstance = hashMapOf()
            viewCache = viewCacheInstance
        }

        var view = viewCacheInstance[id]

        // A miss calls findViewById. A null result is stored but looked up again on every later
        // call.
        if (view == null) {
            view = findViewById(id)
            viewCacheInstance[id] = view
        }

        return view
    }

}
