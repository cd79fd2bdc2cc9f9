/*
 * Draws an image tile. It looks up the schema's named drawable in a DrawableResourcesHolder
 * obtained through Koin. It then shows that drawable with the schema's visibility, style,
 * alignment, content scale, alpha and content description.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.image.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.visible
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.ralvotra.mosaic.client.extensions.toAlignment
import dev.ralvotra.mosaic.client.extensions.toContentScale
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.resources.DrawableResourcesHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.image.ImageTileSchema
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject

object ImageTileRenderer : TileRenderer<ImageTileSchema> {
    @Composable
    override fun TileRenderingScope.Render(
        tileSchema: ImageTileSchema
    ) {
        val drawableResourcesHolder: DrawableResourcesHolder = koinInject()
        // When the holder has no drawable under resourceName, the function returns before calling
        // Image, so this tile emits nothing and raises no error.
        val resource = drawableResourcesHolder.get(tileSchema.resourceName) ?: return

        Image(
            painter = painterResource(resource),
            contentDescription = tileSchema.contentDescription,
            modifier = Modifier
                .visible(tileSchema.isVisible)
                .styledWith(tileSchema.style),
            alignment = tileSchema.alignment.toAlignment(),
            contentScale = tileSchema.contentScale.toContentScale(),
            alpha = tileSchema.alpha,
        )
    }
}
