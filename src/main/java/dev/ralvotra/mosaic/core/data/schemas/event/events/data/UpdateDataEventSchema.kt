/*
 * Describes an update_data event as serializable data: a list of updates, each pairing one data
 * source with what is written to it. UpdateData chooses between the whole incoming map, an inline
 * map and a single id. For that single id, Explicit then chooses its value, and the incoming data
 * is the default. So a schema can store everything it received under one id by giving only dataId.
 */
package dev.ralvotra.mosaic.core.data.schemas.event.events.data

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.data.DataSourceSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.serialization.AnySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Writes data into sources that can be written (the databases and the application's and
 * screen's memory).
 */
@Serializable
@SerialName("update_data")
data class UpdateDataEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val updates: List<Update>
) : EventSchema {

    /**
     * Neither field has a default, so an update entry that lacks either one fails to decode.
     */
    @Serializable
    data class Update(
        val dataSource: DataSourceSchema,
        val updateData: UpdateData
    ) {

        /**
         * What is written: the incoming map (one entry per key), an inline map, or one value
         * under one id.
         */
        @Serializable
        sealed interface UpdateData {

            /**
             * Holds no fields; the map to write comes from the event at run time.
             */
            @Serializable
            @SerialName("incoming")
            data object Incoming : UpdateData

            /**
             * Values may be null here, so a key can be written with a null value;
             * NavigationData.Inline does not allow that.
             */
            @Serializable
            @SerialName("inline")
            data class Inline(
                val data: Map<String, @Serializable(with = AnySerializer::class) Any?>
            ) : UpdateData

            /**
             * Example: an explicit entry with only dataId "count" gets value Incoming by default,
             * so the whole incoming data is written under count.
             */
            @Serializable
            @SerialName("explicit")
            data class Explicit(
                val dataId: String,
                val value: ExplicitValue = ExplicitValue.Incoming
            ) : UpdateData {

                /** The whole incoming data, or a value written in the schema. */
                @Serializable
                sealed interface ExplicitValue {

                    /**
                     * Holds no fields; the written value is the event's incoming data as a whole.
                     */
                    @Serializable
                    @SerialName("incoming")
                    data object Incoming : ExplicitValue

                    /**
                     * value may be null and of any type; it is encoded through AnySerializer.
                     */
                    @Serializable
                    @SerialName("inline")
                    data class Inline(
                        @Serializable(with = AnySerializer::class) val value: Any?
                    ) : ExplicitValue
                }
            }
        }
    }
}
