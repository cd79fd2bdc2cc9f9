/*
 * Describes a text input whose text is the value string and whose look and behaviour come from the
 * other fields: label and placeholder texts, prefix and suffix, optional icons made clickable by
 * their own flags, line limits, and two enums for the keyboard and the action key. Every field
 * except id has a default, so an object with only an id gives a filled field with empty text,
 * minLines 1 and maxLines at Int.MAX_VALUE, which sets no upper limit.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.IconSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A text input holding [value]. A clickable icon fires its own trigger. [keyboardType] picks the
 * keyboard (a password type also hides the text) and [imeAction] its action key. [isError] shows
 * the field in its error state.
 */
@Serializable
@SerialName("text_field")
data class TextFieldTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val value: String = "",
    val kind: Kind = Kind.FILLED,
    val enabled: Boolean = true,
    val label: String? = null,
    val placeholder: String? = null,
    val prefixText: String? = null,
    val suffixText: String? = null,
    val supportingText: String? = null,
    val isError: Boolean = false,
    val leadingIcon: IconSchema? = null,
    val trailingIcon: IconSchema? = null,
    val clickableLeadingIcon: Boolean = false,
    val clickableTrailingIcon: Boolean = false,
    val minLines: Int = 1,
    val maxLines: Int = Int.MAX_VALUE,
    val keyboardType: KeyboardType = KeyboardType.TEXT,
    val imeAction: ImeAction = ImeAction.DEFAULT
) : TileSchema {

    /**
     * Field style, filled or outlined; it matches the pickers' Kind but is a separate enum type.
     */
    @Serializable
    enum class Kind {
        @SerialName("filled") FILLED,
        @SerialName("outlined") OUTLINED
    }

    /**
     * Keyboard kinds, written in JSON by their lowercase SerialName, for example number_password
     * for NUMBER_PASSWORD.
     */
    @Serializable
    enum class KeyboardType {
        @SerialName("text") TEXT,
        @SerialName("number") NUMBER,
        @SerialName("decimal") DECIMAL,
        @SerialName("phone") PHONE,
        @SerialName("email") EMAIL,
        @SerialName("uri") URI,
        @SerialName("password") PASSWORD,
        @SerialName("number_password") NUMBER_PASSWORD
    }

    /**
     * Action key kinds; DEFAULT is tagged "default" and NONE is tagged "none", so these are two
     * distinct values.
     */
    @Serializable
    enum class ImeAction {
        @SerialName("default") DEFAULT,
        @SerialName("none") NONE,
        @SerialName("done") DONE,
        @SerialName("go") GO,
        @SerialName("next") NEXT,
        @SerialName("previous") PREVIOUS,
        @SerialName("search") SEARCH,
        @SerialName("send") SEND
    }
}
