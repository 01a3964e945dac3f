/*
 * Holds the title, subtitle and tag strings for one tab item.
 */
package ui.tabs;

public class TextItem {
    public String title;
    public String subtitle;
    public String tag;

    public TextItem(String title, String subtitle, String tag) {
        this.title = title;
        this.subtitle = subtitle;
        this.tag = tag;
    }

    /**
     * An omitted subtitle or tag defaults to an empty string.
     */
    public TextItem(String title, String subtitle) {
        this(title, subtitle,"");
    }

    public TextItem(String title) {
        this(title, "","");
    }
}
