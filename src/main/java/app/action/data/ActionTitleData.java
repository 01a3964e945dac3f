package app.action.data;

/**
 * Title of an action row: the text its action view shows.
 */
public class ActionTitleData {

    public String text;

    public ActionTitleData(String text) {
        this.text = text;
    }
}
