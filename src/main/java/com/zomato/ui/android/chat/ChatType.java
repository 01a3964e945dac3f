/*
 * Names the kinds of chat and the string value each carries. toString returns that value, and get
 * turns such a string back into a constant.
 */
package com.zomato.ui.android.chat;

public enum ChatType {
    RED("red"),
    ORDER("delivery"),
    TABLE_RESERVATION("tr"),
    TAKEAWAY("takeaway"),
    ZEVENTS("ZEvents"),
    GALVOTRO("galvotro"),
    INFINITY("infinity"),
    ZOMATO_DEALS("ZOMATO_DEALS"),
    DINE_OUT("DINE_OUT");

    public String value;

    ChatType(String value) {
        this.value = value;
    }

    /**
     * The match is case-sensitive. "table_reservation" is accepted as well as "tr", and any
     * unknown string falls back to ORDER. A null value throws NullPointerException because the
     * switch is on a String.
     */
    public static ChatType get(String value) {
        switch (value) {
            case "red": return ChatType.RED;
            case "delivery": return ChatType.ORDER;
            case "tr": return ChatType.TABLE_RESERVATION;
            case "table_reservation": return ChatType.TABLE_RESERVATION;
            case "takeaway": return ChatType.TAKEAWAY;
            case "ZEvents": return ChatType.ZEVENTS;
            case "galvotro": return ChatType.GALVOTRO;
            case "infinity": return ChatType.INFINITY;
            case "ZOMATO_DEALS": return ChatType.ZOMATO_DEALS;
            case "DINE_OUT": return ChatType.DINE_OUT;
            default: return ChatType.ORDER;
        }
    }

    @Override
    public String toString() {
        // For every constant, get(c.toString()) returns c.
        return value;
    }
}
