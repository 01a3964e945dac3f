/*
 * Saves a photo's edited caption and tags, then closes the tagging screen. In a copy of the
 * caption, each bold span found in the caption box's tag map is replaced by a uid marker. The
 * tagging screen joins the friend tag ids, and the caption and ids go to UploadManager.editPhoto
 * with the photo and restaurant ids. The result is set to OK before the closing animation starts.
 */
package app.gallery.listeners;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.application.zomato.R;
import com.application.zomato.gallery.ZPhotoTagging;
import com.zomato.commons.logging.ZCrashLogger;

import app.ui.util.CommonUtils;
import app.upload.UploadManager;

import java.util.HashMap;

public class TaggingSaveClickListener implements View.OnClickListener {

    public final ZPhotoTagging tagging;

    public TaggingSaveClickListener(ZPhotoTagging tagging) {
        this.tagging = tagging;
    }

    @Override
    public void onClick(View v) {
        // save the caption and tags, then close
        String photoId = tagging.photoId;
        final SpannableStringBuilder editedComment = (SpannableStringBuilder) tagging.captionBox.getText();
        final HashMap<StyleSpan, Integer> tagMapping = tagging.captionBox.getTagMapping();

        // The markers are written into a copy, so the caption box keeps showing names; the copy
        // carries the same span objects, so lookups in tagMapping still match.
        SpannableStringBuilder commentBufferText = new SpannableStringBuilder(editedComment);

        StyleSpan[] userTagsArray = commentBufferText.getSpans(0, commentBufferText.length(), StyleSpan.class);

        StyleSpan userTag;
        int uId;
        int i_ = 0;
        HashMap<Integer, String> xTagged = new HashMap<>();
        String userName;

        for (i_ = 0; i_ < userTagsArray.length; i_++) {
            userTag = userTagsArray[i_];
            if (tagMapping.containsKey(userTag)) {

                uId = tagMapping.get(userTag);
                userName = commentBufferText.subSequence(commentBufferText.getSpanStart
                        (userTag), commentBufferText.getSpanEnd(userTag)).toString();

                // Each replacement can change the text length, so the span's start and end are
                // read at that moment; replacing a 5-character name with an 8-character marker
                // shifts every later span right by 3.
                commentBufferText.replace(commentBufferText.getSpanStart
                                (userTag), commentBufferText.getSpanEnd(userTag),
                        CommonUtils.concatStringIntString("{uid:", uId, "}"));

                xTagged.put(uId, userName);
            }
        }

        String commentsToSend = commentBufferText.toString();

        int resId = tagging.restaurantId;

        String taggedRes = tagging.friendTagBox.getWithUserString().toString();
        String taggedResIds = tagging.joinTagIds(tagging.friendTagBox.getTagMapping());

        UploadManager.editPhoto(photoId, commentsToSend, resId, taggedResIds);

        try {
            InputMethodManager imm = (InputMethodManager) tagging.getSystemService
                    (Activity.INPUT_METHOD_SERVICE);
            // getCurrentFocus returns null when no view has focus; the catch logs any such failure
            // and the save carries on.
            imm.hideSoftInputFromWindow(tagging.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            ZCrashLogger.e(e);
        }

        tagging.setResult(Activity.RESULT_OK);

        try {
            // The close animation aims at tagX plus 1/40 of the width and at the screen height
            // less one tenth of the width; if it throws, the error is logged and the screen
            // finishes directly.
            tagging.animateCloseToPoint(tagging.findViewById(R.id.gallery_tag_root_view),
                    tagging.tagX + tagging.screenWidth / 40, tagging.screenHeight - tagging
                            .screenWidth / 10);
        } catch (Exception e) {
            ZCrashLogger.e(e);
            tagging.finish();
        }
    }
}
