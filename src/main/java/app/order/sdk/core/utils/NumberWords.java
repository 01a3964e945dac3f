package app.order.sdk.core.utils;

/** English words for the numbers of one three-digit group, as the menu spells out its counts. */
public final class NumberWords {

    private static final String[] ONES = {"", "one", "two", "three", "four", "five", "six", "seven",
            "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen",
            "seventeen", "eighteen", "nineteen"};

    private static final String[] TENS = {"", "", "twenty", "thirty", "forty", "fifty", "sixty",
            "seventy", "eighty", "ninety"};

    private NumberWords() {
    }

    /**
     * The words of 0..999, e.g. 123 gives "one hundred twenty three" and 0 gives "" (the caller
     * drops empty groups). Only the last three digits of a larger number are read.
     */
    public static String toWords(int number) {
        int n = Math.abs(number) % 1000;
        StringBuilder words = new StringBuilder();
        if (n >= 100) {
            words.append(ONES[n / 100]).append(" hundred");
            n %= 100;
        }
        if (n >= 20) {
            if (words.length() > 0) words.append(' ');
            words.append(TENS[n / 10]);
            n %= 10;
        }
        if (n > 0) {
            if (words.length() > 0) words.append(' ');
            words.append(ONES[n]);
        }
        return words.toString();
    }
}
