package app.data.search;

import d.k.e.z.a;
import d.k.e.z.c;

/**
 * One search tab; apiParams is passed as an opaque string.
 */
public class TabItem {

    @c("title")
    @a
    public String title;

    @c("api_params")
    @a
    public String apiParams;
}
