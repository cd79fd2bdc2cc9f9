/*
 * Picks the tile holder builder registered for the schema's exact runtime class and runs it in the
 * caller's BuilderScope. A missing builder throws IllegalArgumentException.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import kotlin.reflect.KClass

public class TileHolderBuilderManager(
    private val builders: Map<KClass<out TileSchema>, TileHolderBuilder<*, *>>,
) {
    public fun BuilderScope.build(tileSchema: TileSchema): TileHolder<out TileSchema> {
        // The lookup uses the exact class, so a subclass of a registered schema finds no builder.
        val builder = builders[tileSchema::class]
        @Suppress("UNCHECKED_CAST")
        val holder = (builder as TileHolderBuilder<TileSchema, *>?)?.run { build(tileSchema) }

        requireNotNull(holder) { "Couldn't find a builder for $tileSchema" }
        return holder
    }
}
