/*
 * Builds the capture screen from each non-null page data update. It restarts the camera, fills the
 * header and the collapsed and expanded sheet texts and buttons, and, when a text field format is
 * given, rebuilds the code input row. Each 'X' in the format becomes an input field kept in the
 * activity's inputFields list, and each '-' becomes a short grey divider. Each field gets its own
 * text watcher, key listener and editor action listener, all given the field's position in
 * inputFields. Those listeners rely on pendingErrorCode holding the field count set here.
 */
package app.qrscanner.listeners

import android.os.Build
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.resources3.ResourceUtils
import app.ui.utils.ViewUtils
import app.resources5.ViewIds
import com.application.zomato.R
import com.application.zomato.qrScanner.data.ZQrScanPageData
import com.application.zomato.qrScanner.view.QrCaptureActivity
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.molecules.ZTextInputField

class QrPageDataObserver(private val activity: QrCaptureActivity) : Observer<ZQrScanPageData?> {

    override fun onChanged(pageData: ZQrScanPageData?) {
        pageData?.let {
            activity.apply {
                restartCamera()
                startCameraSource()
                ViewUtils.setTextData(findViewById<ZTextView>(ViewIds.pageTitle), pageData.headerTitle, 0, 2)
                (pageData.headerButtonData?.firstOrNull()?.let { buttonData ->
                    ZButton.setButtonData(findViewById<ZButton>(ViewIds.rightButton), buttonData, 0, false, 6)
                    // Only the first header button is bound, and its click runs through
                    // QrActionClickListener.
                    findViewById<ZButton>(ViewIds.rightButton).setOnClickListener(QrActionClickListener(buttonData, activity))
                    buttonData
                } ?: run {
                    // With no header button, the right button is made invisible rather than gone,
                    // so it keeps its space in the header.
                    findViewById<ZButton>(ViewIds.rightButton).visibility = View.INVISIBLE
                    null
                })
                ViewUtils.setTextData(findViewById<ZTextView>(ViewIds.collapsedSheetTitle), pageData.sheetCollapsedTitle, 0, 2)
                findViewById<TextView>(ViewIds.collapsedSheetTextView).hint = pageData.sheetCollapsedTextField?.placeholder?.text
                ViewUtils.setTextData(findViewById<ZTextView>(ViewIds.expandedSheetTitle), pageData.sheetExpandedTitle, 0, 2)
                ZButton.bindDataStatic(findViewById<ZButton>(ViewIds.expandedSheetButton), pageData.sheetExpandedButtonData)
                // Without a format, the input row and pendingErrorCode from the previous update
                // stay as they were.
                pageData.sheetExpandedTextField?.format?.let {
                    // Fields from an earlier update are removed before the new ones are built.
                    pendingErrorCode = 0
                    inputFields.clear()
                    findViewById<LinearLayout>(ViewIds.expandedSheetInputContainer).removeAllViews()
                    // one input field for every 'X' in the format
                    it.forEachIndexed { index, character ->
                        if (character == 'X') {
                            // pendingErrorCode counts the fields of this update only.
                            pendingErrorCode++
                        }
                    }
                    // viewId advances on every character, so ids follow positions in the format:
                    // "XX-XX" gives the fields ids 0, 1, 3 and 4.
                    var viewId = 0
                    // Each field's width is the screen width divided by 1.5 times the field count;
                    // a 1080 px screen with six fields gives 1080 / 9 = 120 px.
                    val params = (ViewUtils.getScreenWidth(this) / (pendingErrorCode * 1.5)).toInt()
                    it.forEach { character ->
                        when (character) {
                            'X' -> {
                                // Each field holds one line, is centred, asks the keyboard for
                                // capital letters, and has autofill turned off on API 26 and up.
                                ZTextInputField(this).apply {
                                    setEditable(true)
                                    setMaxLines(1)
                                    id = viewId
                                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                                    setEditTextColor(resources.getColor(R.color.sushi_grey_600))
                                    setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
                                    }
                                    editText.gravity = Gravity.CENTER

                                }.let { inputField ->
                                    inputField.layoutParams = ViewGroup.LayoutParams(params, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    // The list order matches the on-screen order, and the index
                                    // given to the listeners below is a position in this list, not
                                    // a view id.
                                    inputFields.add(inputField)
                                    findViewById<LinearLayout>(ViewIds.expandedSheetInputContainer).addView(inputField)
                                }
                            }
                            '-' -> {
                                // A '-' adds a divider view but no entry to inputFields; any other
                                // character adds nothing yet still advances viewId.
                                findViewById<LinearLayout>(ViewIds.expandedSheetInputContainer).apply {
                                    addView(View(activity).apply {
                                        layoutParams = LinearLayout.LayoutParams(ResourceUtils.getDimensionPixelOffset(R.dimen.size15), ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)).apply {
                                            gravity = Gravity.CENTER_VERTICAL
                                        }
                                        setBackgroundColor(activity.resources.getColor(R.color.sushi_grey_300))
                                        ViewUtils.setMargins(this, R.dimen.sushi_spacing_macro, R.dimen.size14, R.dimen.sushi_spacing_macro, R.dimen.sushi_spacing_macro)
                                    })
                                }
                            }
                        }
                        viewId++
                    }
                    // Each field gets new listener instances, and each keeps its index so it can
                    // reach neighbouring fields in inputFields.
                    inputFields.forEachIndexed { index, inputField ->
                        val textWatcher = QrPinTextWatcher(activity)
                        val inputKeyListener = QrPinKeyListener(activity)
                        val editorInfoListener = QrPinEditorActionListener(activity)
                        textWatcher.index = index
                        inputKeyListener.index = index
                        editorInfoListener.index = index
                        inputField.apply {
                            setTextWatcher(textWatcher)
                            editText.setOnKeyListener(inputKeyListener)
                            editText.setOnEditorActionListener(editorInfoListener)
                            // Only the last field shows a done key, which
                            // QrPinEditorActionListener turns into a click on the expanded sheet
                            // button; the other fields show next.
                            editText.imeOptions  = if (index == activity.pendingErrorCode - 1) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
                        }
                    }
                }
                // The expanded sheet button is greyed whenever getInputText() has a length other
                // than the field count; no other colour is set here when they match.
                if (getInputText().length != pendingErrorCode) {
                    findViewById<ZButton>(ViewIds.expandedSheetButton).setButtonColor(ResourceUtils.getColorById(R.color.sushi_grey_400))
                }
            }
        }
    }
}
