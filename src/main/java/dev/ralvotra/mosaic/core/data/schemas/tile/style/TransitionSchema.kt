/*
 * Describes the animation between screens as a polymorphic value; both animated kinds default to
 * 300 milliseconds when the JSON omits a duration.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.style

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How one screen of a navigation graph gives way to the next: at once, by a cross-fade, or by
 * sliding both screens the same way (LEFT: the new one comes in from the right).
 */
@Serializable
sealed interface TransitionSchema {

    @Serializable
    @SerialName("none")
    data object None : TransitionSchema

    @Serializable
    @SerialName("fade")
    data class Fade(val durationMillis: Int = 300) : TransitionSchema

    /**
     * direction has no default and must be sent; durationMillis alone may be left out.
     */
    @Serializable
    @SerialName("slide")
    data class Slide(
        val direction: Direction,
        val durationMillis: Int = 300
    ) : TransitionSchema

    /**
     * Sent in lowercase, for example "left".
     */
    @Serializable
    enum class Direction {
        @SerialName("left") LEFT,
        @SerialName("right") RIGHT,
        @SerialName("up") UP,
        @SerialName("down") DOWN
    }
}
