package app.ui.tabs;

/** A pager adapter that describes each of its pages as a tab. */
public interface TabSource {
    TabItem getPageInfo(int position);
}
