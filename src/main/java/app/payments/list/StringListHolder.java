/*
 * Holds a list of strings in one public field, which starts out null.
 */
package app.payments.list;

import java.util.ArrayList;

public class StringListHolder {
    public ArrayList<String> items;
}
