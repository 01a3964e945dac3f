/*
 * An EditText that lets the user tag other users inside typed text, with a row of user suggestions
 * in a separate panel view. bindPanel must run first: it stores the panel and mode, installs one
 * of two TextWatchers, wires the '@' button and adds three status rows to the suggestion
 * container. As the user types, the watcher works out a query from the text after atPosition,
 * cancels the previous UserSearchTask and starts a new one, which reads users from cache or
 * network and hands them to showSuggestions. Tags are StyleSpans in the text, and tagMapping holds
 * the spans still counted as tags. Edits that touch a tag drop its map entry, and cleanup passes
 * strip any span no longer in the map.
 */
package com.application.zomato.views;

import android.content.Context;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.zomato.R;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.library.garsario.model.UserTag;
import com.zomato.ui.android.editTexts.EditTextRegular;
import com.zomato.ui.android.utils.fonts.FontWrapper;
import com.zomato.zimageloader.ZImageLoader;

import app.resources3.ResourceUtils;
import app.callback3.ApiClient;
import app.network.util.NetworkUtils;
import app.data2.CacheStore;
import app.tagging.TagSelectClickListener;
import app.tagging.TagSuggestionClickListener;
import app.tagging.TagEditorFocusListener;
import app.tagging.TagImageLoadListener;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class TagEditTextRegular extends EditTextRegular {
    @SuppressWarnings("UnusedDeclaration")
    public static final String TAG = TagEditTextRegular.class.getSimpleName();

    /**
     * Index where the current user query is anchored, or -1 when no query is active. The span
     * watcher sets it to the index of the '@'. The plain watcher sets it to spannedText's length,
     * so the query is whatever follows the committed tags.
     */
    public int atPosition = -1;
    /**
     * The most recent search. Every new query cancels it before replacing it, so only the newest
     * task is allowed to update the panel.
     */
    public UserSearchTask mTask;
    /**
     * The watcher that bindPanel installs. Code that rewrites the text removes it first and adds
     * it back afterwards, so its own setText calls do not run the tagging logic again.
     */
    public TextWatcher textWatcher = null;
    /**
     * Working copy of the tagged text. In mode 0 it holds only the committed tags, and the
     * watchers write it back into the editor with setText. In modes 1 and 2 the cleanup passes
     * point it at the editor's current Editable.
     */
    public SpannableStringBuilder spannedText = new SpannableStringBuilder("");
    /**
     * -1 until bindPanel runs. 0 selects the plain watcher. 1 and 2 select the span watcher and
     * the '@' button, and 2 also shows the photo controls. Any other value installs no watcher and
     * hides the suggestion scroll row.
     */
    public int mode = -1;
    /**
     * Height of a suggestion row. bindPanel derives it from the editor height, and showSuggestions
     * uses it to size rows and margins.
     */
    public int itemHeight;
    public int imageSize;
    public View parentView;
    /**
     * When set, it takes the back-key release in onKeyPreIme, and the key is consumed there.
     */
    public OnBackActionListener backActionListener2;
    public boolean overrideEnterButton = true;

    /**
     * Keys are the StyleSpan objects currently counted as tags. showSuggestions compares the
     * values against user uids to keep already-tagged users hidden. It stays null when the view is
     * built in the layout editor.
     */
    public HashMap<StyleSpan, Integer> tagMapping;
    public final Context context;

    public static interface OnTagClickListener {
        public void onTagSelected();
    }

    public OnTagClickListener tagClickListener;

    /**
     * Runs one user search for a fixed query on a background thread. It shows FETCHING_TAGS before
     * it starts, and afterwards shows either the matched users or NO_USER_FOUND.
     */
    public class UserSearchTask extends AsyncTask<Void, Void, Void> {
        public ArrayList<UserTag> matchedUsers;
        public String query = "";


        public UserSearchTask(String q) {
            query = q;
        }

        @Override
        public Void doInBackground(Void... params) {
            return searchUsers();
        }

        /**
         * Builds the search URL and looks in the "TAG_USERS" cache first. It goes to the network
         * only when the cache gives null or an empty list. Any exception is logged and leaves
         * matchedUsers as it was, possibly null, which onPostExecute treats as no match. It always
         * returns null.
         */
        public Void searchUsers(){
            try{

                // A task cancelled before it started makes no request.
                if(!isCancelled()) {
                    // The query is URL-encoded as UTF-8, so a query of "ana b" is sent as "ana+b".
                    // The language parameter is appended after it.
                    final String url = ApiClient.ApiEndpoints.baseUrl + "usersearch.json?q=" + URLEncoder.encode(query, StandardCharsets.UTF_8.name()) + NetworkUtils.getLanguageQuery();
                    matchedUsers = (ArrayList<UserTag>) CacheStore.getCachedOnly(url, "TAG_USERS");
                    // An empty cached list counts as a miss, so the network is asked again.
                    if(matchedUsers == null || matchedUsers.isEmpty()) {

                        matchedUsers = (ArrayList<UserTag>) CacheStore.fetchFromNetwork(url, "TAG_USERS");
                        // Only non-empty results are cached, with a lifetime value of 3600.
                        // Searches that find nobody reach the network every time.
                        if(matchedUsers != null && !matchedUsers.isEmpty()) {
                            CacheStore.saveToCache(url, matchedUsers, "TAG_USERS", 3600);
                        }
                    }
                }



            } catch (Exception e) {
                ZCrashLogger.e(e);
            }
            return null;
        }

        /**
         * Runs on the UI thread before the search. showSuggestions(null) hides every row in the
         * container, so FETCHING_TAGS has to be made visible after that call, not before it.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showSuggestions(TagEditTextRegular.this, null);
            parentView.findViewById(R.id.tag_container).findViewWithTag("START_TYPING_NAME").setVisibility(View.GONE);
            parentView.findViewById(R.id.tag_container).findViewWithTag("NO_USER_FOUND").setVisibility(View.GONE);
            parentView.findViewById(R.id.tag_container).findViewWithTag("FETCHING_TAGS").setVisibility(View.VISIBLE);

        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A cancelled task has been superseded by a newer one, so its results are dropped and
            // the newer task controls the panel.
            if(isCancelled()) {
                return;
            }
            // The atPosition check skips both branches when the query ended while the search was
            // running. In that case the panel keeps whatever the watcher last set.
            if ((matchedUsers == null || matchedUsers.size() == 0) && atPosition != -1) {
                // showSuggestions(null) also hides FETCHING_TAGS, because it hides every child of
                // the container.
                showSuggestions(TagEditTextRegular.this, null);
                parentView.findViewById(R.id.tag_container).findViewWithTag("START_TYPING_NAME").setVisibility(View.GONE);
                parentView.findViewById(R.id.tag_container).findViewWithTag("NO_USER_FOUND").setVisibility(View.VISIBLE);
                return;
            }

            if (matchedUsers != null && matchedUsers.size() != 0 && atPosition != -1) {
                // Rebuilding the rows hides the status rows as well, including FETCHING_TAGS, and
                // then shows one row per matched user.
                showSuggestions(TagEditTextRegular.this, matchedUsers);
                parentView.findViewById(R.id.tag_container).findViewWithTag("NO_USER_FOUND").setVisibility(View.GONE);
                parentView.findViewById(R.id.tag_container).findViewWithTag("START_TYPING_NAME").setVisibility(View.GONE);
            }
        }
    }

    /**
     * The tag map and hint colour are set up only outside the layout editor preview. The semibold
     * typeface is applied in every case. The other two constructors do the same.
     */
    public TagEditTextRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (!isInEditMode()) {
            tagMapping = new HashMap<StyleSpan, Integer>();
            setHintTextColor(ResourceUtils.getColorById(R.color.color_disabled_grey));
        }
        applyTypeface();
    }

    public TagEditTextRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        if (!isInEditMode()) {
            tagMapping = new HashMap<StyleSpan, Integer>();
            setHintTextColor(ResourceUtils.getColorById(R.color.color_disabled_grey));
        }
        applyTypeface();
    }

    public TagEditTextRegular(Context context) {
        super(context);
        this.context = context;
        if (!isInEditMode()) {
            tagMapping = new HashMap<StyleSpan, Integer>();
            setHintTextColor(ResourceUtils.getColorById(R.color.color_disabled_grey));
        }
        applyTypeface();
    }

    public final void applyTypeface() {
        getContext();
        setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Semibold));
    }

    /**
     * Only modes 1 and 2 have an '@' button. A click inserts '@' at the cursor end and anchors the
     * query there. For example, with text "hi" and the cursor at 2, the text becomes "hi@",
     * atPosition becomes 2 and the cursor moves to 3.
     */
    public final void setupAtClick() {
        if (mode == 1 || mode == 2) {
            parentView.findViewById(R.id.tag_at).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getSelectionEnd();
                    // subSequence on the editor text keeps spans, so existing tags on either side
                    // of the cursor survive the insertion.
                    SpannableStringBuilder sp1 = (SpannableStringBuilder) getText().subSequence(0, position);
                    sp1 = sp1.append("@");
                    atPosition = sp1.length() - 1;
                    SpannableStringBuilder sp2 = (SpannableStringBuilder) getText().subSequence(position, length());
                    // TextUtils.concat keeps the spans of both halves, and with spanned inputs it
                    // returns a SpannedString.
                    SpannedString x = (SpannedString) TextUtils.concat(sp1, sp2);
                    // The watcher is off while the text is replaced, so atPosition is set here by
                    // hand and is not recomputed by the watcher.
                    removeTextChangedListener(textWatcher);
                    setText(x, TextView.BufferType.SPANNABLE);
                    setSelection(atPosition + 1);
                    addTextChangedListener(textWatcher);

                    // While a name is being typed, the '@' button and the photo controls give way
                    // to the START_TYPING_NAME prompt.
                    parentView.findViewById(R.id.tag_at).setVisibility(View.GONE);
                    parentView.findViewById(R.id.attach_photo).setVisibility(View.GONE);
                    parentView.findViewById(R.id.photo_count).setVisibility(View.GONE);
                    parentView.findViewById(R.id.photoCountContainer).setVisibility(View.GONE);
                    if(parentView.findViewWithTag("START_TYPING_NAME") != null){
                        parentView.findViewWithTag("START_TYPING_NAME").setVisibility(View.VISIBLE);
                    }

                }
            });
        }
    }

    /**
     * Watcher for mode 0, where tags are committed only at the front and spannedText holds them.
     * Editing inside a tag removes that tag together with the one character after it, then
     * restores the text from spannedText. A first delete at a tag's end selects the whole tag, and
     * a second delete removes it.
     */
    public class PlainTagWatcher implements TextWatcher {
        public boolean awaitingSpan = false;
        public boolean replacing = false;
        public StyleSpan lastSpan = null;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            int selectionStart = getSelectionStart();
            int position = getSelectionEnd();
            try {
                // In mode 0 findSpanAt matches when the cursor is anywhere from a span's start to
                // its end, both ends included.
                StyleSpan currentSpan = spanAt(TagEditTextRegular.this, getSelectionEnd());
                if (currentSpan != null) {
                    replacing = true;
                    awaitingSpan = false;
                    SpannableString spString = new SpannableString(s);
                    int spanStart = spString.getSpanStart(currentSpan);
                    int spanEnd = spString.getSpanEnd(currentSpan);
                    // The span's text is removed together with the one character after it. For a
                    // span at [0,5), replace(0,6,"") removes six characters. afterTextChanged then
                    // writes this shortened text back.
                    spannedText.replace(spanStart, spanEnd + 1, "");
                    if (tagMapping.containsKey(currentSpan)) {
                        tagMapping.remove(currentSpan);
                    }
                } else if (after < count) {

                    if (!awaitingSpan) {
                        // The first delete with the cursor exactly at a tag's end only arms the
                        // tag. afterTextChanged then restores the text and selects the tag instead
                        // of letting one character go.
                        StyleSpan spanExample = findCursorSpan(TagEditTextRegular.this);
                        if (spanExample != null) {
                            awaitingSpan = true;
                            lastSpan = spanExample;
                        } else if (position == atPosition) {
                            // no tag span to remove here
                        }
                    } else {

                        // The second delete removes the armed tag and its following character from
                        // spannedText, provided the cursor is still at the tag's end. Otherwise
                        // the arming is simply cleared.
                        if (position == spannedText.getSpanEnd(lastSpan)) {
                            spannedText.replace(spannedText.getSpanStart(lastSpan), spannedText.getSpanEnd(lastSpan) + 1, "");
                            tagMapping.remove(lastSpan);
                            awaitingSpan = false;
                        } else {
                            awaitingSpan = false;
                        }
                    }
                } else {
                    // Any insertion clears both flags, so a pending tag removal is forgotten.
                    awaitingSpan = false;
                    replacing = false;
                }
            } catch (Exception e) {
                ZCrashLogger.e(e);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int position;
            String search;
            try {
                // The query is the text from the end of the committed tags up to the cursor,
                // lower-cased with the default locale. For example, spannedText "Ana " has length
                // 4, so with text "Ana bo" and the cursor at 6 the search is "bo".
                atPosition = spannedText.length();
                position = getSelectionEnd();
                if ((s.length() >= 1) && (s.length() >= atPosition)) {
                    if (position > atPosition) {
                        search = s.toString().substring(atPosition, position).toLowerCase(Locale.getDefault());
                    } else {
                        search = "";
                    }
                    if (search.length() != 0) {
                        parentView.findViewById(R.id.tag_container).findViewWithTag("START_TYPING_NAME").setVisibility(View.GONE);
                    } else {
                        parentView.findViewById(R.id.tag_container).findViewWithTag("START_TYPING_NAME").setVisibility(View.VISIBLE);
                    }
                    // Every change cancels the previous search, so a late result cannot overwrite
                    // the suggestions for newer input.
                    if (mTask != null) {
                        mTask.cancel(true);
                    }
                    // search holds the "" literal exactly when the cursor is not past atPosition,
                    // because a substring taken when position > atPosition always has at least one
                    // character. This check therefore separates the two assignments above.
                    if (search != "") {
                        mTask = new UserSearchTask(search);
                        mTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        showSuggestions(TagEditTextRegular.this, null);
                    }
                } else if (s.length() == 0) {
                    if (parentView.findViewWithTag("START_TYPING_NAME") != null && parentView.findViewWithTag("NO_USER_FOUND") != null) {
                        showSuggestions(TagEditTextRegular.this, null);
                        parentView.findViewWithTag("START_TYPING_NAME").setVisibility(View.VISIBLE);
                        parentView.findViewWithTag("NO_USER_FOUND").setVisibility(View.GONE);
                    }
                    atPosition = -1;
                }
            } catch (Exception e) {

            }
        }

        /**
         * With replacing set, the text is replaced by spannedText, which already lacks the edited
         * tag, and the cursor goes to the end. With awaitingSpan set, the text before the deletion
         * is restored and the armed tag is selected, so the next delete acts on the whole tag.
         */
        @Override
        public void afterTextChanged(Editable s) {
            try {
                if (replacing) {
                    removeTextChangedListener(this);
                    setText(spannedText, TextView.BufferType.SPANNABLE);
                    setSelection(spannedText.length());
                    addTextChangedListener(this);
                    replacing = false;
                    showSuggestions(TagEditTextRegular.this, null);
                    parentView.findViewById(R.id.tag_container).findViewWithTag("START_TYPING_NAME").setVisibility(View.VISIBLE);
                    parentView.findViewById(R.id.tag_container).findViewWithTag("NO_USER_FOUND").setVisibility(View.GONE);
                } else if (awaitingSpan && lastSpan != null) {
                    removeTextChangedListener(this);
                    setText(spannedText, TextView.BufferType.SPANNABLE);
                    setSelection(spannedText.getSpanStart(lastSpan), spannedText.getSpanEnd(lastSpan));
                    addTextChangedListener(this);
                }
            } catch (Exception e) {

            }
        }
    }


    /**
     * Watcher for modes 1 and 2. An '@' anywhere in the text starts a query, with atPosition set
     * to the '@' index. When an edit touches a tag, the tag's entry is dropped from tagMapping,
     * and afterTextChanged then strips every span that is no longer in the map. The edited
     * characters stay behind as plain text.
     */
    public class SpanTagWatcher implements TextWatcher {
        public boolean awaitingSpan = false;
        public boolean replacing = false;
        public boolean deleting = false;

        public StyleSpan spanInEdit;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            final int position = getSelectionEnd();
            final int selectionStart = getSelectionStart();

            try {
                // In these modes findSpanAt treats a span as the half-open range [start, end), so
                // a cursor sitting right after a tag does not count as inside it. The selection
                // start is checked too, so a range edit that begins inside a tag is caught.
                final StyleSpan spanInReplace = spanAt(TagEditTextRegular.this, position);
                final StyleSpan spanInCursor = findSpanAt(selectionStart);
                if (spanInReplace != null || spanInCursor != null) {
                    replacing = true;
                    awaitingSpan = false;
                    // Editing a tag ends any query that was in progress.
                    atPosition = -1;
                    if (spanInReplace != null) {
                        spanInEdit = spanInReplace;
                        if(tagMapping.containsKey(spanInReplace)) {
                            tagMapping.remove(spanInReplace);
                        }
                    }

                    if(spanInCursor != null) {
                        if(tagMapping.containsKey(spanInCursor)) {
                            tagMapping.remove(spanInCursor);
                        }
                    }

                } else if (after < count) {

                    if (!awaitingSpan) {
                        StyleSpan spanExample = findCursorSpan(TagEditTextRegular.this);
                        if (spanExample != null) {
                            // The text is copied before the deletion, so afterTextChanged can put
                            // it back with the tag selected.
                            spannedText = new SpannableStringBuilder(s);
                            awaitingSpan = true;
                            spanInEdit = spanExample;
                        } else if (position == atPosition) {
                            // no tag span to remove here
                        }
                    } else {
                        // The second delete after arming falls here. The tag was selected by the
                        // first press, so this edit removes the selected range. The map entry
                        // goes, and afterTextChanged strips any span left behind.
                        deleting = true;
                        tagMapping.remove(spanInEdit);
                        spanInEdit = null;
                        awaitingSpan = false;

                    }
                } else {
                    awaitingSpan = false;
                    replacing = false;
                }
            } catch (Exception e) {
                ZCrashLogger.e(e);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int position;
            int selectionStart;
            try {
                position = getSelectionEnd();
                selectionStart = getSelectionStart();

                // Every change cancels the running search before a new one may start.
                if(mTask != null) {
                    mTask.cancel(true);
                }


                if((s.length() >= 1)) {

                    // An edit before the '@' with a collapsed cursor ends the query. A typed space
                    // while NO_USER_FOUND is showing also ends it.
                    if((start < atPosition) && (position == selectionStart)) {
                        atPosition = -1;
                    }else if(parentView.findViewWithTag("NO_USER_FOUND").getVisibility() == View.VISIBLE && count > before && (s.charAt(start) == ' ')) {
                        atPosition = -1;
                    }

                    // When the character just before the cursor is '@', the query is anchored
                    // there. Typing '@' in "hi " with the cursor then at 4 gives atPosition 3.
                    if((position >= 1) && (s.length() >= (position - 1)) && (s.charAt((position - 1)) == '@')) {
                        atPosition = position - 1;
                    }else if(atPosition != -1 && count < before) {
                        if(position - 1 <= atPosition) {
                            atPosition = -1;
                        }
                    }


                    // The query is the text between the '@' and the cursor. For "hi @an" with
                    // atPosition 3 and the cursor at 6, it is "an". A query of 15 or more
                    // characters is not searched: the normal buttons come back, and atPosition
                    // stays set.
                    if(atPosition != -1 && atPosition != (position - 1)){

                        final String str = s.subSequence(atPosition + 1, position).toString();

                        if(str.length() < 15) {
                            mTask = new UserSearchTask(s.subSequence(atPosition + 1, position).toString());
                            mTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }else {
                            showSuggestions(TagEditTextRegular.this, null);
                            parentView.findViewById(R.id.tag_at).setVisibility(View.VISIBLE);
                            parentView.findViewWithTag("NO_USER_FOUND").setVisibility(View.GONE);
                            parentView.findViewWithTag("START_TYPING_NAME").setVisibility(View.GONE);
                            if (mode == 2) {
                                parentView.findViewById(R.id.attach_photo).setVisibility(View.VISIBLE);
                                parentView.findViewById(R.id.photo_count).setVisibility(View.VISIBLE);
                                parentView.findViewById(R.id.photoCountContainer).setVisibility(View.VISIBLE);
                            }
                        }

                    } else if(before >= count && atPosition == (position - 1)) {
                        showSuggestions(TagEditTextRegular.this, null);
                        parentView.findViewById(R.id.tag_container).findViewWithTag("START_TYPING_NAME").setVisibility(View.VISIBLE);
                        parentView.findViewById(R.id.tag_container).findViewWithTag("NO_USER_FOUND").setVisibility(View.GONE);
                        parentView.findViewById(R.id.tag_at).setVisibility(View.GONE);
                        parentView.findViewById(R.id.photo_count).setVisibility(View.GONE);
                        parentView.findViewById(R.id.attach_photo).setVisibility(View.GONE);

                    }else if((s.length() > start) && (s.charAt(position - 1) == '@') && (count > before)) {
                        showSuggestions(TagEditTextRegular.this, null);
                        parentView.findViewById(R.id.tag_at).setVisibility(View.GONE);
                        parentView.findViewById(R.id.photo_count).setVisibility(View.GONE);
                        parentView.findViewById(R.id.attach_photo).setVisibility(View.GONE);
                        parentView.findViewById(R.id.photoCountContainer).setVisibility(View.GONE);
                        parentView.findViewById(R.id.tag_container).findViewWithTag("START_TYPING_NAME").setVisibility(View.VISIBLE);
                        parentView.findViewById(R.id.tag_container).findViewWithTag("NO_USER_FOUND").setVisibility(View.GONE);
                    }

                    // With no active query, the suggestions are cleared and the '@' button comes
                    // back, along with the photo controls in mode 2.
                    if(atPosition == -1) {
                        showSuggestions(TagEditTextRegular.this, null);
                        parentView.findViewById(R.id.tag_at).setVisibility(View.VISIBLE);
                        parentView.findViewWithTag("NO_USER_FOUND").setVisibility(View.GONE);
                        parentView.findViewWithTag("START_TYPING_NAME").setVisibility(View.GONE);
                        if (mode == 2) {
                            parentView.findViewById(R.id.attach_photo).setVisibility(View.VISIBLE);
                            parentView.findViewById(R.id.photo_count).setVisibility(View.VISIBLE);
                            parentView.findViewById(R.id.photoCountContainer).setVisibility(View.VISIBLE);
                        }
                    }

                } else if (s.length() == 0) {
                    if (parentView.findViewWithTag("START_TYPING_NAME") != null && parentView.findViewWithTag("NO_USER_FOUND") != null) {
                        showSuggestions(TagEditTextRegular.this, null);
                        parentView.findViewById(R.id.tag_at).setVisibility(View.VISIBLE);
                        parentView.findViewWithTag("NO_USER_FOUND").setVisibility(View.GONE);
                        parentView.findViewWithTag("START_TYPING_NAME").setVisibility(View.GONE);
                        if (mode == 2) {
                            parentView.findViewById(R.id.attach_photo).setVisibility(View.VISIBLE);
                            parentView.findViewById(R.id.photo_count).setVisibility(View.VISIBLE);
                            parentView.findViewById(R.id.photoCountContainer).setVisibility(View.VISIBLE);
                        }
                    }

                    atPosition = -1;
                }

            } catch (Exception e) {

            }
        }

        /**
         * Writes the text back after an edit that touched or armed a tag, with this watcher
         * detached so the setText calls do not re-enter it. The selection is read before setText,
         * which moves it, and is restored afterwards.
         */
        @Override
        public void afterTextChanged(Editable s) {
            try {
                final int selectionStart = getSelectionStart();
                final int selectionEnd = getSelectionEnd();
                if (replacing) {
                    removeTextChangedListener(textWatcher);
                    // spannedText now refers to the editor's own Editable, so the removeSpan calls
                    // below act on the live text before it is set again.
                    spannedText = (SpannableStringBuilder) getText();
                    StyleSpan[] spans = spannedText.getSpans(0, spannedText.length(), StyleSpan.class);
                    for (int i = 0; i < spans.length; i++) {
                        // Spans whose map entry was dropped in beforeTextChanged lose their
                        // styling here. Their characters remain as plain text.
                        if(!tagMapping.containsKey(spans[i])) {
                            spannedText.removeSpan(spans[i]);
                        }
                    }
                    setText(spannedText, TextView.BufferType.SPANNABLE);
                    setSelection(selectionStart, selectionEnd);
                    addTextChangedListener(textWatcher);
                    replacing = false;

                } else if (awaitingSpan && spanInEdit != null) {
                    removeTextChangedListener(this);
                    setText(spannedText, TextView.BufferType.SPANNABLE);
                    // The text from before the first delete is restored and the whole armed tag is
                    // selected.
                    setSelection(spannedText.getSpanStart(spanInEdit), spannedText.getSpanEnd(spanInEdit));
                    addTextChangedListener(this);
                } else if(deleting) {
                    deleting = false;
                    removeTextChangedListener(textWatcher);
                    spannedText = (SpannableStringBuilder) getText();
                    StyleSpan[] spans = spannedText.getSpans(0, spannedText.length(), StyleSpan.class);
                    for (int i = 0; i < spans.length; i++) {
                        if(!tagMapping.containsKey(spans[i])) {
                            spannedText.removeSpan(spans[i]);
                        }
                    }
                    setText(spannedText, TextView.BufferType.SPANNABLE);
                    setSelection(selectionStart, selectionEnd);
                    addTextChangedListener(textWatcher);
                }
            } catch (Exception e) {

            }
        }
    }


    /**
     * Static entry to findSpanAt, so the span rules follow the editor's mode.
     */
    public static StyleSpan spanAt(TagEditTextRegular tet, int position) {
        return tet.findSpanAt(position);
    }

    /**
     * Returns the first StyleSpan whose end is exactly at the cursor, and only when no range is
     * selected. It returns null when a range is selected or when no span ends there.
     */
    public static StyleSpan findCursorSpan(TagEditTextRegular tet) {
        StyleSpan spanExample = null;
        StyleSpan spans[];
        int end, start;
        SpannableStringBuilder currentSpannable;
        int position = tet.getSelectionEnd();
        int selectionStart = tet.getSelectionStart();
        currentSpannable = (SpannableStringBuilder) tet.getText();
        spans = currentSpannable.getSpans(0, currentSpannable.length(), StyleSpan.class);
        int j = 0;
        for (; j < spans.length; j++) {
            end = currentSpannable.getSpanEnd(spans[j]);
            start = currentSpannable.getSpanStart(spans[j]);
            if ((end == position) && (position == selectionStart)) {
                spanExample = spans[j];
                break;
            }
        }
        return spanExample;
    }

    /**
     * Mode 0 includes both ends of a span, and the other modes exclude the end. For a span at
     * [4,9), position 9 matches only in mode 0, while position 4 matches in every mode. The first
     * matching span in getSpans order is returned.
     */
    public final StyleSpan findSpanAt(int position) {
        int end, start;
        SpannableStringBuilder currentSpannable = (SpannableStringBuilder) getText();
        StyleSpan[] spans = currentSpannable.getSpans(0, currentSpannable.length(), StyleSpan.class);
        int j = 0;
        for (; j < spans.length; j++) {
            end = currentSpannable.getSpanEnd(spans[j]);
            start = currentSpannable.getSpanStart(spans[j]);

            if(mode == 0) {
                if ((start <= position) && (position <= end)) {
                    return spans[j];
                }
            }else {
                if ((start <= position) && (position < end)) {
                    return spans[j];
                }
            }
        }
        return null;
    }

    public void setOnTagClickListener(OnTagClickListener t) {
        this.tagClickListener = t;
    }

    /**
     * Returns the map field itself, so any changes the caller makes affect the tagging logic
     * directly.
     */
    public HashMap<StyleSpan, Integer> getTagMapping() {
        return this.tagMapping;
    }

    /** Shows the tagged text and keeps its span-to-user map (the tags a photo already has). */
    public void setTagsAndTagMap(SpannableStringBuilder text, HashMap<StyleSpan, Integer> tagMap) {
        // The same builder becomes spannedText, so in mode 0 its length marks where typed queries
        // begin.
        this.spannedText = text;
        this.tagMapping = tagMap;
        setText(text);
    }

    /**
     * Returns the working builder, not getText().
     */
    public SpannableStringBuilder getWithUserString() {
        return spannedText;
    }


    public interface OnBackActionListener {
        public abstract void onBack();
    }


    /**
     * Must run before any typing, because the watchers, the tasks and showSuggestions all read
     * parentView. Calling it again replaces the watcher instead of adding a second one, and the
     * status rows are created only once. Sizes scale from the editor height: for 70 px, itemHeight
     * is 630/7 = 90, imageSize is 58, the button padding is 90*7/18 = 35 and the row margins are
     * 9.
     */
    public void bindPanel(View parent, int mode, int editTextHeight) {

        this.parentView = parent;
        this.mode = mode;

        if(mode == 2) {
            parent.findViewById(R.id.tag_at).setVisibility(View.VISIBLE);
            parentView.findViewById(R.id.photo_count).setVisibility(View.VISIBLE);
            parentView.findViewById(R.id.attach_photo).setVisibility(View.VISIBLE);
            parentView.findViewById(R.id.photoCountContainer).setVisibility(View.VISIBLE);
        }else if(mode == 1) {
            parent.findViewById(R.id.tag_at).setVisibility(View.VISIBLE);
            this.parentView.findViewById(R.id.photo_count).setVisibility(View.GONE);
            this.parentView.findViewById(R.id.attach_photo).setVisibility(View.GONE);
            this.parentView.findViewById(R.id.photoCountContainer).setVisibility(View.GONE);
        }else if(mode == 0){
            parent.findViewById(R.id.tag_at).setVisibility(View.GONE);
            this.parentView.findViewById(R.id.photo_count).setVisibility(View.GONE);
            this.parentView.findViewById(R.id.attach_photo).setVisibility(View.GONE);
            this.parentView.findViewById(R.id.photoCountContainer).setVisibility(View.GONE);
        }else {
            parent.findViewById(R.id.horiz_scroll).setVisibility(View.GONE);
            this.parentView.findViewById(R.id.horiz_scroll_separator).setVisibility(View.GONE);
        }

        // The old watcher is detached first so that only one watcher ever reacts to edits.
        if(textWatcher != null) {
            removeTextChangedListener(textWatcher);
            textWatcher = null;
        }
        if(this.mode == 1 || this.mode == 2) {
            this.textWatcher = new SpanTagWatcher();
        }else if(this.mode == 0) {
            this.textWatcher = new PlainTagWatcher();
        }
        if(textWatcher != null) {
            addTextChangedListener(textWatcher);
        }
        // This call comes after mode is stored, because setupAtClick checks the mode.
        setupAtClick();



        itemHeight = editTextHeight * 9 / 7;
        imageSize = (int) (itemHeight * 0.65);
        View at = parentView.findViewById(R.id.tag_at);
        at.setPadding(itemHeight * 7 / 18, 0, itemHeight * 7 / 18, 0);
        View pc = parentView.findViewById(R.id.photoCountContainer);
        pc.setPadding(itemHeight * 7 / 18, 0, itemHeight * 7 / 18, 0);
        LayoutInflater inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout mContaine = (LinearLayout) parentView.findViewById(R.id.tag_container);
        LinearLayout.LayoutParams textviewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, itemHeight);
        textviewLayoutParams.setMargins(itemHeight / 10, 0, itemHeight / 10, 0);

        // Rows are found by their string tag, which is how the watchers and the search task switch
        // them on and off later. The null check keeps a repeated bindPanel from adding duplicates.
        if (mContaine.findViewWithTag("START_TYPING_NAME") == null) {
            final View view = inf.inflate(R.layout.tagging_suggestions_view, null);
            view.setBackgroundColor(getResources().getColor(R.color.color_separator_background_grey));
            view.setLayoutParams(textviewLayoutParams);
            TextView tv = (TextView) view.findViewById(R.id.suggest_item);
            tv.setText(context.getResources().getString(R.string.start_typing_name));
            view.findViewById(R.id.tag_user_image).setVisibility(View.GONE);
            view.findViewById(R.id.seperator).setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            view.setTag("START_TYPING_NAME");
            mContaine.addView(view);
        }


        if (mContaine.findViewWithTag("NO_USER_FOUND") == null) {
            final View view = inf.inflate(R.layout.tagging_suggestions_view, null);
            view.setBackgroundColor(getResources().getColor(R.color.color_separator_background_grey));
            TextView tv = (TextView) view.findViewById(R.id.suggest_item);
            tv.setText(context.getResources().getString(R.string.no_user_found));
            view.findViewById(R.id.tag_user_image).setVisibility(View.GONE);
            view.findViewById(R.id.seperator).setVisibility(View.GONE);
            view.setLayoutParams(textviewLayoutParams);
            view.setVisibility(View.GONE);
            view.setTag("NO_USER_FOUND");
            mContaine.addView(view);
        }

        if (mContaine.findViewWithTag("FETCHING_TAGS") == null) {
            final View view = inf.inflate(R.layout.tagging_suggestions_view, null);
            view.setBackgroundColor(getResources().getColor(R.color.color_separator_background_grey));
            TextView tv = (TextView) view.findViewById(R.id.suggest_item);
            tv.setText(context.getResources().getString(R.string.fetching_tags));
            view.findViewById(R.id.tag_user_image).setVisibility(View.GONE);
            view.findViewById(R.id.seperator).setVisibility(View.GONE);
            view.setLayoutParams(textviewLayoutParams);
            view.setVisibility(View.GONE);
            view.setTag("FETCHING_TAGS");
            mContaine.addView(view);
        }
        // Both listeners get this editor, so they can reach its state and the panel.
        setOnClickListener(new TagSuggestionClickListener(this));
        setOnFocusChangeListener(new TagEditorFocusListener(this));

        // The scroll row's height is set to match itemHeight.
        View sv = parentView.findViewById(R.id.horiz_scroll);
        ViewGroup.LayoutParams lp = sv.getLayoutParams();
        lp.height = itemHeight;
    }

    public void setAsyncFlag(boolean asyncFlag) {
    }

    public final void loadThumbnail(String imageUrl, ImageView imageView, int imageSize) {
        ZImageLoader.loadImage(imageView, null, imageUrl, 5, new TagImageLoadListener(this, imageSize));
    }

    /**
     * Hides every child of the container, including the three status rows, and then shows one row
     * per suggested user. Rows are keyed by TAG plus uid, for example "TagEditTextRegular42", and
     * are inflated only once. An existing row is shown again only if that uid is not a value in
     * tagMapping. Passing null or an empty list just hides everything.
     */
    public static void showSuggestions(TagEditTextRegular tet, ArrayList<UserTag> suggestedUsers) {

        LinearLayout mContainer = (LinearLayout) tet.parentView.findViewById(R.id.tag_container);
        LayoutInflater inf = (LayoutInflater) tet.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout.LayoutParams textviewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, tet.itemHeight);
        textviewLayoutParams.setMargins(tet.itemHeight / 10, 0, tet.itemHeight / 5, 0);
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            mContainer.getChildAt(i).setVisibility(View.GONE);
        }
        if (suggestedUsers != null && suggestedUsers.size() != 0) {

            for (int i = 0; i < suggestedUsers.size(); i++) {
                if (mContainer.findViewWithTag(TAG + suggestedUsers.get(i).getUid()) == null) {
                    final View view = inf.inflate(R.layout.tagging_suggestions_view, null);
                    TextView tv = (TextView) view.findViewById(R.id.suggest_item);
                    tv.setLayoutParams(textviewLayoutParams);
                    ImageView im = (ImageView) view.findViewById(R.id.tag_user_image);
                    im.getLayoutParams().height = tet.imageSize;
                    im.getLayoutParams().width = tet.imageSize;
                    tet.loadThumbnail(suggestedUsers.get(i).getThumbUrl(), im, tet.imageSize);
                    tv.setText(suggestedUsers.get(i).getName());
                    view.setTag(TAG + suggestedUsers.get(i).getUid());
                    mContainer.addView(view);
                    mContainer.findViewWithTag(TAG + suggestedUsers.get(i).getUid()).setVisibility(View.VISIBLE);
                } else if(!tet.tagMapping.containsValue(suggestedUsers.get(i).getUid())) {
                    mContainer.findViewWithTag(TAG + suggestedUsers.get(i).getUid()).setVisibility(View.VISIBLE);
                }
                // The click listener is replaced on every call, so it always carries the latest
                // UserTag for that uid.
                mContainer.findViewWithTag(TAG + suggestedUsers.get(i).getUid()).setOnClickListener(new TagSelectClickListener(tet, suggestedUsers.get(i)));
            }
        }
    }

    /**
     * Attaches or detaches the current watcher. It does nothing before bindPanel has installed
     * one.
     */
    public void setListener(boolean flag) {
        if (textWatcher != null) {
            if (flag) {
                addTextChangedListener(textWatcher);
            } else {
                removeTextChangedListener(textWatcher);
            }
        }
    }



    /**
     * When overriding, it clears IME_FLAG_NO_ENTER_ACTION from the options the editor reports, so
     * the keyboard's enter key can carry the editor action.
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        if(!overrideEnterButton) {
            return super.onCreateInputConnection(outAttrs);
        }
        InputConnection ic = super.onCreateInputConnection(outAttrs);
        outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        return ic;
    }

    public void setOverrideEnterButton(boolean flag) {
        this.overrideEnterButton = flag;
    }

    /**
     * The back-key release goes to the listener and is consumed before the keyboard handles it.
     * Without a listener, the default handling runs.
     */
    @Override
    public boolean onKeyPreIme (int keyCode, KeyEvent event) {
        if(event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            if(backActionListener2 != null) {
                backActionListener2.onBack();
                return true;
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void setOnBackActionListener(OnBackActionListener listener) {
        backActionListener2 = listener;
    }

    /**
     * Replaces the map without touching the text, so existing spans that are not in the new map
     * are stripped at the next cleanup pass.
     */
    public void setTagMap(HashMap<StyleSpan, Integer> n) {
        tagMapping = n;
    }

    /**
     * Paste in modes 1 and 2 drops any tag at either end of the selection, pastes, strips the
     * spans that are no longer in the map and moves the cursor to the end. Mode 0 blocks cut, copy
     * and select-all by reporting them handled without acting. Exceptions are swallowed, and the
     * current value of consumed is returned.
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        boolean consumed = true;
        try {
            int position, currentPosition;
            switch (id) {
                case android.R.id.paste:
                    position = getSelectionStart();
                    currentPosition = getSelectionEnd();
                    if(mode == 1 || mode == 2) {
                        StyleSpan st1, st2;

                        st1 = findSpanAt(position);
                        st2 = findSpanAt(currentPosition);
                        if (st1 != null) {
                            if(tagMapping.containsKey(st1)) {
                                tagMapping.remove(st1);
                            }
                        }

                        if (st2 != null) {
                            if(tagMapping.containsKey(st2)) {
                                tagMapping.remove(st2);
                            }
                        }

                        // Tags are dropped from the map before pasting, so a paste over part of a
                        // tag turns its remaining characters into plain text in the strip pass
                        // below.
                        consumed = super.onTextContextMenuItem(id);

                        removeTextChangedListener(textWatcher);
                        spannedText = (SpannableStringBuilder) getText();
                        StyleSpan spans[] = spannedText.getSpans(0, spannedText.length(), StyleSpan.class);
                        for (int i = 0; i < spans.length; i++) {
                            if(!tagMapping.containsKey(spans[i])) {
                                spannedText.removeSpan(spans[i]);
                            }
                        }
                        setText(spannedText, TextView.BufferType.SPANNABLE);
                        setSelection(length());
                        addTextChangedListener(textWatcher);
                    }else if(mode == 0) {
                        removeTextChangedListener(textWatcher);
                        setText(spannedText, TextView.BufferType.SPANNABLE);
                        setSelection(spannedText.length());
                        addTextChangedListener(textWatcher);
                    }
                    break;
                case android.R.id.cut:
                    if(mode == 0) {
                        break;
                    }
                    consumed = super.onTextContextMenuItem(id);
                    break;
                case android.R.id.copy:
                    if(mode == 0) {
                        break;
                    }
                    consumed = super.onTextContextMenuItem(id);
                    break;
                case android.R.id.selectAll:
                    if(mode == 0) {
                        break;
                    }
                    consumed = super.onTextContextMenuItem(id);
                    break;
                default:
                    consumed = super.onTextContextMenuItem(id);
                    break;
            }
        }catch (Exception e) {

        }
        return consumed;
    }

}
