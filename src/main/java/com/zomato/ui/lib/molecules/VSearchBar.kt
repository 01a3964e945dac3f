package com.zomato.ui.lib.molecules

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.ColorRes
import app.Dimen
import app.LayoutIds
import app.Styleable
import app.ui.shape.PaymentState

import d.k.d.j.e.k.r0

import kotlinx.android.synthetic.main.layout_vsearch_bar.view.*

class VSearchBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), PaymentState {

    private var onTextChangeListener: OnTextChangeListener? = null
    private var hint: String? = null
    private var isLoading = false

    // Search debouncing
    private val searchHandler = Handler()

    // Debounces recording of the text before a deletion
    private val debounceHandler = Handler()
    // The same delay debounces searches and limits how often the text before a deletion is
    // recorded.
    private var debounceDelayMs = 300L
    // Reported to onSearchCleared so the listener can tell what was cleared.
    private var previousText = ""

    // Listener held while detached, restored on the next attach.
    private var detachedListener: OnTextChangeListener? = null

    override fun setCornerRadius(radius: Float) {
        r0.y3(this, radius)
    }

    override fun getCornerRadius(): Float {
        return r0.b1(this)
    }

    // The getter passes the EditText contents through r0.P2, so a null editable never reaches
    // callers as-is.
    var text: String
        get() = r0.P2(edittext.text?.toString())
        set(text) {
            edittext.setText(text)
        }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // On deletion, remember the text before it
            if (after < count) {
                // At most once per debounce period
                if (!debounceHandler.hasMessages(0)) {
                    previousText = s?.toString() ?: ""
                    debounceHandler.sendEmptyMessageDelayed(0, debounceDelayMs)
                }
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Every change, including setText from code, goes through the debounced search.
            performSearch(s?.toString())
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    init {
        val array = context.theme.obtainStyledAttributes(attrs, Styleable.VSearchBar, defStyleAttr, defStyleRes)
        var hint = array.getString(Styleable.VSearchBar_vsb_hint) ?: ""
        array.recycle()

        LayoutInflater.from(context).inflate(LayoutIds.layout_vsearch_bar, this, true)
        edittext.addTextChangedListener(textWatcher)
        setHint(hint)
        setBackgroundColor(r0.V0(context, android.R.attr.colorBackground))
        r0.e4(
            this,
            ContextCompat.getColor(context, ColorRes.z_color_background),
            r0.e1(context, Dimen.sushi_spacing_micro),
            ContextCompat.getColor(context, ColorRes.sushi_grey_200),
            r0.e1(context, Dimen.sushi_spacing_pico)
        )

        // Set click listener for cross icon
        iconCross.setOnClickListener {
            // Remember the current text, then clear it
            previousText = text
            edittext.setText("")
        }

        // Set click listener for left icon
        leftIcon.setOnClickListener {
            onTextChangeListener?.onLeftIconClicked()
        }
    }

    /**
     * Perform search operation
     */
    private fun performSearch(text: String?) {
        // Cancel any pending search first
        onTextChangeListener?.onPendingSearchCancelled()
        searchHandler.removeCallbacksAndMessages(null)

        // Schedule new search after the debounce delay
        val query = text?.takeIf { it.isNotEmpty() }
        if (query != null) {
            // query is captured per call; a later call removes this callback before it runs.
            searchHandler.postDelayed({
                onTextChangeListener?.onSearchQueried(query)
            }, debounceDelayMs)
            // Update icon visibility
            updateClearIcon()
        } else {
            // Immediate reset
            onTextChangeListener?.onSearchCleared(previousText)
            updateClearIcon()
        }
    }

    fun searchCurrentText() {
        performSearch(edittext.text.toString())
    }

    fun setImeOptions(imeOptions: Int) {
        edittext.imeOptions = imeOptions
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        edittext.setOnEditorActionListener(listener)
    }

    fun setTextColor(color: Int) {
        edittext.setTextColor(color)
    }

    fun setSelection(start: Int) {
        edittext.setSelection(start)
    }

    fun setDisabledWithClickListener(listener: View.OnClickListener?) {
        // TYPE_NULL and no focus keep the keyboard from opening, so the field only acts as a
        // button.
        edittext.inputType = InputType.TYPE_NULL
        edittext.isFocusable = false
        edittext.isCursorVisible = false

        // Set click listener on the disabled field
        edittext.setOnClickListener {
            // Forward the click to the external listener
            listener?.onClick(edittext)
        }
    }

    fun setEditTextFocus(focus: Boolean) {
        if (focus) {
            edittext.requestFocus()
        } else {
            edittext.clearFocus()
        }
    }

    fun setHint(hint: String) {
        this.hint = hint
        edittext.hint = this.hint ?: ""
    }

    fun setLeftIcon(icon: String?) {
        leftIcon.text = icon
    }

    fun setIconColor(color: Int) {
        leftIcon.setTextColor(color)
    }

    fun setIconColorRes(colorRes: Int) {
        leftIcon.setTextColor(context.resources.getColor(colorRes))
    }

    fun setLeftIconPadding(padding: Int) {
        leftIcon.setPadding(padding, padding, padding, padding)
    }

    fun setInputFieldText(text: CharSequence) {
        edittext.setText(text)
        // The cursor moves to the end so further typing appends.
        edittext.setSelection(edittext.length())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Re-add the text watcher once, after a possible detach
        edittext.removeTextChangedListener(textWatcher)
        edittext.addTextChangedListener(textWatcher)

        // Restore the listener held while detached
        onTextChangeListener = onTextChangeListener ?: detachedListener
        detachedListener = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Cancel pending searches
        searchHandler.removeCallbacksAndMessages(null)

        // Remove text watcher from edittext
        edittext.removeTextChangedListener(textWatcher)

        // Clear listener, keeping it for the next attach
        detachedListener = onTextChangeListener ?: detachedListener
        onTextChangeListener = null
    }

    /**
     * Update cross icon visibility based on current state
     */
    private fun updateClearIcon() {
        // Reads through text, so the check sees the same value callers get.
        val hasText = !TextUtils.isEmpty(text)

        // The clear icon is hidden while loading, even when text is present.
        iconCross.visibility = if (isLoading || !hasText) {
            GONE
        } else {
            VISIBLE
        }
    }

    fun setOnTextChangeListener(listener: OnTextChangeListener) {
        onTextChangeListener = listener
    }

    /**
     * Set leftIcon's background dynamically
     */
    fun setLeftIconBackground(drawable: Drawable) {
        leftIcon.background = drawable
    }

    /**
     * Set loading state for the search field
     */
    fun setLoading(loading: Boolean) {
        this.isLoading = loading
        progress_bar.visibility = if (loading) VISIBLE else GONE
        updateClearIcon()
    }

    /**
     * Interface for handling text change events
     */
    interface OnTextChangeListener {
        /**
         * Called when user has stopped typing and a search should be performed
         * @param query The search query
         */
        fun onSearchQueried(query: String)

        /**
         * Called before each new search is scheduled, cancelling the pending one
         */
        fun onPendingSearchCancelled()

        /**
         * Called when search is cleared (query becomes empty)
         * @param prevQuery The previous query before clearing
         */
        fun onSearchCleared(prevQuery: String)

        /**
         * Called when the left icon is clicked
         */
        fun onLeftIconClicked()
    }
}
