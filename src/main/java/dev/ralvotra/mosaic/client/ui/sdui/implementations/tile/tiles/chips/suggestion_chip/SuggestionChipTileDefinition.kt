/*
 * Registers the suggestion chip tile by tying its schema class to the renderer and the holder
 * builder that handle it. Each property getter returns a singleton object, so lookups through this
 * definition allocate nothing.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.chips.suggestion_chip

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.chips.SuggestionChipTileSchema
import kotlin.reflect.KClass

/**
 * The type argument must match both the renderer's and the builder's schema type, or the
 * definition does not compile.
 */
object SuggestionChipTileDefinition : TileDefinition<SuggestionChipTileSchema> {
    override val tileSchemaClass: KClass<SuggestionChipTileSchema>
        get() = SuggestionChipTileSchema::class
    override val tileRenderer: SuggestionChipTileRenderer
        get() = SuggestionChipTileRenderer
    override val tileHolderBuilder: SuggestionChipTileHolderBuilder
        get() = SuggestionChipTileHolderBuilder
}
