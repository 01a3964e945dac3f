package com.application.zomato.user.profile.views.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The feed card's add-review / add-photo prompt. Its taps go to the action listener it holds
 * (read by AddReviewPhotoClickListener and AddReviewPhotoSecondaryClickListener); the rating card's
 * binding hands it the item's photo listener.
 */
public class AddReviewPhotoView extends LinearLayout {

    /** Callbacks of the card item that owns the prompt. */
    public interface PhotoListener {
    }

    /** Receiver of the prompt's taps. */
    public interface ActionListener {
    }

    public ActionListener actionListener;
    public PhotoListener photoListener;

    public AddReviewPhotoView(Context context) {
        super(context);
    }

    public AddReviewPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Binding adapter: stores the item's listener on the view (null clears it). */
    public static void setPhotoListener(AddReviewPhotoView view, PhotoListener listener) {
        view.photoListener = listener;
    }
}
