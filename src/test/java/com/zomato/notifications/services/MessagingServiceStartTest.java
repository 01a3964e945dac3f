/*
 * Starts the push service as the system would and checks that a new token leads to exactly one
 * queued device registration. After WorkManager is installed, the MESSAGING_EVENT intent, limited
 * to this package, must resolve to a single service of the expected class. That service is then
 * built from the same intent and given a token. The unique work named
 * AddDeviceWorker.UNIQUE_TASK_NAME is then read back.
 */
package com.zomato.notifications.services;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.zomato.notifications.workers.AddDeviceWorker;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The push service as the system starts it (the manifest's messaging filter): a new push token queues one device
 * registration.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagingServiceStartTest {

    @Test
    public void aNewTokenQueuesOneDeviceRegistration() throws Exception {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));

        // setPackage limits resolution to this app's manifest, so services declared by other
        // packages cannot change the count of one.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> services = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(event, 0);
        assertEquals(1, services.size());
        assertEquals(ZomatoFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);

        ZomatoFirebaseMessagingService service = Robolectric.buildService(ZomatoFirebaseMessagingService.class, event).create().get();
        // onNewToken is called directly on the built service, with no real push delivery involved.
        service.onNewToken("token-1");

        // Querying by unique name counts every registration queued under that name, so exactly one
        // entry means the token queued exactly one registration.
        List<WorkInfo> queued = WorkManager.getInstance().getWorkInfosForUniqueWork(AddDeviceWorker.UNIQUE_TASK_NAME).get();
        assertEquals(1, queued.size());
        assertEquals(WorkInfo.State.ENQUEUED, queued.get(0).getState());
    }
}
