/*
 * Switches the panel around a tag editor between its editing and idle layouts when focus changes.
 * All state lives on the editor: its mode picks which views of its parent view are shown, and its
 * tag map and spanned text are used to restore chips. The text watcher is detached around
 * programmatic text changes. The horizontal suggestion strip appears 200 ms after focus is gained
 * and hides at once when focus is lost.
 */
package app.tagging;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.application.zomato.R;
import com.application.zomato.views.TagEditTextRegular;

public class TagEditorFocusListener implements View.OnFocusChangeListener {

    /**
     * Shared editor whose public fields (mode, parentView, tagMapping, spannedText, textWatcher)
     * this listener reads and changes.
     */
    private final TagEditTextRegular editor;

    public TagEditorFocusListener ( TagEditTextRegular editor ) {
        this.editor = editor;
    }

    @Override
    public void onFocusChange ( View v, boolean hasFocus ) {

        if ( editor.hasFocus () ) {

            // Posted with a 200 ms delay on a Handler for the calling thread's looper, so the
            // strip appears only after the rest of this call's visibility changes have run.
            new Handler().postDelayed ( new Runnable () {
                @Override
                public void run () {
                    editor.parentView.findViewById ( R.id.horiz_scroll ).setVisibility ( View.VISIBLE );
                    editor.parentView.findViewById ( R.id.horiz_scroll_separator ).setVisibility ( View.VISIBLE );
                }
            }, 200 );

            TagEditTextRegular.showSuggestions ( editor, null );

            // Mode 0 shows the start-typing hint inside the tag container and hides the @ button
            // and photo controls. Modes 1 and 2 hide that hint and the no-user notice instead, and
            // differ only in whether the photo controls are shown.
            if ( editor.mode == 0 ) {
                editor.parentView.findViewById ( R.id.tag_container ).findViewWithTag ( "START_TYPING_NAME" ).setVisibility ( View.VISIBLE );

                editor.parentView.findViewById ( R.id.tag_at ).setVisibility ( View.GONE );
                editor.parentView.findViewById ( R.id.photo_count ).setVisibility ( View.GONE );
                editor.parentView.findViewById ( R.id.attach_photo ).setVisibility ( View.GONE );
                editor.parentView.findViewById ( R.id.photoCountContainer ).setVisibility ( View.GONE );

                // When at least one tag is mapped, the accumulated spanned text is put back with
                // the cursor at its end. The watcher is removed first so this setText is not
                // handled as user typing.
                if ( editor.tagMapping.size () != 0 ) {
                    editor.removeTextChangedListener ( editor.textWatcher );
                    editor.setText ( editor.spannedText, TextView.BufferType.SPANNABLE );
                    editor.setSelection ( editor.spannedText.length () );
                    editor.addTextChangedListener ( editor.textWatcher );
                }


            } else if ( editor.mode == 1 ) {

                editor.setupAtClick ();

                editor.parentView.findViewById ( R.id.tag_at ).setVisibility ( View.VISIBLE );
                editor.parentView.findViewById ( R.id.photo_count ).setVisibility ( View.GONE );
                editor.parentView.findViewById ( R.id.attach_photo ).setVisibility ( View.GONE );
                editor.parentView.findViewById ( R.id.photoCountContainer ).setVisibility ( View.GONE );

                editor.parentView.findViewWithTag ( "START_TYPING_NAME" ).setVisibility ( View.GONE );
                editor.parentView.findViewWithTag ( "NO_USER_FOUND" ).setVisibility ( View.GONE );

            } else if ( editor.mode == 2 ) {

                editor.setupAtClick ();

                editor.parentView.findViewById ( R.id.tag_at ).setVisibility ( View.VISIBLE );
                editor.parentView.findViewById ( R.id.photo_count ).setVisibility ( View.VISIBLE );
                editor.parentView.findViewById ( R.id.attach_photo ).setVisibility ( View.VISIBLE );
                editor.parentView.findViewById ( R.id.photoCountContainer ).setVisibility ( View.VISIBLE );

                editor.parentView.findViewWithTag ( "START_TYPING_NAME" ).setVisibility ( View.GONE );
                editor.parentView.findViewWithTag ( "NO_USER_FOUND" ).setVisibility ( View.GONE );
            }

        } else {
            // On focus loss, suggestions are reset and the strip is hidden immediately, with none
            // of the delay used on the focus branch.
            TagEditTextRegular.showSuggestions ( editor, null );

            editor.parentView.findViewById ( R.id.horiz_scroll ).setVisibility ( View.GONE );
            editor.parentView.findViewById ( R.id.horiz_scroll_separator ).setVisibility ( View.GONE );

            if ( editor.mode == 0 ) {

                editor.removeTextChangedListener ( editor.textWatcher );
                editor.addTextChangedListener ( editor.textWatcher );

            }
        }
    }
}
