/*
 * Inserts a clicked user suggestion into the tag editor as a chip. Modes 1 and 2 replace the text
 * typed since the '@' with the user's bold name. Mode 0 appends the name plus a comma to the
 * editor's accumulated spanned text. In both paths the text watcher is detached around setText,
 * the new StyleSpan is mapped to the user's uid in tagMapping, suggestions are reset, and
 * atPosition returns to -1.
 */
package app.tagging;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.application.zomato.R;
import com.application.zomato.views.TagEditTextRegular;
import com.zomato.library.garsario.model.UserTag;

public class TagSelectClickListener implements View.OnClickListener {


    private final TagEditTextRegular editor;
    private final UserTag tag;

    public TagSelectClickListener ( TagEditTextRegular editor, UserTag tag ) {
        this.editor = editor;
        this.tag = tag;
    }

    @Override
    public void onClick ( View v ) {

        try {

            if ( editor.mode == 2 || editor.mode == 1 ) {

                // An atPosition of -1 means no '@' is pending, so there is nothing to replace.
                if ( editor.atPosition == -1 ) {
                    return;
                }

                SpannableStringBuilder str = ( SpannableStringBuilder ) editor.getText ();

                // pre keeps everything before the '@' and post keeps everything after the cursor,
                // so the '@' and the partial name between them are dropped. For example, text "hi
                // @jo" with atPosition 3 and the cursor at 6 gives pre "hi " and an empty post.
                SpannableStringBuilder pre = ( SpannableStringBuilder ) str.subSequence ( 0, editor.atPosition );
                SpannableStringBuilder post = ( SpannableStringBuilder ) str.subSequence ( editor.getSelectionEnd (), str.length () );

                SpannableString span = new SpannableString (tag.getName ());
                span.setSpan ( new ForegroundColorSpan ( editor.context.getResources ().getColor ( R.color.color_darkest_grey ) ), 0, span.length (), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
                span.setSpan ( new StyleSpan ( Typeface.BOLD ), 0, span.length (), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );

                SpannedString out = ( SpannedString ) TextUtils.concat ( pre, span, " ", post );

                editor.removeTextChangedListener ( editor.textWatcher );
                editor.setText ( out, TextView.BufferType.SPANNABLE );
                // The cursor lands just past the inserted space. For atPosition 3 and the name
                // "Jo", it goes to 3 + 2 + 1 = 6.
                editor.setSelection ( editor.atPosition + span.length () + 1 );
                editor.addTextChangedListener ( editor.textWatcher );

                // Keyed by the bold StyleSpan object attached above, which ties this chip to the
                // user's uid.
                editor.tagMapping.put ( span.getSpans ( 0, span.length (), StyleSpan.class )[ 0 ], tag.getUid () );

                TagEditTextRegular.showSuggestions ( editor, null );
                editor.atPosition = -1;

                editor.parentView.findViewById ( R.id.horiz_scroll ).setVisibility ( View.VISIBLE );
                editor.parentView.findViewById ( R.id.horiz_scroll_separator ).setVisibility ( View.VISIBLE );

                editor.parentView.findViewById ( R.id.tag_at ).setVisibility ( View.VISIBLE );
                // Mode 2 shows the photo controls again while mode 1 keeps them hidden, matching
                // the focus listener's layouts for those modes.
                if ( editor.mode == 2 ) {
                    editor.parentView.findViewById ( R.id.attach_photo ).setVisibility ( View.VISIBLE );
                    editor.parentView.findViewById ( R.id.photo_count ).setVisibility ( View.VISIBLE );
                    editor.parentView.findViewById ( R.id.photoCountContainer ).setVisibility ( View.VISIBLE );
                } else {

                    editor.parentView.findViewById ( R.id.attach_photo ).setVisibility ( View.GONE );
                    editor.parentView.findViewById ( R.id.photo_count ).setVisibility ( View.GONE );
                    editor.parentView.findViewById ( R.id.photoCountContainer ).setVisibility ( View.GONE );

                }
            } else  if ( editor.mode == 0 ) {
                // In mode 0 the editor's selection callback runs first, when one is set.
                if ( editor.tagClickListener != null ) {
                    editor.tagClickListener.onTagSelected ();
                }

                // The comma and the space appended after it separate successive names in the
                // accumulated list.
                SpannableString span = new SpannableString ( tag.getName () + "," );
                span.setSpan ( new ForegroundColorSpan ( editor.context.getResources ().getColor ( R.color.color_darkest_grey ) ), 0, span.length (), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );

                StyleSpan boldSpan = new StyleSpan ( Typeface.NORMAL );

                span.setSpan ( boldSpan, 0, span.length (), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );

                // spannedText is the editor's running list. It is appended to, then set into the
                // view with the watcher detached and the cursor at the end.
                editor.spannedText.append ( span );
                editor.spannedText.append ( " " );

                editor.removeTextChangedListener ( editor.textWatcher );
                editor.setText ( editor.spannedText, TextView.BufferType.SPANNABLE );
                editor.setSelection ( editor.spannedText.length () );
                editor.addTextChangedListener ( editor.textWatcher );

                StyleSpan[] listSpan = span.getSpans ( 0, span.length (), StyleSpan.class );
                editor.tagMapping.put ( listSpan[ 0 ], tag.getUid () );

                TagEditTextRegular.showSuggestions ( editor, null );

                editor.parentView.findViewById ( R.id.tag_container ).findViewWithTag ( "START_TYPING_NAME" ).setVisibility ( View.VISIBLE );

                editor.atPosition = -1;
        }
        } catch (Exception e){

        }

    }


}
