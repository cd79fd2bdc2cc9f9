/*
 * Runs a screen's server-defined events. dispatch starts each event in its own coroutine on the
 * screen's scope and logs what fails, while run does the work. run looks up the event's runner and
 * gives it an EventRunningScope built with this dispatcher. It then runs the runner in a child job
 * registered in CancellableEventsHolder under the event id. The public fields carry the screen's
 * parts, so runners can reach its tiles, data, load state and broadcast channel.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.events

import dev.ralvotra.mosaic.client.logger.MosaicLogger
import dev.ralvotra.mosaic.client.ui.sdui.foundation.data_holder.ScreenDataHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen.ScreenBehaviorsHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen_tiles_broadcast.ScreenTilesBroadcastChannel
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.manager.TilesManager
import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs the events of one screen. Each event runs in a job of its own, registered under its id so
 * that it can be cancelled; what the event starts and leaves running lives on in that job.
 */
class EventsDispatcher(
    val screenId: String,
    val tilesManager: TilesManager,
    val screenDataHolder: ScreenDataHolder,
    val screenBehaviorsHolder: ScreenBehaviorsHolder,
    val broadcastChannel: ScreenTilesBroadcastChannel,
    val logger: MosaicLogger,
    private val eventRunnerManager: EventRunnerManager,
    private val cancellableEventsHolder: CancellableEventsHolder,
    private val coroutineScope: CoroutineScope
) {
    /** Starts every one of [events] with [incomingData], side by side. */
    fun dispatch(events: List<EventSchema>, incomingData: Any?) {
        // Events don't wait for each other; a failure in one is logged and leaves the others
        // running.
        events.forEach { event ->
            coroutineScope.launch {
                try {
                    run(event, incomingData)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that a cancelled scope still stops its
                    // coroutines instead of logging them as failures.
                    throw e
                } catch (e: Throwable) {
                    logger.error("EventsDispatcher: ${event.id} failed: $e")
                }
            }
        }
    }

    /**
     * Runs [event] and returns when its runner returns; a failure of the runner is thrown here.
     * A cancelled event just returns.
     */
    suspend fun run(event: EventSchema, incomingData: Any?) {
        val runner = eventRunnerManager.runnerOf(event)
        val scope = EventRunningScope(this, event, incomingData)
        val ran = CompletableDeferred<Unit>()
        // Launched in the caller's context, so the job is the caller's child: cancelling the
        // caller cancels the event, and the caller stays active until the job and all it launched
        // finish.
        val job = CoroutineScope(currentCoroutineContext()).launch {
            try {
                with(runner) { scope.runEvent(event) }
                // ran completes as soon as the runner returns, even while coroutines started in
                // the job keep it active, so run returns at that point.
                ran.complete(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ran.completeExceptionally(e)
            }
        }
        // Covers cancellation, where the body completes nothing and this lets run return normally;
        // after a normal end or a failure ran is already complete and this has no effect.
        job.invokeOnCompletion { ran.complete(Unit) }
        cancellableEventsHolder.register(event.id, job)
        ran.await()
    }
}
