/*
 * Pairs the simple text schema class with the singleton renderer and holder builder that handle
 * it, exposing all three through the TileDefinition contract.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.text.simple_text

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.text.SimpleTextTileSchema
import kotlin.reflect.KClass

object SimpleTextTileDefinition : TileDefinition<SimpleTextTileSchema> {
    override val tileSchemaClass: KClass<SimpleTextTileSchema> = SimpleTextTileSchema::class

    /**
     * Typed as the concrete objects rather than the interface types, so callers see the specific
     * renderer and builder.
     */
    override val tileRenderer: SimpleTextTileRenderer = SimpleTextTileRenderer

    override val tileHolderBuilder: SimpleTextTileHolderBuilder = SimpleTextTileHolderBuilder
}
