/*
 * Pairs a context and tab id with a mutable JobScheduler that starts null.
 */
package app.scratchcard.job

import android.app.job.JobScheduler
import android.content.Context

class JobSchedulerHolder(
    @JvmField val context: Context,
    @JvmField val tabId: String,
) {
    @JvmField var jobScheduler: JobScheduler? = null
}
