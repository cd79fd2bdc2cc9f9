package dev.ralvotra.mosaic.client.ui.sdui.foundation.events

/**
 * A change that a tile sends to every holder of the screen, for tiles that act as a group.
 */
interface TileGroupEvent
