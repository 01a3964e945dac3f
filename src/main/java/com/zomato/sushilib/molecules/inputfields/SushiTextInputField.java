package com.zomato.sushilib.molecules.inputfields;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ui.inputfield.DrawableTouchListener;

/**
 * Design-system text field: a material text input layout that holds its own edit text (always
 * present) and reports taps on the edit text's start and end drawables.
 */
public class SushiTextInputField extends TextInputLayout {

    /** Taps on the start and end compound drawables of the edit text. */
    public interface DrawableClickListener {
        void onDrawableStartClick();

        void onDrawableEndClick();
    }

    /** A drawable click listener by the names of the edge (start/end) drawables. */
    public abstract static class EdgeDrawableClickListener implements DrawableClickListener {
        public abstract void onStartDrawableClick();

        public abstract void onEndDrawableClick();

        @Override
        public void onDrawableStartClick() {
            onStartDrawableClick();
        }

        @Override
        public void onDrawableEndClick() {
            onEndDrawableClick();
        }
    }

    private final TextInputEditText editText;
    private DrawableClickListener drawableClickListener;
    private EdgeDrawableClickListener edgeDrawableClickListener;

    public SushiTextInputField(Context context) {
        this(context, null);
    }

    public SushiTextInputField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SushiTextInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr == 0 ? com.google.android.material.R.attr.textInputStyle : defStyleAttr);
        editText = new TextInputEditText(getContext());
        addView(editText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.setOnTouchListener(new DrawableTouchListener(this));
    }

    @NonNull
    @Override
    public EditText getEditText() {
        return editText;
    }

    public DrawableClickListener getDrawableClickListener() {
        return drawableClickListener;
    }

    public void setDrawableClickListener(DrawableClickListener drawableClickListener) {
        this.drawableClickListener = drawableClickListener;
    }

    public EdgeDrawableClickListener getEdgeDrawableClickListener() {
        return edgeDrawableClickListener;
    }

    public void setEdgeDrawableClickListener(EdgeDrawableClickListener edgeDrawableClickListener) {
        this.edgeDrawableClickListener = edgeDrawableClickListener;
        this.drawableClickListener = edgeDrawableClickListener;
    }

    /** Weight 100..900 of the edit text's font; below API 28, 600 and above is drawn bold. */
    public void setTextFontWeight(int weight) {
        Typeface base = editText.getTypeface() != null ? editText.getTypeface() : Typeface.DEFAULT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            editText.setTypeface(Typeface.create(base, Math.max(1, Math.min(1000, weight)), false));
        } else {
            editText.setTypeface(Typeface.create(base, weight >= 600 ? Typeface.BOLD : Typeface.NORMAL));
        }
    }
}
