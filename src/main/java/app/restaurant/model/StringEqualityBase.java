/*
 * Treats two objects as equal when their toString results match, and never as equal to null.
 */
package app.restaurant.model;

public class StringEqualityBase {
    @Override
    public boolean equals(Object obj) {
        return obj != null && toString().equals(obj.toString());
    }
}
