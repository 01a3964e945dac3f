/*
 * Shows a full-width dialog with an optional title, an optional subtitle and up to two buttons,
 * all filled from one DialogData. The constructor stores the data and both actions. onCreate
 * inflates the layout, hides each view whose text is null or empty, and wires the buttons. Both
 * actions receive the same DialogData the dialog was built with, and the negative action defaults
 * to null.
 */
package app.gold.cart2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.application.zomato.R
import app.resources5.ViewIds
import com.zomato.ui.android.buttons.ZUKButton
import com.zomato.ui.android.nitro.textViewNew.NitroTextView

class DualButtonDialog(context: Context, data: DialogData, positiveAction: Function1<DialogData, Unit>?, negativeAction: Function1<DialogData, Unit>? = null) : Dialog(context) {
    val data: DialogData
    val negativeAction: Function1<DialogData, Unit>?
    val positiveAction: Function1<DialogData, Unit>?

    interface DialogData {
        val negativeColor: String
        val negativeText: String?
        val positiveColor: String?
        val positiveText: String?
        val subtitle: String?
        val title: String?
    }

    init {
        this.data = data
        this.positiveAction = positiveAction
        this.negativeAction = negativeAction
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        var color: Int
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dual_button_pop_up)
        // The width is set to match the parent after setContentView has inflated the layout, and
        // the height wraps the content.
        val window: Window? = getWindow()
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val title: NitroTextView? = findViewById<NitroTextView>(ViewIds.title)
        if (title != null) {
            title.setClickable(true)
        }
        val title2: NitroTextView? = findViewById<NitroTextView>(ViewIds.title)
        if (title2 != null) {
            if (!TextUtils.isEmpty(this.data.title)) {
                title2.setText(this.data.title)
            } else {
                title2.setVisibility(View.GONE)
            }
        }
        val subtitle: NitroTextView? = findViewById<NitroTextView>(ViewIds.subtitle)
        if (subtitle != null) {
            if (!TextUtils.isEmpty(this.data.subtitle)) {
                subtitle.setText(this.data.subtitle)
            } else {
                subtitle.setVisibility(View.GONE)
            }
        }
        val negativeButton: ZUKButton? = findViewById<ZUKButton>(ViewIds.negative_button)
        if (negativeButton != null) {
            if (!TextUtils.isEmpty(this.data.negativeText)) {
                negativeButton.setButtonPrimaryText(this.data.negativeText)
                // The color name is looked up, and setButtonColor is called only when the result
                // differs from -2147483647.
                if (ZUKButton.colorFromName(this.data.negativeColor) != -2147483647) {
                    color = ZUKButton.colorFromName(this.data.negativeColor)
                    negativeButton.setButtonColor(color)
                }
                // The negative click dismisses the dialog first and then runs the action, if there
                // is one.
                negativeButton.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dismiss()
                        if (negativeAction != null) {
                            negativeAction.invoke(data)
                        }
                    }
                })
            } else {
                negativeButton.setVisibility(View.GONE)
            }
        }
        val positiveButton: ZUKButton? = findViewById<ZUKButton>(ViewIds.positive_button)
        if (positiveButton != null) {
            if (!TextUtils.isEmpty(this.data.positiveText)) {
                positiveButton.setButtonPrimaryText(this.data.positiveText)
                color = ZUKButton.colorFromName(this.data.positiveColor)
                if (color != -2147483647) {
                    positiveButton.setButtonColor(color)
                }
                // Unlike the negative click, this click doesn't call dismiss, so the dialog stays
                // open unless something else closes it.
                positiveButton.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (positiveAction != null) {
                            positiveAction.invoke(data)
                        }
                    }
                })
                // Returning here skips the hide step below. Falling through means the positive
                // text was null or empty.
                return
            }
            positiveButton.setVisibility(View.GONE)
        }
    }
}
