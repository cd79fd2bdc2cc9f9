/*
 * Decodes a scroll_row event naming the row tile, whether to animate and one Where target. The
 * target's serial name picks Start, End or To, and smoothly is true when left out, as in the
 * column schema.
 */
package dev.ralvotra.mosaic.core.data.schemas.event.events.scroll.row

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Scrolls the row tile [tileId] to its start, its end or the child at an index.
 */
@Serializable
@SerialName("scroll_row")
data class ScrollRowTileEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val tileId: String,
    val smoothly: Boolean = true,
    val where: Where
) : EventSchema {

    @Serializable
    sealed interface Where {

        @Serializable
        @SerialName("start")
        data object Start : Where

        @Serializable
        @SerialName("end")
        data object End : Where

        /**
         * Nothing here bounds index: any Int decodes, including a negative one or one past the
         * last child.
         */
        @Serializable
        @SerialName("to")
        data class To(val index: Int) : Where
    }
}
