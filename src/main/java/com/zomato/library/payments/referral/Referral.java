package com.zomato.library.payments.referral;

import java.io.Serializable;

/**
 * The "referral_data" of an order tab (ZTab). Nothing in the app reads its contents yet, so it
 * holds no fields: Gson skips the object's keys.
 */
public class Referral implements Serializable {
}
