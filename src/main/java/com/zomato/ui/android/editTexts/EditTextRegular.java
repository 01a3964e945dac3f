/*
 * EditText that sets the regular font in each constructor and reports back-key releases to two
 * optional callbacks before the input method sees them. Callers register the callbacks through the
 * setters; both fire for the same release, with the helper called first.
 */
package com.zomato.ui.android.editTexts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import com.zomato.ui.android.utils.fonts.FontWrapper;

/**
 * Edittext with font regular
 */
public class EditTextRegular extends EditText {

    public BackActionListener backActionListener;
    public BackPressedTextBoxHelper backPressedTextBoxHelper;

    public EditTextRegular(Context context) {
        super(context);
        Context mContext = context.getApplicationContext();
        setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Regular));
    }

    public EditTextRegular(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Context mContext = context.getApplicationContext();
        setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Regular));
    }

    public EditTextRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        Context mContext = context.getApplicationContext();
        setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Regular));
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if ((backPressedTextBoxHelper != null)) {
                backPressedTextBoxHelper.onBackPressed();
            }
        }

        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (backActionListener != null) {
                backActionListener.onBackAction();
            }
        }
        return false;
    }


    public interface BackActionListener {
        void onBackAction();

    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setOnBackActionListener(BackActionListener listener){
        this.backActionListener = listener;
    }

    public interface BackPressedTextBoxHelper {

        void onBackPressed();
    }

    public void setOnBackPressedTextBoxHelper( BackPressedTextBoxHelper helper){
        this.backPressedTextBoxHelper = helper;
    }

}
