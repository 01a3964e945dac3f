package app.base.ui.kit.tabs;

/** A pager adapter that describes its tabs, one {@link TabInfo} per page position. */
public interface TabProvider {

    TabInfo getTab(int position);
}
