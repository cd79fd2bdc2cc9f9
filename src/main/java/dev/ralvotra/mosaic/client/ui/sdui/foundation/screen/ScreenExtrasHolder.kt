/*
 * Keeps, by screen id, what a navigation graph supplies for a screen: its loading and failure
 * tiles and events, and its transitions. ScreenContext reads it each time the load state changes.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.screen

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.TransitionSchema
import java.util.concurrent.ConcurrentHashMap

/**
 * What a navigation graph tells about its screens, by screen id: the tiles and events shown while
 * the screen loads and when it fails, and its transitions.
 */
class ScreenExtrasHolder {
    private val extras = ConcurrentHashMap<String, Extra>()

    fun registerExtra(
        screenId: String,
        tiles: List<TileSchema>?,
        events: List<EventSchema>?,
        failureTiles: List<TileSchema>?,
        failureEvents: List<EventSchema>?,
        transition: TransitionSchema?,
        popTransition: TransitionSchema?,
        predictivePopTransition: TransitionSchema?
    ) {
        // A second registration for the same id replaces the first entirely; a field passed as
        // null becomes null and doesn't keep the old value.
        extras[screenId] = Extra(tiles, events, failureTiles, failureEvents, transition, popTransition, predictivePopTransition)
    }

    fun removeExtra(screenId: String) {
        extras.remove(screenId)
    }

    fun getExtraOrNull(screenId: String): Extra? = extras[screenId]

    /**
     * Every field may be null; ScreenContext treats missing tile and event lists as empty.
     */
    data class Extra(
        val tiles: List<TileSchema>?,
        val events: List<EventSchema>?,
        val failureTiles: List<TileSchema>?,
        val failureEvents: List<EventSchema>?,
        val transition: TransitionSchema?,
        val popTransition: TransitionSchema?,
        val predictivePopTransition: TransitionSchema?
    )
}
