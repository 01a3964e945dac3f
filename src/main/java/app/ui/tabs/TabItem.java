package app.ui.tabs;

/** One page of a tabbed pager, as its tab shows it. */
public class TabItem {

    public String title;

    public TabItem(String title) {
        this.title = title;
    }
}
