/*
 * Sets up a search field with a rounded grey background, hidden error text, debounced typing, a
 * search IME action and fixed padding. Its text changes, editor actions and cross-button clicks
 * are all forwarded to one optional SearchTextListener. Each event reads callback when it fires,
 * so the listener can be set or replaced after construction.
 */
package com.zomato.ui.android.nitro.editText

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.resources3.ResourceUtils
import app.ui.kit.base.R
import app.search.filter2.SearchTextListener

class SearchEditText : SecondarySearchEditText {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        views.errorTextView.visibility = View.GONE
        setBackgroundResource(R.drawable.rounded_grey_drawable)
        textWatcher = object : TextWatcher {
            // Only the change and after-change events are forwarded; the before-change event is
            // dropped.
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // do nothing
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                callback?.onTextChanged(p0, p1, p2, p3)
            }

            override fun afterTextChanged(p0: Editable?) {
                callback?.afterTextChanged(p0)
            }
        }
        debounce = true
        setOnEditorActionListener(object: TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // With no callback this returns false, so the editor action counts as unhandled.
                return callback?.onEditorAction(v, actionId, event) ?: false
            }
        })
        // onRightActionClick only records the text; a later onClick reports that recorded text as
        // the query, or an empty string if no right action click came first.
        setOnCrossClickListener(object: ZEditTextFinal.OnRightActionClickListener {

            private var lastText: String? = ""

            override fun onClick(v: View?) {
                callback?.onQueryChanged(lastText)
            }

            override fun onRightActionClick(text: String?) {
                lastText = text
            }
        })

        imeOptions = EditorInfo.IME_ACTION_SEARCH

        // Left, right and bottom padding use the 8 dimension, while the top uses the 4 dimension.
        ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_vertical_padding_8).apply {
            setPadding(this, 
                    ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_vertical_padding_4),
                    this,
                    ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_vertical_padding_8))
        }
    }

    fun setEditTextClickListener(onClickListener : View.OnClickListener ) {
        views.editText.setOnClickListener(onClickListener)
    }

    var callback: SearchTextListener? = null

}
