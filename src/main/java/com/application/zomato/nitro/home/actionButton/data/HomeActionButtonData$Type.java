/*
 * Plain enum of five constants, INVALID among them, carrying no data.
 */
package com.application.zomato.nitro.home.actionButton.data;

public enum HomeActionButtonData$Type {
    BIG_BAR,
    SMALL_BAR,
    HALF_TILE,
    QUARTER_TILE,
    INVALID
}
