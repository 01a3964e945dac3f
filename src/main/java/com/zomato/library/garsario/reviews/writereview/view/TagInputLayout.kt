/*
 * Wraps a single-line text entry field and a FlowLayout taken from an inflated layout, and turns
 * edits, key presses and focus changes into InputListener calls. Every constructor runs initViews,
 * which configures the field and attaches TagTextWatcher and the Done, backspace and focus
 * handlers. TagTextWatcher strips characters that ReviewTagBinder does not allow and cuts the last
 * character when the listener rejects the text. The listener may be assigned after construction
 * because its setter passes it on to the watcher.
 */
package com.zomato.library.garsario.reviews.writereview.view

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.resources3.KeyboardPaddingHelper
import app.binding.reviews.AppLayoutIds
import app.binding.reviews.IdResources
import app.review.tags.actions.ReviewTagBinder
import com.zomato.library.garsario.reviews.api.model.ReviewTagItemData
import com.zomato.ui.lib.molecules.FlowLayout
import com.zomato.ui.lib.molecules.ZTextInputField

/**
 * Single-line entry field for review tags.
 */
class TagInputLayout : FrameLayout {
    /**
     * Assigned in initViews from the inflated layout's flowLayout id.
     */
    lateinit var flowLayout: FlowLayout

    /**
     * onTextEntered returns false to have the watcher drop the last typed character.
     */
    interface InputListener {
        fun onFocus()

        fun onEditorDone()
        fun onBackspaceOnEmpty()
        fun onTextEntered(text: String): Boolean
        fun onTagRemoved(tag: ReviewTagItemData)
    }

    /**
     * The watcher keeps its own copy of the listener, taken when initViews ran, so the setter
     * updates that copy as well.
     */
    var inputListener: InputListener? = null
        set(value) {
            field = value
            this.textWatcher?.inputListener = value
        }


    constructor(context: Context) : super(context) {
        initViews()
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    /**
     * The field is looked up twice by the same id, once for its inner EditText and once for the
     * ZTextInputField itself. Both are centred vertically, and the EditText's gravity within its
     * parent is set only when its layout params are LinearLayout params.
     */
    private fun initViews() {
        val layoutInflater = LayoutInflater.from(getContext())
        val view: View = layoutInflater.inflate(
            AppLayoutIds.tags_input_layout,
            this,
            false
        )
        flowLayout = view.findViewById<FlowLayout>(IdResources.flowLayout)
        addView(view)
        val editText = findViewById<ZTextInputField>(IdResources.textEntryField).editText
        editText.background = null
        editText.isSingleLine = true
        editText.setPadding(0, 0, 0, 0)
        editText.gravity = Gravity.CENTER_VERTICAL
        val textInputField = findViewById<ZTextInputField>(IdResources.textEntryField)
        textInputField.gravity = Gravity.CENTER_VERTICAL
        val lp = editText.layoutParams
        if (lp is LinearLayout.LayoutParams) {
            lp.gravity = Gravity.CENTER_VERTICAL
        }
        // Done is reported to the listener, and the handler returns true for every action, so each
        // editor action is consumed here.
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
        editText.setOnEditorActionListener(TextView.OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                inputListener?.onEditorDone()
            }
            true
        })
        // The watcher is created with the listener as it stands now; a listener assigned later
        // reaches it through the setter.
        textWatcher = TagTextWatcher(editText, inputListener)
        editText.addTextChangedListener(textWatcher)
        // Only the release of the delete key on an empty field is consumed: it sets deleteOnEmpty
        // and reports onBackspaceOnEmpty. Any other key, or delete while text is present, returns
        // false so the EditText handles it.
        editText.setOnKeyListener(object : OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event != null && event.action == KeyEvent.ACTION_UP) {
                        val text = editText.text
                        if (text != null && text.length == 0) {
                            deleteOnEmpty = true
                            inputListener?.onBackspaceOnEmpty()
                            return true
                        }
                    }
                }
                return false
            }
        })
        // onFocus is reported only when focus is gained; losing focus reports nothing.
        editText.onFocusChangeListener = OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) {
                inputListener?.onFocus()
            }
        }
        // A click on the frame around the field also focuses the field and reports onFocus.
        this.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                setFocus(true)
                inputListener?.onFocus()
            }
        })
    }

    /**
     * Only onTextChanged does any work; the other two callbacks are empty.
     */
    internal class TagTextWatcher(val editText: EditText, var inputListener: InputListener?) :
        TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        /**
         * Non-empty text that is blank, or that holds any character isAllowedTagChar rejects, is
         * replaced by its allowed characters alone and the method returns; that setText fires this
         * watcher again with the filtered text. For example, if x is rejected, axb becomes ab.
         */
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            if (sequence != null) {
                val length = sequence.length
                if (length > 0) {
                    var containsInvalid = TextUtils.isEmpty(sequence.trim())
                    if (!containsInvalid) {
                        containsInvalid =
                            !sequence.all { ReviewTagBinder.actions.isAllowedTagChar(it) }
                    }
                    if (containsInvalid) {
                        val editText = editText
                        var newValue = ""
                        for (c in sequence) {
                            if (ReviewTagBinder.actions.isAllowedTagChar(c)) {
                                newValue += c
                            }
                        }
                        editText.setText(newValue)
                        moveCursorToEnd(editText)
                        return
                    }
                }
                // When the listener rejects the text, the field is reset without its last
                // character, which fires this watcher again with the shorter text. For example, 25
                // characters over a limit of 24 become 24.
                if (inputListener?.onTextEntered(sequence.toString()) == false) {
                    editText.setText(sequence.subSequence(0, sequence.length - 1).toString())
                    moveCursorToEnd(editText)
                }
                editText.requestLayout()
            }
        }

        /**
         * Places the cursor at the end of the text, or at 0 when the text is empty.
         */
        private fun moveCursorToEnd(text: EditText?) {
            if (text != null) {
                val etText = text.text
                val selectionOffset = if (etText.length == 0) 1 else 0
                editText.setSelection(if (selectionOffset == 0) etText.length else 0)
            }
        }

        override fun afterTextChanged(p0: Editable?) {

        }
    }

    private var textWatcher: TagTextWatcher? = null

    /**
     * When the guard passes, focus is requested on the field, then after 100 ms the keyboard is
     * shown for true or hidden for false, posted on a Handler bound to the calling thread's
     * looper.
     */
    fun setFocus(focus: Boolean) {
        // a request to drop focus is ignored while the entry field still holds focus
        if (!focus) {
            if (findViewById<ZTextInputField>(IdResources.textEntryField).editText.hasFocus()) {
                return
            }
        }
        findViewById<ZTextInputField>(IdResources.textEntryField).editText.requestFocus()
        Handler().postDelayed(object : Runnable {
            override fun run() {
                if (focus) {
                    val view: View? =
                        findViewById<ZTextInputField>(IdResources.textEntryField).editText
                    if (view != null) {
                        val mgr = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        mgr.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                    }
                } else {
                    KeyboardPaddingHelper.hideKeyboard(
                        context,
                        findViewById<ZTextInputField>(IdResources.textEntryField).editText
                    )
                }
            }
        }, 100)
    }

    /**
     * Set to true when delete is released on an empty field.
     */
    var deleteOnEmpty: Boolean = false

    /**
     * requestLayout follows the hint change so that the layout is measured again with the new
     * hint.
     */
    fun setHint(hint: String?) {
        val editText = findViewById<ZTextInputField>(IdResources.textEntryField).editText
        editText.hint = hint
        editText.requestLayout()
    }


    /**
     * Replaces any existing filters with a single length filter, so the EditText itself refuses
     * input beyond maxLength.
     */
    fun setMaxTagLength(maxLength: Int) {
        val editText = findViewById<ZTextInputField>(IdResources.textEntryField).editText
        editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    /**
     * Setting text fires TagTextWatcher, so the listener's onTextEntered also sees the new text.
     */
    fun setText(text: String) {
        val editText = findViewById<ZTextInputField>(IdResources.textEntryField).editText
        editText.setText(text)
    }
}
