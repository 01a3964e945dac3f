package app.base.ui.kit.tabs;

/** One tab of a pager's tab strip: the title it shows. */
public class TabInfo {

    public final String title;

    public TabInfo(String title) {
        this.title = title;
    }
}
