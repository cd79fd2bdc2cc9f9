/*
 * Describes a horizontal carousel. type is the only field with no default, so it must be present,
 * under the key "carouselType". Its value is itself polymorphic and names "multi_browse" or
 * "uncontained". Padding and spacing default to 0 dp, and scrolling is on unless turned off.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A horizontal carousel of [tiles]. Sizes are in dp; [type] is sent as "carouselType", since "type"
 * names the tile itself.
 */
@Serializable
@SerialName("carousel")
data class CarouselTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val tiles: List<TileSchema> = emptyList(),
    @SerialName("carouselType") val type: CarouselTypeSchema,
    val contentPadding: Int = 0,
    val itemSpacing: Int = 0,
    val userScrollEnabled: Boolean = true
) : TileSchema {

    /**
     * For example, Uncontained with itemWidth 200 gives items all 200 dp wide, while MultiBrowse
     * with preferredItemWidth 200 and both small widths left null lets the defaults bound the
     * shrunken items.
     */
    @Serializable
    sealed interface CarouselTypeSchema {
        /** Items of [preferredItemWidth], shrinking towards the edges; null widths take the defaults. */
        @Serializable
        @SerialName("multi_browse")
        data class MultiBrowse(
            val preferredItemWidth: Int,
            val minSmallItemWidth: Int? = null,
            val maxSmallItemWidth: Int? = null
        ) : CarouselTypeSchema

        /** Items all of [itemWidth]. */
        @Serializable
        @SerialName("uncontained")
        data class Uncontained(val itemWidth: Int) : CarouselTypeSchema
    }
}
