/*
 * Text helpers for URL decoding, HTML-to-plain-text conversion, random codes and emptiness checks,
 * plus a greedy word wrapper driven by Paint.measureText. wrapText splits on whitespace and feeds
 * words, or chunks of overlong words, to addWordToLine, which flushes the current line once the
 * joined width reaches the limit. countWrappedLines and findLineOffset build on that result;
 * findLineOffset wraps each newline-separated paragraph in turn to map a line number to a
 * character offset.
 */
package com.zomato.commons.helpers;

import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;

import com.zomato.commons.logging.ZCrashLogger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

public final class Strings {

    public static class StringDecodingException extends Exception {

        public StringDecodingException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /**
     * Matches two or more line breaks (CRLF, a lone CR, or LF) with their surrounding spaces, i.e.
     * a blank line, while newlinePattern matches any run of breaks.
     */
    public static final Pattern blankLinePattern = Pattern.compile("[ ]*(?:\r\n|\r(?!\n)|\n)[ ]*(?:(?:\r\n|\r(?!\n)|\n)[ ]*)+");
    public static final Pattern newlinePattern = Pattern.compile("[ ]*[\r\n]+[ ]*");

    private static final Pattern WHITE_SPACE = Pattern.compile("[\r\n ]+");

    public static final Random random = new Random();

    /**
     * On a decoding failure the input is returned unchanged and the error is logged asynchronously
     * rather than thrown.
     */
    public static String decodeUrl(String encodedString) {
        try {
            encodedString = URLDecoder.decode(encodedString, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            ZCrashLogger.logExceptionAsync(new StringDecodingException("Could not decode " + encodedString, e));
        }
        return encodedString;
    }

    public static ArrayList<String> wrapText(String text, float lineWidth, Paint paint) {
        ArrayList<String> splitTextLines = new ArrayList<>();
        ArrayList<String> line = new ArrayList<>();
        if (!TextUtils.isEmpty(text)) {
            for (String word : text.split("\\s")) {
                if (paint.measureText(word) < lineWidth) {
                    addWordToLine(lineWidth, paint, splitTextLines, line, word);
                } else {
                    List<String> wordSplit;
                    if (TextUtils.isEmpty(word) || paint.measureText(word) <= lineWidth) {
                        wordSplit = Arrays.asList(word);
                    } else {
                        // Break an overlong word into chunks that each fit the line width
                        int lastIndex = 0;
                        wordSplit = new ArrayList<>();
                        for (int i = 1; i <= word.length(); i++) {
                            String substring = word.substring(lastIndex, i);
                            if (paint.measureText(substring) >= lineWidth) {
                                wordSplit.add(word.substring(lastIndex, i - 1));
                                lastIndex = i - 1;
                            }
                            if (i == word.length()) {
                                wordSplit.add(word.substring(lastIndex, i));
                            }
                        }
                    }
                    for (String token : wordSplit) {
                        addWordToLine(lineWidth, paint, splitTextLines, line, token);
                    }
                }
            }
            // Flushes the last, partly filled line, which addWordToLine never emits itself.
            if (!line.isEmpty()) {
                splitTextLines.add(TextUtils.join(" ", line));
            }
        }
        return splitTextLines;
    }

    public static int countWrappedLines(String text, float lineWidth, Paint paint) {
        return wrapText(text, lineWidth, paint).size();
    }

    /**
     * Returns 0 for empty text, and text.length() when the target is the very last line or lies
     * beyond the text.
     */
    public static int findLineOffset(String text, int lineNumber, String suffix, CharSequence prefix, float lineWidth, Paint paint) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        String[] paragraphs = Pattern.compile("\n").split(text);
        suffix = suffix + prefix;
        int characterOffset = 0;
        int lineCount = 0;
        int textStartOffset = 0;
        for (int i = 0; i < paragraphs.length; ++i) {
            String paragraph = paragraphs[i];
            ArrayList<String> wrappedParagraph = wrapText(paragraph, lineWidth, paint);
            for (int j = 0; j < wrappedParagraph.size(); ++j) {
                String line = wrappedParagraph.get(j);
                lineCount++;
                characterOffset += line.length();
                if (lineCount == lineNumber) {
                    if (j == wrappedParagraph.size() - 1 && i == paragraphs.length - 1) {
                        return text.length();
                    }
                    // Pulls the offset back so that suffix and prefix fit on the same line: if
                    // "abc def..." re-wraps after "abc", the recursive call returns 3 and the
                    // offset drops by 10 - 3 = 7.
                    if (suffix.length() > 0) {
                        line = line + suffix;
                        int measurLineOffset = findLineOffset(line, 1, "", "", lineWidth, paint);
                        characterOffset -= Math.max(0, line.length() - measurLineOffset);
                    }
                    return characterOffset + textStartOffset;
                }
                // Counts one separator character per passed line, the newline or the space at the
                // wrap point, which the wrapped line strings omit.
                textStartOffset++;
            }
        }
        return text.length();
    }

    public static boolean isInteger(String s) {
        // Optional leading minus then at least one digit; "+5", "1.0" and "" do not match.
        return s.matches("-?\\d+");
    }

    /** True for null or "" (whitespace counts as text, unlike isBlank). */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    @Deprecated
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /**
     * Adds word and measures the joined line; if it reaches lineWidth, the word is taken back, the
     * rest is emitted as a line and the word starts a new one. With width 100, ["hello"] plus
     * "world" measuring 110 emits "hello" and leaves ["world"].
     */
    public static void addWordToLine(float lineWidth, Paint testPaint, ArrayList<String> splitTextLines, ArrayList<String> line, String word) {
        line.add(word);
        float width = testPaint.measureText(TextUtils.join(" ", line));
        if (width >= lineWidth) {
            line.remove(line.size() - 1);
            splitTextLines.add(TextUtils.join(" ", line));
            line.clear();
            line.add(word);
        }
    }

    /**
     * Draws each character independently from 36 symbols, digits and uppercase letters, using the
     * shared Random; length 0 gives an empty string.
     */
    public static String randomAlphanumeric(int length) {
        String base = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        StringBuilder currentString = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            int currentLetter = random.nextInt(base.length());
            currentString.append(base.charAt(currentLetter));
        }
        return currentString.toString();
    }

    public static String removeNewlines(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Only "\n" is removed; a "\r" survives unless trim strips it at either end.
        return text.replaceAll("\n", "").trim();
    }

    public static String htmlToText(String html) {
        try {
            if (isBlank(html)) {
                return "";
            }
            // Blank lines are replaced before single breaks, otherwise newlinePattern would fold a
            // paragraph gap into a single <br/>. Any Throwable here yields an empty string.
            String text = blankLinePattern.matcher(html).replaceAll("<br/><br/>");
            text = newlinePattern.matcher(text).replaceAll("<br/>");
            return Html.fromHtml(text).toString();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }
}
