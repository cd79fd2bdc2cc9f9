/*
 * Binds the carousel schema class to CarouselTileRenderer and CarouselTileHolderBuilder, so one
 * object supplies what is needed to build and draw a carousel tile.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.carousel

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.CarouselTileSchema

object CarouselTileDefinition : TileDefinition<CarouselTileSchema> {
    override val tileSchemaClass = CarouselTileSchema::class
    override val tileRenderer = CarouselTileRenderer
    override val tileHolderBuilder = CarouselTileHolderBuilder
}
