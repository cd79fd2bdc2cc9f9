/*
 * Describes a colour sent as a polymorphic value, picked by its @SerialName: "hex" carries a
 * literal colour string, "theme" one of the Role values. A Theme stores only a role, so the
 * concrete colour is chosen when it is drawn and changes with the theme, while a Hex stays the
 * same everywhere. A payload can mix both kinds freely wherever a ColorSchema is expected.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.style

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A colour: a fixed hex value, or a role of the app's colour scheme, which follows the theme
 * (light, dark, or one the server set).
 */
@Serializable
sealed interface ColorSchema {

    /** "#RRGGBB" or "#AARRGGBB". */
    @Serializable
    @SerialName("hex")
    data class Hex(val value: String) : ColorSchema

    /**
     * Holds a role rather than a value, so one payload, such as a theme colour with role
     * "on_primary", gives a different colour in a light and a dark scheme.
     */
    @Serializable
    @SerialName("theme")
    data class Theme(val role: Role) : ColorSchema

    /** The roles of a Material colour scheme. */
    @Serializable
    enum class Role {
        /**
         * Roles are sent in snake_case; a name that is not listed here has no constant to decode
         * into.
         */
        @SerialName("primary") PRIMARY,
        @SerialName("on_primary") ON_PRIMARY,
        @SerialName("primary_container") PRIMARY_CONTAINER,
        @SerialName("on_primary_container") ON_PRIMARY_CONTAINER,
        /**
         * Each ON_ role is the colour for content drawn on top of its base role, for example
         * ON_PRIMARY text on a PRIMARY background.
         */
        @SerialName("inverse_primary") INVERSE_PRIMARY,
        @SerialName("secondary") SECONDARY,
        @SerialName("on_secondary") ON_SECONDARY,
        @SerialName("secondary_container") SECONDARY_CONTAINER,
        @SerialName("on_secondary_container") ON_SECONDARY_CONTAINER,
        @SerialName("tertiary") TERTIARY,
        @SerialName("on_tertiary") ON_TERTIARY,
        @SerialName("tertiary_container") TERTIARY_CONTAINER,
        @SerialName("on_tertiary_container") ON_TERTIARY_CONTAINER,
        /**
         * Background and surface roles colour large areas, and their ON_ roles colour the text and
         * icons placed on them.
         */
        @SerialName("background") BACKGROUND,
        @SerialName("on_background") ON_BACKGROUND,
        @SerialName("surface") SURFACE,
        @SerialName("on_surface") ON_SURFACE,
        @SerialName("surface_variant") SURFACE_VARIANT,
        @SerialName("on_surface_variant") ON_SURFACE_VARIANT,
        @SerialName("surface_tint") SURFACE_TINT,
        @SerialName("inverse_surface") INVERSE_SURFACE,
        @SerialName("inverse_on_surface") INVERSE_ON_SURFACE,
        /**
         * The error roles serve error states, with ON_ERROR for content drawn over ERROR.
         */
        @SerialName("error") ERROR,
        @SerialName("on_error") ON_ERROR,
        @SerialName("error_container") ERROR_CONTAINER,
        @SerialName("on_error_container") ON_ERROR_CONTAINER,
        @SerialName("outline") OUTLINE,
        @SerialName("outline_variant") OUTLINE_VARIANT,
        @SerialName("scrim") SCRIM,
        /**
         * The surface container roles are graded from SURFACE_CONTAINER_LOWEST to
         * SURFACE_CONTAINER_HIGHEST, though they are listed here in a different order.
         */
        @SerialName("surface_bright") SURFACE_BRIGHT,
        @SerialName("surface_dim") SURFACE_DIM,
        @SerialName("surface_container") SURFACE_CONTAINER,
        @SerialName("surface_container_high") SURFACE_CONTAINER_HIGH,
        @SerialName("surface_container_highest") SURFACE_CONTAINER_HIGHEST,
        @SerialName("surface_container_low") SURFACE_CONTAINER_LOW,
        @SerialName("surface_container_lowest") SURFACE_CONTAINER_LOWEST,
        /**
         * The fixed roles keep the same tone in light and dark schemes; the _DIM ones are darker
         * versions, and the ON_ ones colour content on top of them.
         */
        @SerialName("primary_fixed") PRIMARY_FIXED,
        @SerialName("primary_fixed_dim") PRIMARY_FIXED_DIM,
        @SerialName("on_primary_fixed") ON_PRIMARY_FIXED,
        @SerialName("on_primary_fixed_variant") ON_PRIMARY_FIXED_VARIANT,
        @SerialName("secondary_fixed") SECONDARY_FIXED,
        @SerialName("secondary_fixed_dim") SECONDARY_FIXED_DIM,
        @SerialName("on_secondary_fixed") ON_SECONDARY_FIXED,
        @SerialName("on_secondary_fixed_variant") ON_SECONDARY_FIXED_VARIANT,
        @SerialName("tertiary_fixed") TERTIARY_FIXED,
        @SerialName("tertiary_fixed_dim") TERTIARY_FIXED_DIM,
        @SerialName("on_tertiary_fixed") ON_TERTIARY_FIXED,
        @SerialName("on_tertiary_fixed_variant") ON_TERTIARY_FIXED_VARIANT
    }
}
