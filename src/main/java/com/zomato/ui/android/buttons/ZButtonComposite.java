/*
 * Holds a button type and state for a bold-font Button. Each constructor sets both values to
 * DEFAULT and applies the bold typeface. The setters and getters only store and return the two
 * values: nothing here changes how the button looks or behaves when they change.
 */
package com.zomato.ui.android.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.zomato.ui.android.utils.fonts.FontWrapper;

public class ZButtonComposite extends Button {
    public ActionButtonType buttonType;
    public ActionButtonState buttonState;

    /**
     * Same initialisation as the other constructors, without XML attributes.
     */
    public ZButtonComposite(Context context) {
        super(context);
        this.buttonType = ActionButtonType.DEFAULT;
        this.buttonState = ActionButtonState.DEFAULT;
        this.setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Bold));
    }

    public ZButtonComposite(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.buttonType = ActionButtonType.DEFAULT;
        this.buttonState = ActionButtonState.DEFAULT;
        this.setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Bold));
    }

    public ZButtonComposite(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.buttonType = ActionButtonType.DEFAULT;
        this.buttonState = ActionButtonState.DEFAULT;
        this.setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Bold));
    }

    public ActionButtonState getButtonState() {
        return this.buttonState;
    }

    public ActionButtonType getButtonType() {
        return this.buttonType;
    }

    /**
     * Stores the state only; it does not change enabled status or redraw.
     */
    public void setButtonState(ActionButtonState buttonState) {
        this.buttonState = buttonState;
    }

    public void setButtonType(ActionButtonType buttonType) {
        this.buttonType = buttonType;
    }

    public enum ActionButtonState {
        DEFAULT,
        ENABLED,
        DISABLED;

        ActionButtonState() {
        }
    }

    public enum ActionButtonType {
        DEFAULT,
        ICON_ONLY,
        ICON_AND_TEXT,
        ICON_TEXT_AND_SUBTEXT;

        ActionButtonType() {
        }
    }
}
