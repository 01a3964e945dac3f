package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Play services' ApiExceptionUtil (no registry serves Play services): turns a failed
 * Status into the ApiException that a task fails with.
 */
public final class ApiExceptionUtil {
    private ApiExceptionUtil() {
    }

    public static ApiException fromStatus(Status status) {
        return new ApiException(status);
    }
}
