package app.ui.spannable

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import androidx.core.util.Pair
import app.ui.util.ViewUtils
import shared.helpers.view.text.format.common.ViewUtils as TextFontUtils
import app.resources3.ResourceUtils
import app.resources4.StyleRes
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextSizeData
import java.util.ArrayDeque
import java.util.Deque

/**
 * This is the core parsing class which contains references to all the span processors used for applying various spans
 * to the text.
 */
object MarkupParser {

    /**
     * This refers to the collection of all tag processors mapped with their respective tags.
     */
    var processors = toProcessorMap(
        ColorTagProcessor(1),
        SizeTagProcessor(1),
        WeightTagProcessor(1),
        UnderlineSpanProcessor()
    )

    /**
     * Keys come from tag(). If two processors share a tag, the later one replaces the earlier.
     */
    fun toProcessorMap(
        vararg processors: TagProcessor
    ): HashMap<String, TagProcessor> {
        val map = HashMap<String, TagProcessor>()
        for (processor in processors) {
            map[processor.tag()] = processor
        }

        return map
    }


    /**
     * The regex applied post processing the tags:
     * refer to ColorSpanProcessor, FontWeightProcessor
     */
    var postProcessors = listOf<SpanProcessor>(
        FontWeightProcessor(),
        ColorSpanProcessor()
    )

    /**
     * Custom tag parsing logic.Appends plain text chars to the builder
     * and keeps pushing and popping indices into the stack.
     * @param text          The text whose tags will be parsed
     * @param stack         The stack to hold tag indices.
     * @param builder       The spannable builder on which to apply spans
     * @param processors    The set of all available custom tag-processors.
     */
    fun parseTags(
        text: CharSequence,
        stack: Deque<Pair<Int, String>>,
        builder: SpannableStringBuilder,
        processors: HashMap<String, TagProcessor>
    ) {
        // Tags are found by literal prefix at each index. Text that matches no tag is copied one
        // char at a time, so builder indices differ from the input indices.
        val textAsString = text.toString()
        val tagList = ArrayList<String>(processors.keys)
        val textLength = text.length
        var index = 0
        var spannableBuilder = builder

        /**
         *
         * Separate the markup-sized string from the plain text.
         * There are 2 kinds of text here:
         * 1. Markup text
         * 2. Plain text
         *
         * The plain text is appended as is.
         * The markup text is parsed and its index is added to a stack from where it is later popped out
         * ** in the reverse order as it was added **
         * Based on the kind of parsing to be done, the corresponding markup-parser is matched to the string that
         * has to be parsed.
         *
         * */
        while (index < textLength) {
            var foundTag = false

            for (tag in tagList) {
                // The first tag in map order that matches wins. With overlapping tags, which one
                // wins depends on HashMap ordering.
                foundTag = textAsString.startsWith(tag, index)

                if (foundTag) {
                    index += tag.length
                    // Any tag equal to the one on top of the stack counts as a closing tag, since
                    // open and close tags are the same text. "<u>a<u>" opens at 0 and closes at 1.
                    val lastTag = stack.peek()

                    //check if this could be the closing tag
                    if (lastTag != null && lastTag.second == tag) {
                        val tagToPop = stack.pop()
                        // The span runs from where the opening tag was met to the current builder
                        // end. Tags left unclosed stay on the stack and get no span.
                        spannableBuilder = processors[tagToPop.second]!!.apply(
                            spannableBuilder, tagToPop.first!!, spannableBuilder.length
                        )
                    } else {
                        // opening tag
                        stack.push(Pair<Int, String>(spannableBuilder.length, tag))
                    }
                    break
                }
            }

            if (!foundTag) {
                // append character
                spannableBuilder.append(text[index])
                index++
            }
        }
    }

    /**
     * The function which parses the provided text based on processors set for this object.
     * It takes in the text which could be in any of the available markup languages that is supported by the library.
     * (Except linkify type of markup.)
     *
     * @param text The text to be processed.
     * @return The processed markup.
     */
    fun parseMarkup(text: CharSequence): CharSequence {
        return parseMarkupWithFlag(text, false)
    }

    /**
     * This function takes any markup and optionally enables markup for link spans.
     *
     * @param text          The text to be parsed.
     * @param enableLinks   The link spans flag.
     * @return the parsed markup.
     */
    fun parseMarkupWithFlag(text: CharSequence, enableLinks: Boolean): CharSequence {
        // Empty input returns an empty string at once, and no builder or post-processing runs.
        if (text.isEmpty()) {
            return ""
        }
        val stack = ArrayDeque<Pair<Int, String>>()
        val builder = SpannableStringBuilder()
        parseTags(text, stack, builder, processors)
        return applyPostProcessors(builder, enableLinks, null)
    }

    fun parseMarkupWithContext(
        text: CharSequence,
        enableLinks: Boolean,
        context: Context?
    ): CharSequence {
        if (text.isEmpty()) {
            return ""
        }
        val stack = ArrayDeque<Pair<Int, String>>()
        val builder = SpannableStringBuilder()

        parseTags(text, stack, builder, processors)
        return applyPostProcessors(builder, enableLinks, context)
    }

    /**
     * Checks if the provided tags should be parsed with the set attributes.
     *
     * @param text          The text to be parsed
     * @param enableLinks   the link-span flag
     * @param context       The provided context to apply the spans
     * @param attributeType The attribute-set if defined at view level for origin-processor.
     * @return the parsed text with spans
     */
    fun parseMarkupWithStyle(
        text: CharSequence,
        enableLinks: Boolean,
        context: Context?,
        attributeType: Int
    ): CharSequence {
        if (text.isEmpty()) {
            return ""
        }
        val stack = ArrayDeque<Pair<Int, String>>()
        val builder = SpannableStringBuilder()
        // attribute type 1 is the one the shared processors were built with
        if (attributeType == 1) {
            parseTags(text, stack, builder, processors)
        } else {
            parseTags(
                text, stack, builder,
                toProcessorMap(
                    ColorTagProcessor(attributeType),
                    SizeTagProcessor(attributeType),
                    WeightTagProcessor(attributeType),
                    UnderlineSpanProcessor()
                )
            )
        }
        return applyPostProcessors(builder, enableLinks, context)
    }

    fun applyPostProcessors(
        text: SpannableStringBuilder, enableLinks: Boolean,
        context: Context?
    ): SpannableStringBuilder {
        var source = text
        for (processor in postProcessors) {
            // With a context, colours are resolved inline so that "name-alpha" is supported.
            // Without one, ColorSpanProcessor.apply is used instead.
            if (processor is ColorSpanProcessor && context != null) {
                source = SpannableStringBuilder(source)
                var matcher = ColorSpanProcessor.pattern.matcher(source)
                while (matcher.find()) {
                    val colorName = matcher.group(2)

                    /*To capture the substring within the color markup.*/
                    var substringBegin = -1
                    var substringEnd = -1

                    /*Getting the substring indices, which will be returned by the matcher.*/
                    try {
                        substringBegin = matcher.start(4)
                        substringEnd = matcher.end(4)
                    } catch (exception: IllegalStateException) {
                        ZCrashLogger.logExceptionAsync(exception)
                    }

                    if (substringBegin != -1 && substringEnd != -1) {
                        val substring = source.subSequence(substringBegin, substringEnd)


                        // default color
                        var color = ResourceUtils.getColorByName(colorName)



                        // The alpha form needs exactly two parts and a numeric second part, as in
                        // "red-500". Anything else keeps the plain colour lookup.
                        if (colorName != null && colorName.contains("-")) {
                            val split = colorName.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                            if (split.size == 2) {
                                var alphaLevel = false
                                try {
                                    split[1].toInt()
                                    alphaLevel = true
                                } catch (e: Exception) {
                                    ZCrashLogger.logExceptionAsync(e)
                                }
                                if (alphaLevel) {
                                    // A null result becomes colour 0, which is fully transparent.
                                    color = ViewUtils.getColorFromData(
                                        context,
                                        ColorData(split[0], split[1])
                                    ) ?: 0
                                }
                            }
                        }

                        /*Replacing the tags with the processed string*/

                        source.replace(matcher.start(), matcher.end(), substring)

                        //For each string surrounded by markup, if any color is being specified, then that string
                        //will be stylized.
                        val textColor = ForegroundColorSpan(
                            color
                        )

                        source.setSpan(
                            textColor, matcher.start(),
                            matcher.start() + substring.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // The matcher is rebuilt after each replacement, the same as in the standalone
                    // processors.
                    matcher = ColorSpanProcessor.pattern.matcher(source)
                }
                continue
            }
            if (processor is FontWeightProcessor && context != null) {
                source = SpannableStringBuilder(source)
                var matcher = FontWeightProcessor.sizePattern.matcher(source)
                while (matcher.find()) {
                    val textSize = matcher.group(2)

                    /*To capture the substring within the size markup.*/
                    var substringBegin = -1
                    var substringEnd = -1

                    /*Getting the substring indices, which will be returned by the matcher.*/
                    try {
                        substringBegin = matcher.start(4)
                        substringEnd = matcher.end(4)
                    } catch (exception: IllegalStateException) {
                        ZCrashLogger.logExceptionAsync(exception)
                    }

                    if (substringBegin != -1 && substringEnd != -1) {
                        val substring = source.subSequence(substringBegin, substringEnd)


                        // The markup is "weight-size", as in "<semibold-600|text>". A missing
                        // weight falls back to "regular" and a missing size to "500".
                        val fontWeightText = textSize?.split(FontWeightProcessor.dashRegex)

                        val fontWeight = fontWeightText?.getOrNull(0)
                            ?: "regular"
                        val fontSize = fontWeightText?.getOrNull(1)
                            ?: "500"
                        val textSizeValue = TextFontUtils.getTextType(
                            TextSizeData(fontWeight, fontSize)
                        )

                        val textSizeDimen = context.resources.getDimensionPixelSize(
                            ZTextView.getTextSizeDimen(textSizeValue)
                        )

                        // font weight (100..800) derived from the text size value
                        val fontWeightCode = (textSizeValue / 10 + 3) * 100


                        //setting tag for font size span
                        source.replace(matcher.start(), matcher.end(), substring)
                        source.setSpan(
                            AbsoluteSizeSpan(textSizeDimen), matcher.start(),
                            matcher.start() + substring.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        var textAppearance = when (fontWeightCode) {
                            100 -> StyleRes.TextAppearance_Sushi_Thin
                            200 -> StyleRes.TextAppearance_Sushi_ExtraLight
                            300 -> StyleRes.TextAppearance_Sushi_Light
                            500 -> StyleRes.TextAppearance_Sushi_Medium
                            600 -> StyleRes.TextAppearance_Sushi_SemiBold
                            700 -> StyleRes.TextAppearance_Sushi_Bold
                            800 -> StyleRes.TextAppearance_Sushi_ExtraBold
                            else -> StyleRes.TextAppearance_Sushi_Regular
                        }

                        //setting tag for font family span
                        source.setSpan(
                            TextAppearanceSpan(context, textAppearance),
                            matcher.start(), matcher.start() + substring.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    matcher = FontWeightProcessor.sizePattern.matcher(source)
                }
                continue
            }

            //This is where those tags are processed which are the same irrespective of context or style set.
            source = processor.apply(source)
        }
        // Links are applied last, after the colour and weight markup has already been removed.
        if (enableLinks) {
            //currently there is a single link type
            val linkProcessor = LinkProcessor()
            source = linkProcessor.apply(source)
        }
        return source
    }
}

/** The text with its markup applied (MarkupParser.parseMarkup). */
fun CharSequence.parseMarkup(): CharSequence = MarkupParser.parseMarkup(this)
