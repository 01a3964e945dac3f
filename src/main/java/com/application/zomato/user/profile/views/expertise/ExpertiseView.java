package com.application.zomato.user.profile.views.expertise;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

/**
 * The row of a user's expertise chips on the profile header. Its data comes from an
 * ExpertiseViewData (the header item) and chip taps go to the ExpertiseListener.
 */
public class ExpertiseView extends LinearLayout {

    /** The data the view shows (the profile header item). */
    public interface ExpertiseViewData {
    }

    /** Receives the chip taps (the profile header item). */
    public interface ExpertiseListener {
    }

    public ExpertiseListener listener;

    public ExpertiseView(Context context) {
        super(context);
    }

    public ExpertiseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The chips' click handler: the view it belongs to and the subzones shown as chips, by position. */
    public static class ClickHandler {
        public ExpertiseView outer;
        public List subzones;
    }
}
