/*
 * Events a tabs tile receives; TabsTileHolder answers OnTabClicked by selecting tabId.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.navigation.tabs

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent

internal sealed interface TabsTileEvents : TileEvent {

    data class OnTabClicked(val tabId: String) : TabsTileEvents
}
