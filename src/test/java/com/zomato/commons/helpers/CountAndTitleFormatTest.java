package com.zomato.commons.helpers;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Counts shown on screen (1.2K, 2M) and title-cased words follow the rules of the commons helpers. */
public class CountAndTitleFormatTest {

    private Locale saved;

    @Before
    public void setUp() {
        saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        Locale.setDefault(saved);
    }

    @Test
    public void countsAboveAThousandOrAMillionGetASuffixAndLoseSmallFractions() {
        assertEquals("999", NumberUtils.formatCount(999));
        assertEquals("1.2K", NumberUtils.formatCount(1200));
        // A fraction of at most 0.1 is dropped.
        assertEquals("1K", NumberUtils.formatCount(1050));
        assertEquals("999.9K", NumberUtils.formatCount(999900));
        assertEquals("1.5M", NumberUtils.formatCount(1500000));
        assertEquals("2M", NumberUtils.formatCount(2050000));
    }

    @Test
    public void onlyALeadingLowercaseLetterIsTitleCasedInTheGivenLocale() {
        assertEquals("İstanbul", new TitleCaseTransform(new Locale("tr")).invoke("istanbul"));
        assertEquals("Istanbul", new TitleCaseTransform(Locale.US).invoke("istanbul"));
        // A digraph takes its titlecase form, not its uppercase one.
        assertEquals("\u01C5a", new TitleCaseTransform(Locale.US).invoke("\u01C6a"));
        assertEquals("McDonald", new TitleCaseTransform(Locale.US).invoke("McDonald"));
        assertEquals("", new TitleCaseTransform(Locale.US).invoke(""));
    }
}
