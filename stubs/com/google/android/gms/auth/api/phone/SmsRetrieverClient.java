package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Play services' SMS Retriever client: starting always succeeds at once, and since
 * there is no phone line here no SMS is ever delivered afterwards (a test delivers one by sending
 * the SMS_RETRIEVED broadcast itself).
 */
public class SmsRetrieverClient {

    SmsRetrieverClient(Context context) {
    }

    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }
}
