/*
 * Decodes a scroll_column event naming the column tile, whether to animate and one Where target.
 * Where is a sealed interface, so the target's serial name picks Top, Bottom or To, and smoothly
 * is true when left out.
 */
package dev.ralvotra.mosaic.core.data.schemas.event.events.scroll.column

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Scrolls the column tile [tileId] to its top, its bottom or the child at an index.
 */
@Serializable
@SerialName("scroll_column")
data class ScrollColumnTileEventSchema(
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
        @SerialName("top")
        data object Top : Where

        @Serializable
        @SerialName("bottom")
        data object Bottom : Where

        /**
         * Nothing here bounds index: any Int decodes, including a negative one or one past the
         * last child.
         */
        @Serializable
        @SerialName("to")
        data class To(val index: Int) : Where
    }
}
