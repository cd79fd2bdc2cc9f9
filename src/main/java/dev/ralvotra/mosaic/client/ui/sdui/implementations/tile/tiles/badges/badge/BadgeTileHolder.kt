/*
 * Keeps a badge tile's schema together with the event holders built from its events, so the schema
 * can be read back with the holders' current values. A badge has no child tiles, so tiles defaults
 * to null.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.badges.badge

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.badges.BadgeTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

internal class BadgeTileHolder(
    override val id: String,
    override var tile: BadgeTileSchema,
    override val events: List<EventHolder<*>>,
    override val tiles: List<TileHolder<*>>? = null
): TileHolder<BadgeTileSchema>() {
    // Rebuilds the schema with the current state of its event holders
    override fun getTileSchema(): BadgeTileSchema {
        // copy leaves the stored tile untouched and replaces only its events field.
        return tile.copy(
            events = events.immutableMapTo { it.get() }
        )
    }
}
