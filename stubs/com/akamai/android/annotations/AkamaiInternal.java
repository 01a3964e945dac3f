package com.akamai.android.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the Akamai MAP SDK's marker of its internal classes (the SDK is not served by any
 * registry). It only marks; nothing reads it.
 */
@Retention(RetentionPolicy.CLASS)
public @interface AkamaiInternal {
}
