/*
 * Lists the events a lazy-tiles holder reacts to. The interface is sealed, so every load outcome
 * is declared here, and each event changes the holder's loaded tiles, its failure flag, or both.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.lazy_tiles

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema

sealed interface LazyTilesTileEvents : TileEvent {
    /** Carries the fetched tiles, which replace the placeholders. */
    data class OnTilesLoadedSuccessfully(val tiles: List<TileSchema>) : LazyTilesTileEvents

    /** Shows the failure tiles. */
    data object OnTilesLoadFailure : LazyTilesTileEvents

    /** Drops the fetched tiles and the failure, so the placeholders show and the tiles are fetched again. */
    data object OnReloadTiles : LazyTilesTileEvents
}
