/*
 * Registers the card tile with the tile framework by pairing the CardTileSchema class with the
 * renderer and holder builder singletons that handle that schema.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.card

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.CardTileSchema
import kotlin.reflect.KClass

object CardTileDefinition : TileDefinition<CardTileSchema> {
    override val tileSchemaClass: KClass<CardTileSchema> = CardTileSchema::class
    override val tileRenderer: CardTileRenderer = CardTileRenderer
    override val tileHolderBuilder: CardTileHolderBuilder =
        CardTileHolderBuilder
}
