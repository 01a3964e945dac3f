/*
 * Static helpers that build styled text and small values for views. Colour strings become colour
 * ints, falling back to 0 or to a caller's default, and createClickableSpan wraps a listener in
 * ListenerClickableSpan. linkifyUserTags turns "{uid:N}" markers in HTML text into bold, coloured,
 * optionally clickable names, and getTagSpanMap maps those style spans back to uids.
 * formatUserNames builds a line naming tagged users with clickable names and an "others" link.
 * Other helpers append text with styles, build image URLs and key-value maps, read assets and
 * check the stored login token.
 */
package app.ui.color;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import app.callbacks3.ResultListener;
import app.resources2.ColorRes;
import app.resources2.StringRes;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.zdatakit.restaurantModals.KeyValue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpannableTextUtils {

    /**
     * Appends the size parameter with height before width after "&", which assumes the url already
     * has a query: ("u?id=1", 200, 100) gives "u?id=1&size=200x100".
     */
    @NonNull
    public static String buildImageUrl(String imageUrl, int height, int width) {
        return imageUrl + "&size=" + height + "x" + width;
    }

    /**
     * Copies each pair into a map presized to the list length; a repeated key keeps the value of
     * its last occurrence.
     */
    public static Map<String, String> toKeyValueMap(List<KeyValue> keyValueList) {
        final Map<String, String> keyValueMap = new HashMap<>(keyValueList.size());
        for (KeyValue item : keyValueList) {
            keyValueMap.put(item.getKey(), item.getValue());
        }
        return keyValueMap;
    }

    /**
     * The span is never underlined; a textColor of 0, which parseColorOrZero returns on failure,
     * leaves the paint's link colour in place.
     */
    public static ClickableSpan createClickableSpan(@ColorInt final int textColor, final View.OnClickListener clickListener) {
        return new ListenerClickableSpan(clickListener, false, textColor);
    }

    /**
     * Null or empty input gives 0 without logging; a string that cannot be parsed gives 0 and is
     * logged. Because 0 is also fully transparent, callers treat it as "no colour".
     */
    @ColorInt
    public static int parseColorOrZero(String color) {
        int colorInt = 0;
        if (color != null && !color.isEmpty()) {
            // A missing '#' is prepended, so "FF0000" parses as 0xFFFF0000, while a colour name
            // such as "red" becomes "#red" and fails to parse.
            if (!color.contains("#"))
                color = "#" + color;
            try {
                colorInt = Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                ZCrashLogger.logExceptionAsync(e);
            }
        }
        return colorInt;
    }

    /**
     * Same '#' handling as parseColorOrZero, but empty or bad input returns defaultColor, and any
     * other exception from parsing is also caught and logged.
     */
    public static @ColorInt int parseColorOrDefault(String color, @ColorInt int defaultColor) {
        @ColorInt int colorInt = defaultColor;
        if (!TextUtils.isEmpty(color)) {
            if (!color.contains("#")) {
                color = "#" + color;
            }

            try {
                colorInt = Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                ZCrashLogger.logExceptionAsync(e);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }
        }

        return colorInt;
    }

    /**
     * Returns mainText followed by spanText, with characterStyle and each non-null extra style
     * covering spanText. If either text is blank after trimming, the result is an empty string.
     */
    public static SpannableString createStyledSpan(CharSequence mainText, CharSequence spanText, CharacterStyle characterStyle, CharacterStyle... characterStyles) {

        if (TextUtils.isEmpty(mainText.toString().trim()) || TextUtils.isEmpty(spanText.toString().trim())) {
            return new SpannableString("");
        }

        final SpannableStringBuilder stringBuilder = new SpannableStringBuilder(mainText);
        stringBuilder.append(spanText);
        final String rawText = stringBuilder.toString();
        final SpannableString spannableString = new SpannableString(stringBuilder);

        // Positions come from the first match of spanText in the joined text, so if mainText
        // already contains it the styles land there: ("20 of ", "20") styles 0..2, not 6..8.
        if (characterStyle != null) {
            spannableString.setSpan(characterStyle, rawText.indexOf(spanText.toString()),
                    rawText.indexOf(spanText.toString()) + spanText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Every extra style gets the same range as characterStyle; null entries are skipped.
        for (CharacterStyle item : characterStyles) {
            if (item != null) {
                spannableString.setSpan(item, rawText.indexOf(spanText.toString()),
                        rawText.indexOf(spanText.toString()) + spanText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }

    /**
     * Logged in means a stored access token that is neither empty nor "0", plus a non-zero uid;
     * any exception while reading preferences counts as logged out.
     */
    public static boolean isLoggedIn() {
        try {
            return SharedPrefs.getString("access_token", "").length() > 0
                    && !SharedPrefs.getString("access_token", "").equals("0")
                    && SharedPrefs.getUid() != 0;
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
            return false;
        }
    }

    /**
     * Reads as many bytes as available() reports in a single read call, then decodes them as
     * UTF-8; an IOException prints the trace and returns null.
     */
    public static String readAssetAsString(String name, Context context) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(name);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, StandardCharsets.UTF_8);

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    /**
     * Maps each bold tag span of a text that linkifyUserTags built back to the uid whose name it
     * shows, so an edit box can turn the tags into "{uid:N}" again. A null map gives an empty map.
     */
    public static HashMap<StyleSpan, Integer> getTagSpanMap(final Spanned text, final Map<Integer, String> tagNameMap) {
        HashMap<StyleSpan, Integer> tagSpanMap = new HashMap<>();
        if (tagNameMap == null) {
            return tagSpanMap;
        }
        // Every StyleSpan is checked, whatever its style. A span whose text matches no name is
        // left out, and when two uids share a name, the first entry in the map's iteration order
        // wins.
        for (StyleSpan span : text.getSpans(0, text.length(), StyleSpan.class)) {
            String spanText = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
            for (Map.Entry<Integer, String> entry : tagNameMap.entrySet()) {
                if (spanText.equals(entry.getValue())) {
                    tagSpanMap.put(span, entry.getKey());
                    break;
                }
            }
        }
        return tagSpanMap;
    }

    /**
     * Parses userTag as HTML, then replaces each "{uid:N}" with the name mapped to N, in black and
     * bold. When isTagNameClickable is set, a tap on the name passes N to clickListener.onError. A
     * null userTag gives an empty builder; a null map returns the parsed text with its markers
     * left in.
     */
    public static SpannableStringBuilder linkifyUserTags(final String userTag, final Map<Integer, String> tagNameMap,
                                                         boolean isTagNameClickable,
                                                         final ResultListener clickListener) {

        if (userTag == null) {
            return new SpannableStringBuilder("");
        }

        // Raw newlines become <br /> because HTML parsing treats them as spaces and would drop the
        // line breaks.
        String s = userTag.replaceAll("\n", "<br />");
        Spanned spannedS = Html.fromHtml(s);
        SpannableStringBuilder toReturn = new SpannableStringBuilder(spannedS);

        if (tagNameMap == null)
            return toReturn;

        String regex;

        // s mirrors toReturn's plain text and is edited in step with it, so an index found in s is
        // a valid position in toReturn.
        s = toReturn.toString();

        // Each pass rewrites the first remaining marker, and the loop runs until no "{uid:" is
        // left. Example: "Hi {uid:7}!" with 7 mapped to "abc" becomes "Hi abc!", with spans over
        // 3..6.
        while (s.contains("{uid:")) {
            int index, indexOfClosingBrace;
            int userId;
            index = s.indexOf("{uid:");

            // The brace is searched from the marker onward; if there is none, the result is -1,
            // the substring throws, and the catch below returns an empty builder.
            indexOfClosingBrace = s.indexOf("}", index);

            try {
                // A non-numeric or empty id throws NumberFormatException, an
                // IllegalArgumentException, so the whole result becomes an empty builder instead
                // of partial text.
                userId = Integer.parseInt((String) s.subSequence(index + "{uid:".length(), indexOfClosingBrace));

                regex = "{uid:" + userId + "}";

                if (tagNameMap.containsKey(userId)) {
                    s = s.substring(0, index) + tagNameMap.get(userId) + s.substring(indexOfClosingBrace + 1);

                    // After replace, the name occupies index to index + name length, which is the
                    // range the spans below cover.
                    toReturn = toReturn.replace(index, indexOfClosingBrace + 1, tagNameMap.get(userId));

                    if (index >= 0) {
                        toReturn.setSpan(new ForegroundColorSpan(ResourceUtils.getColorById(ColorRes.color_absolute_black)), index, index + tagNameMap.get(userId).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        toReturn.setSpan(new StyleSpan(Typeface.BOLD), index, index + tagNameMap.get(userId).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        if (isTagNameClickable) {
                            final int uid = userId;
                            // The empty updateDrawState stops ClickableSpan from recolouring and
                            // underlining the name, so the black bold look set above stays.
                            toReturn.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View v) {
                                    if (clickListener != null) {
                                        clickListener.onError(uid);
                                    }
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                }
                            }, index, index + tagNameMap.get(userId).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                } else {
                    s = s.substring(0, index) + "Tag" + s.substring(indexOfClosingBrace + 1); // user was not already added to list
                    // The builder is kept in step with s; the "Tag" placeholder gets no spans.
                    toReturn = toReturn.replace(index, indexOfClosingBrace + 1, "Tag");
                }
            } catch (IllegalArgumentException e1) {
                toReturn = new SpannableStringBuilder("");
                e1.printStackTrace();
                return toReturn;
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
                return new SpannableStringBuilder("");
            }


        }

        return toReturn;
    }

    /**
     * Builds the line from tagText, or from a string resource chosen by the number of users, then
     * colours, bolds and links the first two names. A tap on a name calls clickListener.onError
     * with that name's uid. With three or more users, the "others" phrase instead reports
     * actionObj through onResult.
     */
    public static SpannableStringBuilder formatUserNames(Map<Integer, String> idUserNameMap, Context context, String tagText, Object actionObj, ResultListener clickListener, int type) {
        if (idUserNameMap != null) {
            // keys[0] and keys[1] are the first uids in the map's key iteration order; a
            // LinkedHashMap keeps insertion order here.
            Integer[] keys = idUserNameMap.keySet().toArray(new Integer[idUserNameMap.keySet().size()]);

            final SpannableStringBuilder ssb;

            // Colour resource for the highlighted parts; type 1401 switches it to white, and any
            // other type keeps dark grey.
            int color_font = ColorRes.color_darkest_grey;

            if (type == 1401) {
                color_font = ColorRes.color_white;
            }

            switch (keys.length) {
                // An empty map gives an empty builder, while a null map falls through to the null
                // return at the end.
                case 0:
                    return new SpannableStringBuilder("");
                case 1:

                    // A caller's tagText is used as is. Names are found in it with indexOf, so
                    // each name is styled only at its first occurrence, and a name missing from
                    // the text gets no spans.
                    if (TextUtils.isEmpty(tagText)) {
                        tagText = String.format(context.getResources().getString(StringRes.with_user_1), idUserNameMap.get(keys[0]));
                    }

                    ssb = new SpannableStringBuilder(tagText);

                    int k = tagText.indexOf(idUserNameMap.get(keys[0]));

                    // A name that is not found leaves the text plain; the break still returns ssb.
                    if (k < 0 || k >= ssb.length())
                        break;

                    ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(color_font)),
                            k, k + idUserNameMap.get(keys[0]).length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    ssb.setSpan(new StyleSpan(Typeface.BOLD), k,
                            k + idUserNameMap.get(keys[0]).length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // The empty updateDrawState keeps the colour set above and stops the link
                    // underline.
                    ssb.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            clickListener.onError(keys[0]);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                        }
                    }, k, k + idUserNameMap.get(keys[0]).toString().length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    break;

                case 2:

                    // Each of the two names is located and styled on its own, so if one is missing
                    // the other is still linked.
                    if (TextUtils.isEmpty(tagText)) {
                        tagText = String.format(context.getResources().getString(StringRes.with_user_2), idUserNameMap.get(keys[0]), idUserNameMap.get(keys[1]));
                    }

                    ssb = new SpannableStringBuilder(tagText);

                    int l = tagText.indexOf(idUserNameMap.get(keys[0]));

                    if (l >= 0 && l < ssb.length()) {
                        ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(color_font)), l, l + idUserNameMap.get(keys[0]).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        ssb.setSpan(new StyleSpan(Typeface.BOLD), l, l + idUserNameMap.get(keys[0]).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        ssb.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                clickListener.onError(keys[0]);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                            }
                        }, l, l + idUserNameMap.get(keys[0]).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }

                    int m = tagText.indexOf(idUserNameMap.get(keys[1]));

                    if (m >= 0 && m < ssb.length()) {
                        ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(color_font)), m, m + idUserNameMap.get(keys[1]).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.setSpan(new StyleSpan(Typeface.BOLD), m, m + idUserNameMap.get(keys[1]).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                clickListener.onError(keys[1]);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                            }
                        }, m, m + idUserNameMap.get(keys[1]).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    break;

                case 3:
                    if (TextUtils.isEmpty(tagText)) {
                        tagText = String.format(context.getResources().getString(StringRes.with_user_3), idUserNameMap.get(keys[0]), idUserNameMap.get(keys[1]));
                    }

                    // The one_other phrase is linked only where tagText contains it exactly, so a
                    // caller's tagText without that phrase gets no link for the third user.
                    String name = context.getResources().getString(StringRes.one_other);


                    ssb = new SpannableStringBuilder(tagText);

                    int n = tagText.indexOf(idUserNameMap.get(keys[0]));

                    if (n >= 0 && n < ssb.length()) {
                        ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(color_font)), n, n + idUserNameMap.get(keys[0]).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.setSpan(new StyleSpan(Typeface.BOLD), n, n + idUserNameMap.get(keys[0]).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                clickListener.onError(keys[0]);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                            }
                        }, n, n + idUserNameMap.get(keys[0]).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    int w = tagText.indexOf(idUserNameMap.get(keys[1]));

                    if (w >= 0 && w < ssb.length()) {
                        ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(color_font)), w, w + idUserNameMap.get(keys[1]).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.setSpan(new StyleSpan(Typeface.BOLD), w, w + idUserNameMap.get(keys[1]).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                clickListener.onError(keys[1]);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                            }
                        }, w, w + idUserNameMap.get(keys[1]).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    // Unlike the name spans, this span reports actionObj through onResult rather
                    // than a uid through onError.
                    ClickableSpan cs = new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            clickListener.onResult(actionObj);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                        }
                    };

                    if (tagText.contains(name)) {
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(color_font));
                        ssb.setSpan(foregroundColorSpan, tagText.indexOf(name), tagText.indexOf(name) + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.setSpan(new StyleSpan(Typeface.BOLD), tagText.indexOf(name), tagText.indexOf(name) + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.setSpan(cs, tagText.indexOf(name), tagText.indexOf(name) + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    break;

                default:
                    if (TextUtils.isEmpty(tagText)) {
                        // The count shown is keys.length - 2, so 6 users give 4 others; the same
                        // number formats the phrase searched for below.
                        tagText = String.format(context.getResources().getString(StringRes.with_user_n), idUserNameMap.get(keys[0]), idUserNameMap.get(keys[1]), keys.length - 2);
                    }

                    String htmlOthers = String.format(context.getResources().getString(StringRes.n_others), keys.length - 2);

                    ssb = new SpannableStringBuilder(tagText);
                    int ii = tagText.indexOf(idUserNameMap.get(keys[0]));

                    if (ii >= 0 && ii < ssb.length()) {
                        ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(color_font)), ii, ii + idUserNameMap.get(keys[0]).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.setSpan(new StyleSpan(Typeface.BOLD), ii, ii + idUserNameMap.get(keys[0]).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                clickListener.onError(keys[0]);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                            }
                        }, ii, ii + idUserNameMap.get(keys[0]).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }

                    int j = tagText.indexOf(idUserNameMap.get(keys[1]));

                    if (j >= 0 && j < ssb.length()) {
                        ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(color_font)), j, j + idUserNameMap.get(keys[1]).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.setSpan(new StyleSpan(Typeface.BOLD), j, j + idUserNameMap.get(keys[1]).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                clickListener.onError(keys[1]);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                            }
                        }, j, j + idUserNameMap.get(keys[1]).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    ClickableSpan cs2 = new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            clickListener.onResult(actionObj);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                        }
                    };

                    // As in the three-user case, the link is set only when the formatted phrase
                    // appears in tagText.
                    if (tagText.contains(htmlOthers)) {
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(color_font));
                        ssb.setSpan(foregroundColorSpan, tagText.indexOf(htmlOthers), tagText.indexOf(htmlOthers) + htmlOthers.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.setSpan(new StyleSpan(Typeface.BOLD), tagText.indexOf(htmlOthers), tagText.indexOf(htmlOthers) + htmlOthers.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.setSpan(cs2, tagText.indexOf(htmlOthers), tagText.indexOf(htmlOthers) + htmlOthers.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }
                    break;

            }

            return ssb;
        }

        // A null input map yields null rather than an empty builder.
        return null;
    }

    /** The colour of a colour string such as "#2D2D2D" (r0.A1), or defaultColor when it is null or cannot be parsed. */
    public static int getColor(String hex, int defaultColor) {
        return d.k.d.j.e.k.r0.A1(hex, defaultColor);
    }
}
