package app.main.ui.kit.data;

/**
 * An item of a list that says whether a separator is drawn below it.
 */
public interface SeparatorData {
    boolean isShowSeparator();
}
