/*
 * Decodes an update_tiles event: a list of per-tile updates, each pairing a tile id with a source
 * for its new field values. The source is a sealed choice picked by serial name and falls back to
 * Incoming when left out, so {"tileId": "x"} alone is a full update.
 */
package dev.ralvotra.mosaic.core.data.schemas.event.events.tiles

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.serialization.AnySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Changes fields of tiles: each update gives a tile's id and its new field values by field name.
 */
@Serializable
@SerialName("update_tiles")
data class UpdateTilesEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val updates: List<Update>
) : EventSchema {

    /**
     * The list keeps every entry as given, so two updates may name the same tileId; nothing here
     * merges them.
     */
    @Serializable
    data class Update(
        val tileId: String,
        val updateData: UpdateData = UpdateData.Incoming
    ) {

        /**
         * The new values: the incoming map, a map written in the schema, or templates filled in
         * from the incoming data, by field name.
         */
        @Serializable
        sealed interface UpdateData {

            @Serializable
            @SerialName("incoming")
            data object Incoming : UpdateData

            /**
             * Each value is typed Any and goes through AnySerializer, so one map may hold values
             * of different kinds.
             */
            @Serializable
            @SerialName("inline")
            data class Inline(
                val data: Map<String, @Serializable(with = AnySerializer::class) Any>
            ) : UpdateData

            /**
             * Keys and templates are both plain strings; nothing in the schema checks that a key
             * names a real field of the tile.
             */
            @Serializable
            @SerialName("mapped")
            data class Mapped(val patterns: Map<String, String>) : UpdateData
        }
    }
}
