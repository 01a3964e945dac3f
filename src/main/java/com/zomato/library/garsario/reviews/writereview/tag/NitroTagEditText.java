/*
 * Turns an edit field into a review editor with inline user tags. Typing '@' opens a query whose
 * text goes to a QueryChangeListener, and setTag swaps that query for a bold, colored name whose
 * StyleSpan is mapped to the user's uid in tagMap. TagTextWatcher tracks tagStartIndex across
 * beforeTextChanged, onTextChanged and afterTextChanged, measures the query's line into
 * tagRectBounds, and keeps tags atomic. Each text change, and each call to setText, reports a
 * character count and a map of tag uids to tag names to the listeners. setReviewText restores a
 * saved draft and rebuilds tagMap by matching span text to tag names.
 */
package com.zomato.library.garsario.reviews.writereview.tag;

import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.color.SpannableTextUtils;
import app.binding.reviews.ColorRes;
import app.binding.reviews.TextFormatter;
import app.resources3.ResourceUtils;

import com.zomato.library.garsario.model.Draft;
import com.zomato.library.garsario.model.UserTag;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class NitroTagEditText extends ZEditTextFinal {

    /**
     * Index of the '@' that opens the current query, or -1 when no query is open; setTag relies on
     * it being at least 0.
     */
    public int tagStartIndex = -1;
    /**
     * Bounds of the line holding the open '@', refilled on each change while a query is open.
     */
    public Rect tagRectBounds;
    public CharacterCountChangeListener characterCountChangeListener;
    public QueryChangeListener queryChangeListener;
    public TextStateChangedListener textStateChangedListener;
    /**
     * Maps each tag's StyleSpan to the tagged user's uid; filled by setReviewText and setTag and
     * read by notifyTextStateChanged.
     */
    public HashMap<StyleSpan, Integer> tagMap;
    public TextWatcher tagTextWatcher;

    public interface CharacterCountChangeListener {
        void onCharacterCountChanged(int count);
    }

    public interface QueryChangeListener {
        void onQueryChanged(String query);
    }

    public interface TextStateChangedListener {
        void onTextStateChanged(CharSequence charSequence, Map<Integer, String> tagReviewMap);
    }

    public HashMap<StyleSpan, Integer> getTagMap() {
        return tagMap;
    }

    public NitroTagEditText(Context context) {
        super(context);
        initialize();
    }

    public NitroTagEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public NitroTagEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    public NitroTagEditText(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initialize();
    }

    /**
     * Counts characters after trimming the ends and collapsing each run of spaces to one, e.g. "
     * hi   there " becomes "hi there", giving 8. Line breaks and tabs are counted as they are.
     */
    public final int countCharacters(CharSequence charSequence) {
        return charSequence.toString().trim().replaceAll(" +", " ").length();
    }

    /**
     * Run by every constructor so the watcher is installed before any typing; it is kept in
     * tagTextWatcher so it can be removed and put back around text changes made from code.
     */
    public final void initialize() {
        tagRectBounds = new Rect();
        tagTextWatcher = new TagTextWatcher();
        setTextWatcher(tagTextWatcher);
        setEditTextFontFace(Typeface.BOLD);
        setHintColor(ResourceUtils.getColorById(ColorRes.sushi_grey_300));
    }

    public Rect getTagRectBounds() {
        return tagRectBounds;
    }

    /**
     * Listeners are told of the new text before it is placed in the inner edit field; the stored
     * string copy and the field are both updated.
     */
    public void setText(CharSequence text, TextView.BufferType type) {
        if (characterCountChangeListener != null) {
            characterCountChangeListener.onCharacterCountChanged(countCharacters(text));
        }
        notifyTextStateChanged(text);
        this.text = text.toString();
        views.editText.setText(text, type);
    }

    /**
     * Keeps tags atomic: an edit inside a tag restores the previous text and selects the tag,
     * and removing a whole tag also removes all of its spans.
     */
    public class TagTextWatcher implements TextWatcher {
        /**
         * textSnapshot holds the text as it was before an edit into a tag so it can be restored;
         * removedSpans holds the spans of a tag deleted whole until afterTextChanged strips them;
         * activeSpan remembers the last tag the cursor touched.
         */
        public SpannableStringBuilder textSnapshot;
        public Object[] removedSpans;
        public StyleSpan activeSpan;
        public boolean tagEditing = false;

        /**
         * Decides whether the coming edit is a partial edit of a tag or the removal of a whole,
         * already selected tag. Example: tag "Alex" spans 5 to 9 and the cursor is at 9; a
         * backspace (count 1) finds the tag by its end, and 1 differs from its length 4, so the
         * edit will be undone and the tag selected. A second backspace deletes 5 to 9, count 4
         * equals the length, so tagEditing is false and the tag's spans are queued for removal.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            int currentCursorPositionReversed = getSelectionEnd();

            SpannableStringBuilder editable = (SpannableStringBuilder) getEditableText();
            StyleSpan[] spans = editable.getSpans(0, editable.length(), StyleSpan.class);
            StyleSpan activeSpan = null;
            for (StyleSpan span : spans) {
                int currentSpanStart = editable.getSpanStart(span);
                int currentSpanEnd = editable.getSpanEnd(span);

                // The cursor must lie strictly inside the tag; at either edge this first search
                // does not match.
                if (currentCursorPositionReversed > currentSpanStart && currentCursorPositionReversed < currentSpanEnd) {
                    activeSpan = span;
                    break;
                }
            }

            // On deletion, a tag that ends right at the cursor counts as active too
            if (activeSpan == null && after < count) {
                currentCursorPositionReversed = getSelectionEnd();

                editable = (SpannableStringBuilder) getEditableText();
                spans = editable.getSpans(0, editable.length(), StyleSpan.class);
                for (StyleSpan span : spans) {
                    int currentSpanEnd = editable.getSpanEnd(span);
                    if (currentSpanEnd == currentCursorPositionReversed) {
                        activeSpan = span;
                        break;
                    }
                }
            }

            if (activeSpan != null) {
                textSnapshot = new SpannableStringBuilder(s);
                // Deleting the whole tag is allowed only once that same tag is remembered, which
                // the first blocked edit does by selecting it; a different tag, or any count other
                // than the tag's length, counts as an edit inside it.
                if (activeSpan != this.activeSpan || count != textSnapshot.getSpanEnd(activeSpan) - textSnapshot.getSpanStart(activeSpan)) {
                    tagEditing = true;
                    this.activeSpan = activeSpan;
                } else {
                    tagEditing = false;
                }
            } else {
                tagEditing = false;
            }

            if (!tagEditing && this.activeSpan != null) {
                editable = (SpannableStringBuilder) getEditableText();
                int spanStart = editable.getSpanStart(this.activeSpan);
                int spanEnd = editable.getSpanEnd(this.activeSpan);
                // Spans are queued only when the change covers exactly the remembered tag's range.
                if (spanStart == start && spanEnd == start + count) {
                    removedSpans = editable.getSpans(spanStart, spanEnd, Object.class);
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Index of the character just before the cursor, or -1 when the cursor is at the
            // start.
            int currentCursorPositionReversed = getSelectionEnd() - 1;
            if (s.length() >= 1 && currentCursorPositionReversed != -1) {
                // A freshly typed '@' opens a query at its position.
                if (s.length() >= currentCursorPositionReversed && s.charAt(currentCursorPositionReversed) == '@') {
                    tagStartIndex = currentCursorPositionReversed;
                } else if (tagStartIndex != -1 && start <= tagStartIndex) {
                    tagStartIndex = -1;
                } else if (tagStartIndex != -1 && count < before) {
                    if (currentCursorPositionReversed <= tagStartIndex) {
                        tagStartIndex = -1;
                    }
                } else if (s.length() >= currentCursorPositionReversed && s.charAt(currentCursorPositionReversed) == '\n') {
                    tagStartIndex = -1;
                    if (queryChangeListener != null) {
                        queryChangeListener.onQueryChanged("");
                    }
                }
            } else {
                tagStartIndex = -1;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Undoes an edit inside a tag. The watcher is removed first so restoring the snapshot
            // does not run these callbacks again; the whole tag is then selected so the next
            // delete removes it whole.
            if (tagEditing) {
                clearTextWatcher();
                setText(textSnapshot, TextView.BufferType.SPANNABLE);
                views.editText.setSelection(textSnapshot.getSpanStart(activeSpan), textSnapshot.getSpanEnd(activeSpan));
                setTextWatcher(tagTextWatcher);
            } else {
                if (tagStartIndex == -1) {
                    int currentCursorPositionReversed = getSelectionEnd() - 1;
                    if (s.length() >= currentCursorPositionReversed && currentCursorPositionReversed != -1) {
                        if (s.charAt(currentCursorPositionReversed) != '\n') {
                            int delimiterIndex = -1;
                            if (currentCursorPositionReversed >= 0) {
                                String text = getText();
                                if (!TextUtils.isEmpty(text)) {

                                    // Look back up to 20 characters, after the last line break and
                                    // after any complete tag, for an '@' that starts a query
                                    int startIndex = currentCursorPositionReversed - 20;
                                    if (startIndex < 0) {
                                        startIndex = 0;
                                    }
                                    int endIndex = currentCursorPositionReversed + 1;

                                    // Example: with the character before the cursor at index 30,
                                    // the window is 10 to 31. A line break at window offset 5,
                                    // plus a tag ending at absolute 18, move the search start to
                                    // offset 8, and the last '@' after that becomes tagStartIndex.
                                    String substring = text.substring(startIndex, endIndex);
                                    int lastNewLineIndex = substring.lastIndexOf("\n");
                                    delimiterIndex = lastNewLineIndex;
                                    if (delimiterIndex == -1) {
                                        delimiterIndex = 0;
                                    }
                                    SpannableStringBuilder editable = (SpannableStringBuilder) getEditableText();
                                    StyleSpan[] spans = editable.getSpans(0, editable.length(), StyleSpan.class);

                                    for (StyleSpan span : spans) {
                                        int currentSpanEnd = editable.getSpanEnd(span);
                                        int currentSpanStart = editable.getSpanStart(span);

                                        // Only tags wholly inside the window that start at or
                                        // after the current search start push it to their end, so
                                        // the text of a finished tag is skipped.
                                        if (currentSpanStart >= delimiterIndex + startIndex &&
                                                currentSpanEnd <= endIndex) {
                                            delimiterIndex = currentSpanEnd - startIndex;
                                        }
                                    }

                                    // The offset is relative to the search start, so the search
                                    // start and the window start are both added to turn it into an
                                    // index into the full text; with no '@' the result is -1 and
                                    // no query opens.
                                    int lastAt = substring.substring(delimiterIndex).lastIndexOf("@");
                                    if (lastAt != -1) {
                                        lastAt += delimiterIndex + startIndex;
                                        delimiterIndex = lastAt;
                                    } else {
                                        delimiterIndex = -1;
                                    }
                                }
                            }
                            tagStartIndex = delimiterIndex;
                        }
                    }
                }
            }

            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            // While a query is open, the line holding the '@' is measured into tagRectBounds;
            // bottom becomes baseline minus ascent, e.g. baseline 40 and ascent -30 give 70.
            // Re-applying the current layout params requests a new layout.
            if (!tagEditing && tagStartIndex >= 0) {
                Layout layout = getLayout();
                int line = layout.getLineForOffset(tagStartIndex);
                layout.getLineBounds(line, tagRectBounds);
                float baseline = (float) layout.getLineBaseline(line);
                float ascent = (float) layout.getLineAscent(line);
                tagRectBounds.bottom = (int) (baseline - ascent);
                setLayoutParams(layoutParams);

                // The query runs from just after the '@' to the cursor, trimmed: "hi @jo" with the
                // '@' at 3 and the cursor at 6 gives "jo".
                String query = s.subSequence(tagStartIndex + 1, getSelectionEnd()).toString().trim();
                if (queryChangeListener != null) {
                    queryChangeListener.onQueryChanged(query);
                }
            }

            if (characterCountChangeListener != null) {
                characterCountChangeListener.onCharacterCountChanged(countCharacters(s));
            }

            notifyTextStateChanged(s);

            // Strips the spans of a wholly deleted tag, then resets the text with the watcher
            // removed so the reset does not feed back into these callbacks, and puts the cursor
            // back where it was.
            if (removedSpans != null) {
                int currentCursorPosition = getSelectionEnd();
                int removedSpansLength = removedSpans.length;
                SpannableStringBuilder ssb = (SpannableStringBuilder) getEditableText();
                for (int i = 0; i < removedSpansLength; i++) {
                    ssb.removeSpan(removedSpans[i]);
                }
                clearTextWatcher();
                setText(ssb, TextView.BufferType.SPANNABLE);
                setSelection(currentCursorPosition);
                setTextWatcher(tagTextWatcher);
                removedSpans = null;
            }

        }
    }

    /**
     * Builds a uid-to-name map from the spans that tagMap knows and passes it with the text to the
     * listener; without a listener nothing is built. A SpannedString is scanned here, a
     * SpannableStringBuilder is handed to TextFormatter, and any other text type yields an empty
     * map.
     */
    public final void notifyTextStateChanged(CharSequence charSequence) {
        if (textStateChangedListener != null) {
            HashMap<StyleSpan, Integer> tagMap = this.tagMap;
            Map<Integer, String> tagReviewMap;
            if (charSequence instanceof SpannedString) {
                SpannedString spannedString = (SpannedString) charSequence;
                StyleSpan[] spans = spannedString.getSpans(0, spannedString.length(), StyleSpan.class);
                // Entries follow the order getSpans returns the spans in; two spans with the same
                // uid leave only the later span's text.
                tagReviewMap = new LinkedHashMap<>();
                if (tagMap != null && !tagMap.isEmpty()) {
                    for (StyleSpan span : spans) {
                        if (tagMap.containsKey(span)) {
                            tagReviewMap.put(tagMap.get(span),
                                    spannedString.subSequence(spannedString.getSpanStart(span), spannedString.getSpanEnd(span)).toString());
                        }
                    }
                }
            } else if (charSequence instanceof SpannableStringBuilder) {
                tagReviewMap = TextFormatter.Companion.extractSpanValues((SpannableStringBuilder) charSequence, tagMap);
            } else {
                tagReviewMap = new HashMap<>();
            }
            textStateChangedListener.onTextStateChanged(charSequence, tagReviewMap);
        }
    }

    public void setOnCharacterCountChangeListener(CharacterCountChangeListener characterCountChangeListener) {
        this.characterCountChangeListener = characterCountChangeListener;
    }

    public void setOnQueryChangeListener(QueryChangeListener queryChangeListener) {
        this.queryChangeListener = queryChangeListener;
    }

    public void setTextStateChangedListener(TextStateChangedListener textStateChangedListener) {
        this.textStateChangedListener = textStateChangedListener;
    }

    /**
     * Restores a draft. Its text is linkified with the saved uid-to-name map, then each StyleSpan
     * is matched to the first entry whose name equals the span text ignoring case, so two users
     * with the same name both map to whichever entry comes first. tagMap is set before setText so
     * the listeners already see the tags, and the cursor ends after the text.
     */
    public void setReviewText(Draft draft) {
        if (draft == null) return;

        String text = draft.getText();
        Map<Integer, String> tagReviewMap = draft.getTagReviewMap();

        SpannableStringBuilder ssb = SpannableTextUtils.linkifyUserTags(text, tagReviewMap, false, null);
        tagReviewMap = draft.getTagReviewMap();

        // Match each styled span to the tag whose name it shows
        SpannableStringBuilder ssbCopy = new SpannableStringBuilder(ssb);
        StyleSpan[] spans = ssbCopy.getSpans(0, ssbCopy.length(), StyleSpan.class);
        HashMap<StyleSpan, Integer> tagMap = new HashMap<>();
        if (tagReviewMap != null && !tagReviewMap.isEmpty()) {
            for (StyleSpan span : spans) {
                String spanText = ssbCopy.subSequence(ssbCopy.getSpanStart(span), ssbCopy.getSpanEnd(span)).toString();
                for (Map.Entry<Integer, String> entry : tagReviewMap.entrySet()) {
                    if (entry != null && StringsKt.equals(entry.getValue(), spanText, true)) {
                        tagMap.put(span, entry.getKey());
                        break;
                    }
                }
            }
        }

        this.tagMap = tagMap;
        setText(ssb, TextView.BufferType.SPANNABLE);
        setSelection(ssb.length());
    }

    /**
     * Replaces the text from the open '@' to the cursor with the user's name plus a trailing
     * space. This needs tagStartIndex >= 0; tagMap is created here if setReviewText has not set it.
     */
    public void setTag(UserTag userTag) {
        if (userTag != null) {
            SpannableStringBuilder ssb = (SpannableStringBuilder) getEditableText();
            // Only the text before the '@' is kept, so the '@' and the query typed up to the
            // cursor are dropped.
            SpannableStringBuilder startCut = (SpannableStringBuilder) ssb.subSequence(0, tagStartIndex);
            SpannableStringBuilder endCut = (SpannableStringBuilder) ssb.subSequence(getSelectionEnd(), ssb.length());

            SpannableString tagString = new SpannableString(userTag.getName());
            tagString.setSpan(new ForegroundColorSpan(ResourceUtils.getColorById(ColorRes.color_absolute_black)), 0, tagString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tagString.setSpan(new StyleSpan(Typeface.BOLD), 0, tagString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Example: "hi @jo" with the '@' at 3 and the name "John" becomes "hi John ", and the
            // cursor goes to 3 + 4 + 1 = 8, after the space.
            SpannedString spannedString = (SpannedString) TextUtils.concat(startCut, tagString, " ", endCut);
            StyleSpan span = tagString.getSpans(0, tagString.length(), StyleSpan.class)[0];
            if (tagMap == null) {
                tagMap = new HashMap<>();
            }
            // The StyleSpan taken back from tagString is the key later used to find this tag's
            // uid.
            tagMap.put(span, userTag.getUid());

            // The watcher is off while the text is replaced so this change does not reopen a query
            // or get undone as a tag edit; tagStartIndex is cleared before the watcher is put
            // back.
            clearTextWatcher();
            setText(spannedString, TextView.BufferType.SPANNABLE);
            setSelection(tagStartIndex + tagString.length() + 1);
            tagStartIndex = -1;
            setTextWatcher(tagTextWatcher);
        }
    }
}
