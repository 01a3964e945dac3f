package com.zomato.commons.logging;

import android.text.TextUtils;

import app.concurrent.ExecutorPools;

import d.k.d.j.d_2;
import d.k.d.j.e.k.c1;
import d.k.d.j.e.k.h;
import d.k.d.j.e.k.m;
import d.k.d.j.e.k.n;
import d.k.d.j.e.k.v;

import java.net.UnknownHostException;
import java.util.Date;

public class ZCrashLogger {

  public enum UI_EVENT_TYPE {
    ATTACHED,
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DESTROYED,
    DETACHED,
    LOADED,
    TRIGGERED,
    RECEIVED,
    ON_CREATE_START,
    ON_CREATE_END,
    ON_RESUME_REACHED,
  }

  public enum UI_TYPE {
    ACTIVITY,
    FRAGMENT,
    DEEPLINK,
    APPLICATION,
  }

  /**
   * This method will trigger logging functionality that will track UI Events & Lifecycle.
   * @param uiEvent Event on which the current operation is being performed. The eventType
   *     @see UI_EVENT_TYPE
   * @param uiType Should be Activity, fragment or DeepLink.
   * @param eventType Can be Create, Attached, Resumed, Paused , Destroyed.
   */
  public static void logUiEvent(String uiEvent, UI_TYPE uiType, UI_EVENT_TYPE eventType) {
    // Runs on the log executor, so the caller's thread is never blocked.
    ExecutorPools.logExecutor
        .execute(
            () -> {
              String crashLogString = String.format("%s | %s | %s", uiType, eventType, uiEvent);

              // The message is formatted first but only logged when uiEvent has text.
              if (!hasText(uiEvent)) return;

              log(crashLogString);
            });
  }

  public static boolean hasText(String text) {

    return !TextUtils.isEmpty(text);
  }

  /**
   * Records an exception as a non-fatal error. UnknownHostException is ignored.
   *
   * @param exception Custom Exceptions that needs to be logged.
   */
  public static void recordException(Throwable exception) {
    // Null and UnknownHostException are dropped silently, so connectivity failures are not
    // recorded.
    if (exception == null) return;
    if (exception instanceof UnknownHostException) return;
    v controller = d_2.a().a.g;
    Thread thread = Thread.currentThread();
    // Throws a NullPointerException when the controller is missing.
    if (controller == null) {
      throw null;
    } else {
      Date date = new Date();
      // The capture time and thread are taken on the calling thread, before the record is queued.
      controller.f_3.b(new h(controller.f_3, new m(controller, date, exception, thread)));
    }
  }

  /**
   * Same as {@link #recordException(Throwable)}, but run on the log executor.
   */
  public static void logExceptionAsync(Throwable throwable) {
    // Thread recorded is the executor's thread, not the caller's.
    ExecutorPools.logExecutor
        .execute(
            () -> {
              recordException(throwable);
            });
  }

  /**
   * Log a message that may be helpful in fixing exceptions.
   *
   * @param message A custom message to log.
   */
  public static void log(String message) {
    d_2.a().b(message);
  }

  /**
   * Sets the user identifier attached to crash data. Empty values are ignored.
   *
   * @param string String(utf-8) that should to logged
   */
  public static void setUserId(String string) {
    // Empty or null ids leave the current user id unchanged.
    if (hasText(string)) {
      v controller = d_2.a().a.g;
      c1 userMetadata = controller.e_3;
      if (userMetadata == null) {
        throw null;
      } else {
        userMetadata.a = c1.b(string);
        c1 currentMetadata = controller.e_3;
        controller.f_3.b(new n(controller, currentMetadata));
      }
    }
  }

  // The members below are the same operations under the other names that callers use.

  /** Same as {@link #logExceptionAsync(Throwable)}. */
  public static void e(Throwable throwable) {
    logExceptionAsync(throwable);
  }

  /** Same as {@link #recordException(Throwable)}. */
  public static void logException(Throwable exception) {
    recordException(exception);
  }

  /** Same as {@link #log(String)}. */
  public static void logMessage(String message) {
    log(message);
  }

  /** Same as {@link #logUiEvent(String, UI_TYPE, UI_EVENT_TYPE)}. */
  public static void trackUiEvent(String uiEvent, UI_TYPE uiType, UI_EVENT_TYPE eventType) {
    logUiEvent(uiEvent, uiType, eventType);
  }
}
