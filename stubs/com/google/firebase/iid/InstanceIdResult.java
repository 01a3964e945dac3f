package com.google.firebase.iid;

/**
 * Stand-in for Firebase's instance id result, with the token getter under the short name the code
 * calls (a = the push token). The stand-in FirebaseInstanceId never produces one.
 */
public interface InstanceIdResult {
    String a();
}
