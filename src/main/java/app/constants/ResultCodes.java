/*
 * Shared list of result codes 1, 2 and 24; Arrays.asList makes it fixed-size.
 */
package app.constants;

import java.util.Arrays;
import java.util.List;

public class ResultCodes {
    public static final List<Integer> resultCodes = Arrays.asList(1, 2, 24);
}
