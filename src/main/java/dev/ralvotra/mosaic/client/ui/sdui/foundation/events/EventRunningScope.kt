/*
 * Gives a runner what it may touch while one event runs, all reached through the dispatcher: the
 * screen id, the tiles manager under four narrower interfaces, and the screen's data and
 * behaviours. It also lets the runner start more events on the same dispatcher, either its own
 * children by trigger or any event inline. A runner can also broadcast data to the screen's tiles.
 * The properties are getters, so each read goes to the dispatcher at that moment.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.events

import dev.ralvotra.mosaic.client.ui.sdui.foundation.data_holder.ScreenDataHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen.ScreenBehaviorsHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen_tiles_broadcast.ScreenTilesBroadcastData
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.manager.behaviors.TilesEditor
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.manager.behaviors.TilesEventDispatcher
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.manager.behaviors.TilesOverlaysEditor
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.manager.behaviors.TilesValueProducer
import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.toAny
import kotlinx.serialization.json.JsonElement
import org.koin.mp.KoinPlatform

/**
 * What a runner sees while it runs [triggerOwner]: the screen, the data handed to the event, and
 * the triggers that run the event's own children.
 */
class EventRunningScope(
    private val dispatcher: EventsDispatcher,
    val triggerOwner: EventSchema,
    val incomingData: Any?
) {
    val screenId: String get() = dispatcher.screenId
    val tilesEditor: TilesEditor get() = dispatcher.tilesManager
    val tilesOverlaysEditor: TilesOverlaysEditor get() = dispatcher.tilesManager
    val tilesEventDispatcher: TilesEventDispatcher get() = dispatcher.tilesManager
    val tilesValueProducer: TilesValueProducer get() = dispatcher.tilesManager
    val screenDataHolder: ScreenDataHolder get() = dispatcher.screenDataHolder
    val screenBehaviorsHolder: ScreenBehaviorsHolder get() = dispatcher.screenBehaviorsHolder

    /** Runs, one after the other, the children of [triggerOwner] that wait for [trigger]. */
    suspend fun onTrigger(trigger: EventTrigger, incomingData: Any? = null) {
        // Children go to dispatcher.run one at a time in list order; a null events list runs
        // nothing.
        triggerOwner.events.orEmpty()
            .filter { it.trigger == trigger }
            .forEach { dispatcher.run(it, incomingData) }
    }

    /** Runs [event] now, as if it were a child of this one. */
    suspend fun runEventInline(event: EventSchema, incomingData: Any? = this.incomingData) =
        dispatcher.run(event, incomingData)

    suspend fun broadcastData(data: ScreenTilesBroadcastData) = dispatcher.broadcastChannel.broadcast(data)

    fun logError(throwable: Throwable, tag: String) = dispatcher.logger.error("$tag: $throwable")

    @JvmName("logErrorOf")
    fun Throwable.logError(tag: String) = logError(this, tag)

    /** [value] as a map of plain values, or null when it isn't a map. */
    fun asMapAny(value: Any?): Map<String, Any>? {
        // JSON input is converted with toAny first. Entries with non-string keys or null values
        // are dropped: a map of "a" to 1, 2 to "b" and "c" to null gives {a=1}.
        val plain = if (value is JsonElement) value.toAny() else value
        return (plain as? Map<*, *>)?.entries
            ?.mapNotNull { (key, item) -> if (key is String && item != null) key to item else null }
            ?.toMap()
    }

    /**
     * Resolves T from the global Koin container at each call; Koin throws when T has no
     * definition.
     */
    inline fun <reified T : Any> get(): T = KoinPlatform.getKoin().get()
}
