/*
 * Draws a schema with the renderer registered for its exact class. The tile's id, events and
 * callback are wrapped in a TileRenderingScope, and the renderer runs in that scope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.Stable
import dev.ralvotra.mosaic.client.logger.MosaicLogger
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.UIEvent
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import org.koin.compose.koinInject
import kotlin.reflect.KClass

@Stable
public class TileRendererManager(
    private val tileRenderers: Map<KClass<out TileSchema>, TileRenderer<*>>,
) {
    @Composable
    public fun Render(
        tileSchema: TileSchema,
        onEvent: (UIEvent) -> Unit
    ) {
        val renderer = tileRenderers[tileSchema::class]

        if (renderer == null) {
            // Unlike the holder builder lookup, a missing renderer logs an error and renders
            // nothing.
            val logger = koinInject<MosaicLogger>()

            logger.error("TileRendererManager: Couldn't find a renderer for $tileSchema")
            return
        }

        // Gone tiles are skipped only after the renderer check, so an unregistered gone tile still
        // logs.
        if (tileSchema.isGone()) { return }

        // The scope is rebuilt whenever the id, the events or the onEvent instance changes,
        // including a new lambda.
        val scope = remember(tileSchema.id, tileSchema.events, onEvent) { TileRenderingScope(tileSchema.id, tileSchema.events, onEvent) }

        // Renderers are registered by schema class, so the lookup guarantees a matching type
        @Suppress("UNCHECKED_CAST")
        with(renderer as TileRenderer<TileSchema>) { scope.Render(tileSchema) }
    }
}
