package app.cardform.model;

import java.util.List;

public class CardTypeInfo {
    @d.k.e.z.a
    @d.k.e.z.c("image_url")
    public String imageUrl;
    @d.k.e.z.a
    @d.k.e.z.c("lengths")
    public List<Integer> lengths = null;

    @d.k.e.z.a
    @d.k.e.z.c("regex")
    public String regex;

    @d.k.e.z.a
    @d.k.e.z.c("format")
    public String format;

    @d.k.e.z.a
    @d.k.e.z.c("global")
    public boolean globalSupported;

    @d.k.e.z.a
    @d.k.e.z.c("expiry")
    public int expiryLength;

    @d.k.e.z.a
    @d.k.e.z.c("cvv_length")
    public int cvvLength;

    @d.k.e.z.a
    @d.k.e.z.c("luhn")
    public boolean luhnCheck;

    @d.k.e.z.a
    @d.k.e.z.c("display_name")
    public String displayName;
}
