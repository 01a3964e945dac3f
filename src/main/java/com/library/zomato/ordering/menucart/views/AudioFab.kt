/*
 * A floating button view that inflates its own layout into itself when built and exposes the
 * inflated children through a holder. Both constructors run the same setup. The view model and
 * last-state fields start empty or at -1 and are not read or written by this class.
 */
package com.library.zomato.ordering.menucart.views

import address.viewmodel.AudioPlayerViewModel2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.library.zomato.ordering.R
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView

class AudioFab : FrameLayout {
    var viewHolder: FabViewHolder? = null
    var audioViewModel: AudioPlayerViewModel2? = null
    /**
     * Starts at -1; nothing in this class changes it.
     */
    var lastState = -1

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    fun initView() {
        // Passing true attaches the layout to this FrameLayout, so the returned view is this
        // container, and the holder searches its children.
        val view =
            LayoutInflater.from(context).inflate(R.layout.audio_fab, this, true)
        viewHolder =
            FabViewHolder(view)
    }

    /**
     * Looks up each child once, when the holder is built; the layout must contain these three ids.
     */
    class FabViewHolder(val root: View) {
        val fabButton: ZTextView = root.findViewById(R.id.fab_button)
        val fabIconFont: ZIconFontTextView = root.findViewById(R.id.fab_iconfont)
        val fabLayout: LinearLayout = root.findViewById(R.id.fab_layout)
    }
}
