/*
 * Binds the selection container schema class to the singleton renderer and holder builder that
 * handle it, exposing all three through TileDefinition.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.selection_container

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.SelectionContainerTileSchema
import kotlin.reflect.KClass

object SelectionContainerTileDefinition : TileDefinition<SelectionContainerTileSchema> {

    override val tileSchemaClass: KClass<SelectionContainerTileSchema> = SelectionContainerTileSchema::class

    /**
     * Typed as the concrete objects, not the interface types, so direct users of this definition
     * need no cast.
     */
    override val tileRenderer: SelectionContainerTileRenderer = SelectionContainerTileRenderer

    override val tileHolderBuilder: SelectionContainerTileHolderBuilder =
        SelectionContainerTileHolderBuilder

}
