/*
 * On click, calls the editor's setupAtClick at once, then 200 ms later shows the horizontal
 * suggestion strip and its separator and moves focus to the editor.
 */
package app.tagging;

import android.view.View;

import com.application.zomato.R;
import com.application.zomato.views.TagEditTextRegular;

public class TagSuggestionClickListener implements View.OnClickListener {
    private final TagEditTextRegular editor;

    public TagSuggestionClickListener ( TagEditTextRegular editor ) {
        this.editor = editor;
    }

    @Override
    public void onClick ( View v ) {

        editor.setupAtClick ();

        // Show layout.
        v.postDelayed( new Runnable() {
            public void run() {
                editor.parentView.findViewById( R.id.horiz_scroll ).setVisibility( View.VISIBLE );
                editor.parentView.findViewById( R.id.horiz_scroll_separator ).setVisibility( View.VISIBLE );
                editor.requestFocus ();
            }
        }, 200);
    }


}
