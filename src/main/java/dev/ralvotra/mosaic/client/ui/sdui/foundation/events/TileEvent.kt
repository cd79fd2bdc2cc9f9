package dev.ralvotra.mosaic.client.ui.sdui.foundation.events

/**
 * A change that a tile's renderer sends to the tile's own holder.
 */
interface TileEvent
