/*
 * Declares a single updateState call with no arguments or result.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.manager.behaviors

public interface TilesStateUpdater {
    public fun updateState()
}
