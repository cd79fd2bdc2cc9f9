/*
 * Runs one pending callback per overlay id once that overlay's job is known. fire needs both a job
 * from setJob and a callback from register. The callback is removed as it fires, so it runs at
 * most once per registration, inside the job, and ends with it. cancel drops both and cancels the
 * job.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds what runs when an overlay is displayed, by the overlay's id. The overlay registers the job
 * of its composition; the callback runs once, within that job, so it stops with the overlay.
 */
class OverlayDisplayCallbackHolder {
    private val callbacks = ConcurrentHashMap<String, suspend () -> Unit>()
    private val jobs = ConcurrentHashMap<String, Job>()

    /** A callback that already waits under [instanceKey] is kept: that overlay's display is still to come. */
    fun register(instanceKey: String, callback: suspend () -> Unit) {
        callbacks.putIfAbsent(instanceKey, callback)
    }

    /** Drops [callback] alone, leaving the overlay shown under [instanceKey], its callback and job, as they were. */
    fun unregister(instanceKey: String, callback: suspend () -> Unit) {
        callbacks.remove(instanceKey, callback)
    }

    fun setJob(instanceKey: String, job: Job) {
        jobs[instanceKey] = job
    }

    fun fire(instanceKey: String) {
        // With no job yet, fire does nothing and the callback keeps waiting for a later fire.
        val job = jobs[instanceKey] ?: return
        val callback = callbacks.remove(instanceKey) ?: return
        CoroutineScope(job).launch { callback() }
    }

    fun cancel(instanceKey: String) {
        callbacks.remove(instanceKey)
        jobs.remove(instanceKey)?.cancel()
    }
}
