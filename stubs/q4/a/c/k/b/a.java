package q4.a.c.k.b;

import q4.a.c.k.a.f;

/**
 * Stand-in for the KYC capture SDK's holder of its network helper (the SDK is not served), under the
 * short name the app's KYC flow helper creates: its helper (a) is the one shared stand-in helper.
 */
public class a {
    private static final f SHARED = new f();

    public f a = SHARED;
}
