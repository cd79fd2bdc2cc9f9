/*
 * Draws a card tile in Compose as one of three Material 3 card styles, picked by the schema's
 * kind. Every style gets the same modifier, click handler and child content, so only the card's
 * look differs. A click fires the onClick trigger through the rendering scope. Child tiles are
 * drawn with the card's column scope provided and the lazy item scope cleared.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.visible
import androidx.compose.material3.Card
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dev.ralvotra.mosaic.client.extensions.OnDisplayEffect
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalColumnScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalLazyItemScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.CardTileSchema

object CardTileRenderer : TileRenderer<CardTileSchema> {

    @Composable
    override fun TileRenderingScope.Render(tileSchema: CardTileSchema) {
        OnDisplayEffect()

        val modifier = Modifier.visible(tileSchema.isVisible).styledWith(tileSchema.style)

        // The lambda is remembered with the rendering scope as its key, so recomposition passes
        // the same instance unless the scope changes.
        val cardOnClick = remember(this) { { triggerEvent(EventTriggers.onClick()) } }

        // Shared by every card kind
        val content: @Composable ColumnScope.() -> Unit = {
            CompositionLocalProvider(
                LocalColumnScope provides this,
                LocalLazyItemScope provides null
            ) {
                // Because this runs inside the provider, child tiles read this card's ColumnScope
                // and a null lazy item scope, even when the card itself sits inside a lazy list.
                RenderChildren(tileSchema.tiles)
            }
        }

        // The schema's kind chooses the card composable; an outlined kind, for example, renders
        // OutlinedCard with the shared modifier, click handler and content.
        when (tileSchema.kind) {
            CardTileSchema.Kind.DEFAULT -> Card(
                modifier = modifier,
                onClick = cardOnClick,
                content = content,
            )
            CardTileSchema.Kind.ELEVATED -> ElevatedCard(
                modifier = modifier,
                onClick = cardOnClick,
                content = content,
            )
            CardTileSchema.Kind.OUTLINED -> OutlinedCard(
                modifier = modifier,
                onClick = cardOnClick,
                content = content,
            )
        }
    }

}
