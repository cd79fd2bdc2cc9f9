/*
 * Renders an image tile by turning the schema's model into something Coil's AsyncImage can load,
 * then reporting load start, success and failure as events through the rendering scope. The image
 * source is resolved once per model, the modifier applies visibility and style, and alignment,
 * scaling, alpha and clipping are taken straight from the schema.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.image.async_image

import androidx.compose.foundation.layout.visible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import coil3.compose.AsyncImage
import dev.ralvotra.mosaic.client.extensions.toAlignment
import dev.ralvotra.mosaic.client.extensions.toContentScale
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.image.AsyncImageTileSchema
import androidx.compose.ui.Modifier
import kotlin.io.encoding.Base64

object AsyncImageTileRenderer : TileRenderer<AsyncImageTileSchema> {

    @Composable
    override fun TileRenderingScope.Render(
        tileSchema: AsyncImageTileSchema
    ) {
        val model = tileSchema.model
        // Keying remember on the model means the Base64 string is decoded again only when the
        // model changes, not on every recomposition; invalid Base64 makes decode throw here,
        // during composition.
        val data = remember(model) {
            when (model) {
                is AsyncImageTileSchema.Model.Url -> model.url
                is AsyncImageTileSchema.Model.Base64 -> Base64.decode(model.base64)
                is AsyncImageTileSchema.Model.ArrayOfBytes -> model.byteArray
            }
        }

        val modifier = tileSchema.run {
            Modifier
                .visible(isVisible)
                .styledWith(style)
        }

        // Each Coil state callback sends its own trigger, so one load reports a start followed by
        // either a success or a failure.
        AsyncImage(
            model = data,
            contentDescription = tileSchema.contentDescription,

            modifier = modifier,

            onLoading = { triggerEvent(EventTriggers.onAsyncImageLoadStart()) },
            onSuccess = { triggerEvent(EventTriggers.onAsyncImageLoadSuccess()) },
            onError = { triggerEvent(EventTriggers.onAsyncImageLoadFailure()) },

            alignment = tileSchema.alignment.toAlignment(),
            contentScale = tileSchema.contentScale.toContentScale(),

            alpha = tileSchema.alpha,
            clipToBounds = tileSchema.clipToBounds,
        )
    }
}
