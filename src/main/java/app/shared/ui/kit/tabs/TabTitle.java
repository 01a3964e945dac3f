package app.shared.ui.kit.tabs;

/** A pager tab's title as the tab strip shows it. */
public class TabTitle {

    public String title;

    public TabTitle(String title) {
        this.title = title;
    }
}
