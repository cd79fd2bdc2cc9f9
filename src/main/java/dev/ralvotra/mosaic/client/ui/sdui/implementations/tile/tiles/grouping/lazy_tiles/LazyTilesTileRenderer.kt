/*
 * Renders a lazily loaded group of tiles as a top-aligned, start-aligned column whose visibility
 * and style come from the schema. The children come from the schema's current state: its loaded
 * tiles if present, its failure tiles in the failure state, or else its placeholder tiles while a
 * network request fetches the tiles. The request uses the schema's url, headers, method and body,
 * and decodes the response into a polymorphic list of tile schemas. Success or failure is reported
 * both as a trigger event and as a dispatched tile event.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.lazy_tiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.visible
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dev.ralvotra.mosaic.client.domain.send_request.SendNetworkRequestUseCase
import dev.ralvotra.mosaic.client.extensions.OnDisplayEffect
import dev.ralvotra.mosaic.client.extensions.toKtorHttpMethod
import dev.ralvotra.mosaic.client.logger.MosaicLogger
import dev.ralvotra.mosaic.client.ui.effects.SingleEffect
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.LazyTilesTileSchema
import dev.ralvotra.mosaic.core.serialization.MosaicSerializer
import io.ktor.client.call.body
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.ListSerializer
import org.koin.compose.koinInject

/**
 * Stateless renderer object, so everything it needs comes from the schema, the rendering scope and
 * injected dependencies.
 */
object LazyTilesTileRenderer : TileRenderer<LazyTilesTileSchema> {

    @Composable
    override fun TileRenderingScope.Render(tileSchema: LazyTilesTileSchema) {

        OnDisplayEffect()

        // These are resolved from Koin on each composition and captured by the effect below.
        val sendNetworkRequestUseCase: SendNetworkRequestUseCase = koinInject()
        val mosaicSerializer: MosaicSerializer = koinInject()
        val mosaicLogger: MosaicLogger = koinInject()

        Column(
            modifier = Modifier
                .visible(tileSchema.isVisible)
                .styledWith(style = tileSchema.style),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A non-null tiles list is always rendered, even when the schema would also count as a
            // failure state, so loaded tiles take priority over the failure and loading branches.
            tileSchema.tiles?.let { RenderChildren(tiles = it) } ?: run {
                // If the tiles are null, means the state is in loading state or failure state
                if (tileSchema.isFailureState()) {
                    RenderChildren(tileSchema.failureTiles)
                } else {
                    // The fetch is launched inside SingleEffect and moved to Dispatchers.IO, so
                    // the network call and JSON decoding stay off the composition thread.
                    SingleEffect {
                        withContext(Dispatchers.IO) {
                            triggerEvent(EventTriggers.onLoadTilesStart())
                            sendNetworkRequestUseCase(
                                params = SendNetworkRequestUseCase.Params(
                                    url = tileSchema.url,
                                    headers = tileSchema.headers,
                                    httpMethod = tileSchema.method.toKtorHttpMethod(),
                                    body = tileSchema.body
                                )
                            ).onSuccess { response ->
                                try {
                                    // The response body is read as JSON and decoded with a
                                    // polymorphic serializer, so each element must carry the type
                                    // information TileSchema's polymorphic setup expects. A bad
                                    // body or an unknown tile type throws here and takes the
                                    // failure path.
                                    val tilesSchema: List<TileSchema> = mosaicSerializer.decodeFromJsonElement<List<TileSchema>>(
                                        deserializer = ListSerializer(PolymorphicSerializer(TileSchema::class)),
                                        element = response.body()
                                    )
                                    // The success trigger fires before the decoded list is
                                    // dispatched to the scope.
                                    triggerEvent(EventTriggers.onLoadTilesSuccess())
                                    dispatchEvent(LazyTilesTileEvents.OnTilesLoadedSuccessfully(tilesSchema))
                                } catch (e: Throwable) {
                                    mosaicLogger.error("LazyTilesTileRenderer: ${e.stackTraceToString()}")
                                    triggerEvent(EventTriggers.onLoadTilesFailure(), payload = e)
                                    dispatchEvent(LazyTilesTileEvents.OnTilesLoadFailure)
                                }
                            }.onFailure { throwable ->
                                mosaicLogger.error("LazyTilesTileRenderer: ${throwable.stackTraceToString()}")
                                // A failed request follows the same steps as a decode failure. It
                                // logs the stack trace, fires the failure trigger with the
                                // throwable as payload, then dispatches OnTilesLoadFailure.
                                triggerEvent(EventTriggers.onLoadTilesFailure(), payload = throwable)
                                dispatchEvent(LazyTilesTileEvents.OnTilesLoadFailure)
                            }
                        }
                    }

                    // Placeholders render in the same pass that starts the effect, so they show
                    // while the request is in flight.
                    RenderChildren(tileSchema.placeholderTiles)
                }
            }
        }
    }
}
