/*
 * Keeps running event jobs by event id, several per id, until they finish or cancelEvents stops
 * them all.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.events

import dev.ralvotra.mosaic.client.exceptions.EventNotFoundException
import kotlinx.coroutines.Job
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the jobs of the running events by event id, so that an event can be cancelled.
 */
class CancellableEventsHolder {
    private val jobs = ConcurrentHashMap<String, MutableSet<Job>>()

    fun register(eventId: String, job: Job) {
        jobs.computeIfAbsent(eventId) { ConcurrentHashMap.newKeySet() }.add(job)
        // Runs when the job completes or is cancelled, so finished jobs leave the set.
        job.invokeOnCompletion { jobs[eventId]?.remove(job) }
    }

    /** Cancels every running event with [eventId]; fails when none is running. */
    fun cancelEvents(eventId: String): Result<Unit> {
        // The id's entry is dropped, so later jobs under that id start a new set; jobs that have
        // already finished don't count.
        val running = jobs.remove(eventId)?.filter { it.isActive }
        if (running.isNullOrEmpty()) return Result.failure(EventNotFoundException("No running event has the id '$eventId'"))
        running.forEach { it.cancel() }
        return Result.success(Unit)
    }
}
