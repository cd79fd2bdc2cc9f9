/*
 * Raises the onDisplay event trigger on the receiving tile rendering scope, passing only the
 * trigger and no extra data.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.internal.screen

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

internal fun TileRenderingScope.onDisplayTrigger() =
    triggerEvent(EventTriggers.onDisplay())
