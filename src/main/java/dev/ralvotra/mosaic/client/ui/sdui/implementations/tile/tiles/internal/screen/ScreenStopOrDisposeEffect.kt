/*
 * Adapts the start/stop lifecycle effect so that stopping, or leaving composition, raises the
 * onScreenStop event trigger on the tile rendering scope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.internal.screen

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

internal class ScreenStopOrDisposeEffect(
    private val effectScope: LifecycleStartStopEffectScope,
    private val renderScope: TileRenderingScope
) : LifecycleStopOrDisposeEffectResult {

    /**
     * Stop and dispose share this one callback, so either case raises the same onScreenStop event.
     */
    override fun runStopOrDisposeEffect() = renderScope.triggerEvent(EventTriggers.onScreenStop())

}
