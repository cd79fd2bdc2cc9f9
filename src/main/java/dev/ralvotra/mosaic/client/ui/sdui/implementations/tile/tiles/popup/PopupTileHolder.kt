/*
 * Keeps the state of a popup tile with two separate lists of child holders, the anchor tiles and
 * the popup tiles. getTileSchema writes each list back into its own schema field, while tiles
 * joins them into one read-only list, anchors first. The toggle event flips the expanded flag that
 * the renderer reads.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.popup

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.TileEventScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.popup.PopupTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo
import kotlinx.collections.immutable.toImmutableList

class PopupTileHolder(
    override val id: String,
    override var tile: PopupTileSchema,
    override val events: List<EventHolder<*>>,
    private val anchorTiles: List<TileHolder<*>>,
    private val popupTiles: List<TileHolder<*>>,
) : TileHolder<PopupTileSchema>() {
    /**
     * The anchor's and the popup's tiles, so that the screen finds both; read-only, as the screen
     * can't tell which of the two lists an edit is meant for.
     */
    override val tiles: List<TileHolder<*>> get() = (anchorTiles + popupTiles).toImmutableList()

    /**
     * Anchor holders go to the schema's tiles field and popup holders to popupTiles, which is the
     * same split the builder made.
     */
    override fun getTileSchema(): PopupTileSchema = tile.copy(
        tiles = anchorTiles.immutableMapTo { it.get() },
        popupTiles = popupTiles.immutableMapTo { it.get() },
        events = events.immutableMapTo { it.get() }
    )

    override fun TileEventScope.onTileEvent(event: TileEvent) {
        when (event) {
            // Inverts the flag, so the same event both opens and closes the popup.
            PopupTileEvents.OnTogglePopup -> tile = tile.copy(expanded = !tile.expanded)
        }
    }
}
