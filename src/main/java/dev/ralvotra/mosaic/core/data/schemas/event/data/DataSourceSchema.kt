/*
 * Serializable description of where an access finds its data. Each kind is told apart by its
 * serial name. Kinds with no parameters are data objects; segmented kinds carry the segment's id.
 */
package dev.ralvotra.mosaic.core.data.schemas.event.data

import dev.ralvotra.mosaic.core.serialization.AnySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where data lives: the database (plain or in a segment), the application's or the screen's
 * memory (plain or in a segment), the screen's navigation data, a tile's value, or inline in the
 * schema. The last three can only be read.
 */
@Serializable
sealed interface DataSourceSchema {

    /**
     * The database with no segment.
     */
    @Serializable
    @SerialName("plain_data_base")
    data object PlainDataBase : DataSourceSchema

    /**
     * The database part named by segmentId; the same id in another source kind points elsewhere.
     */
    @Serializable
    @SerialName("segmented_data_base")
    data class SegmentedDataBase(val segmentId: String) : DataSourceSchema

    /**
     * The application's memory with no segment.
     */
    @Serializable
    @SerialName("application_plain_data")
    data object ApplicationPlainData : DataSourceSchema

    @Serializable
    @SerialName("application_segmented_data")
    data class ApplicationSegmentedData(val segmentId: String) : DataSourceSchema

    /**
     * The screen's own memory with no segment.
     */
    @Serializable
    @SerialName("screen_plain_data")
    data object ScreenPlainData : DataSourceSchema

    @Serializable
    @SerialName("screen_segmented_data")
    data class ScreenSegmentedData(val segmentId: String) : DataSourceSchema

    /**
     * Holds no parameters and reads the data the screen was navigated to with.
     */
    @Serializable
    @SerialName("screen_navigation_data")
    data object ScreenNavigationData : DataSourceSchema

    /** The value that the tile [tileId] produces under [dataKey]. */
    @Serializable
    @SerialName("tile")
    data class Tile(val tileId: String, val dataKey: String) : DataSourceSchema

    /**
     * A map of string keys to values of any type; AnySerializer handles the values, since Any has
     * no built-in serializer.
     */
    @Serializable
    @SerialName("inline")
    data class Inline(
        val data: Map<String, @Serializable(with = AnySerializer::class) Any>
    ) : DataSourceSchema
}
