package com.library.zomato.ordering.data.homepromo;

import java.io.Serializable;

/**
 * Gson model of the lower-right block of a home promo (key "bottom_right"); nothing reads its
 * contents yet.
 */
public class BottomRight implements Serializable {
}
