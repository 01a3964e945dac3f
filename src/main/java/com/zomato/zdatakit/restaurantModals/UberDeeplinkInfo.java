package com.zomato.zdatakit.restaurantModals;

import java.io.Serializable;

/**
 * The "uber_deeplink_info" object of a restaurant. No code reads its contents, so it holds none.
 */
public class UberDeeplinkInfo implements Serializable {
}
