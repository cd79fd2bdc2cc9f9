/*
 * Adapts the resume/pause lifecycle effect so that pausing, or leaving composition, raises the
 * onPause event trigger on the tile rendering scope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.internal.screen

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

internal class PauseOrDisposeEffect(
    private val effectScope: LifecycleResumePauseEffectScope,
    private val renderScope: TileRenderingScope
) : LifecyclePauseOrDisposeEffectResult {

    /**
     * Pause and dispose share this one callback, so either case raises the same onPause event.
     */
    override fun runPauseOrOnDisposeEffect() = renderScope.triggerEvent(EventTriggers.onPause())

}
