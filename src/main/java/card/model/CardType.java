package card.model;

import d.k.e.z.a;
import d.k.e.z.c;

import java.util.List;

/**
 * One card type as read from JSON; lengths lists every valid digit count for a number of this
 * type.
 */
public class CardType {
    @a
    @c("format")
    public String format;
    @a
    @c("regex")
    public String regex;
    @a
    @c("display_name")
    public String displayName;
    @a
    @c("image_url")
    public String imageUrl;
    @a
    @c("global")
    public boolean global;
    @a
    @c("luhn")
    public boolean luhnCheck;
    @a
    @c("cvv_length")
    public int cvvLength;

    /**
     * Stays null unless the JSON carries it, and the presenter iterates and takes its max without
     * a null check.
     */
    @a
    @c("lengths")
    public List<Integer> lengths = null;
    @a
    @c("expiry")
    public int expiry;

}
