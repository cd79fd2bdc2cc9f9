/*
 * Each command carries the id of the one tile it targets.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.screen_tiles_broadcast

/**
 * A command sent to the tiles of a screen; [tileId] names the tile it is for.
 */
interface ScreenTilesBroadcastData {
    val tileId: String
}
