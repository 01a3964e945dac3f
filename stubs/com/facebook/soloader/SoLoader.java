package com.facebook.soloader;

/**
 * Stand-in for the native-library loader of React Native (not served here). No native library comes
 * with this build, so every load fails as a missing library does.
 */
public class SoLoader {

    public static boolean loadLibrary(String shortName) {
        throw new UnsatisfiedLinkError("no native library " + shortName + " in this build");
    }
}
