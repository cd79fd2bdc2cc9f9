/*
 * Derives Compose text-input settings from the input tile schemas: an error flag for each input
 * kind, keyboard and IME options for text fields, and password masking.
 */
package dev.ralvotra.mosaic.client.extensions

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.DatePickerTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.DropdownListTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.TextFieldTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.TimePickerTileSchema

/**
 * Each hasErrorState returns the schema's isError as it is, giving the four input kinds one name
 * for the error check.
 */
fun TextFieldTileSchema.hasErrorState(): Boolean = isError

fun DropdownListTileSchema.hasErrorState(): Boolean = isError

fun DatePickerTileSchema.hasErrorState(): Boolean = isError

fun TimePickerTileSchema.hasErrorState(): Boolean = isError

/**
 * Only keyboardType and imeAction are set; every other KeyboardOptions field keeps its default.
 */
fun TextFieldTileSchema.keyboardOptions(): KeyboardOptions = KeyboardOptions(
    keyboardType = when (keyboardType) {
        TextFieldTileSchema.KeyboardType.TEXT -> KeyboardType.Text
        TextFieldTileSchema.KeyboardType.NUMBER -> KeyboardType.Number
        TextFieldTileSchema.KeyboardType.DECIMAL -> KeyboardType.Decimal
        TextFieldTileSchema.KeyboardType.PHONE -> KeyboardType.Phone
        TextFieldTileSchema.KeyboardType.EMAIL -> KeyboardType.Email
        TextFieldTileSchema.KeyboardType.URI -> KeyboardType.Uri
        TextFieldTileSchema.KeyboardType.PASSWORD -> KeyboardType.Password
        TextFieldTileSchema.KeyboardType.NUMBER_PASSWORD -> KeyboardType.NumberPassword
    },
    imeAction = when (imeAction) {
        TextFieldTileSchema.ImeAction.DEFAULT -> ImeAction.Default
        TextFieldTileSchema.ImeAction.NONE -> ImeAction.None
        TextFieldTileSchema.ImeAction.DONE -> ImeAction.Done
        TextFieldTileSchema.ImeAction.GO -> ImeAction.Go
        TextFieldTileSchema.ImeAction.NEXT -> ImeAction.Next
        TextFieldTileSchema.ImeAction.PREVIOUS -> ImeAction.Previous
        TextFieldTileSchema.ImeAction.SEARCH -> ImeAction.Search
        TextFieldTileSchema.ImeAction.SEND -> ImeAction.Send
    }
)

/** The text of a password field is drawn as dots. */
fun TextFieldTileSchema.visualTransformation(): VisualTransformation = when (keyboardType) {
    // KeyboardType.Password alone does not mask text in Compose, so both password types also get
    // dots here. A NUMBER_PASSWORD field therefore shows a numeric keyboard with masked input.
    TextFieldTileSchema.KeyboardType.PASSWORD,
    TextFieldTileSchema.KeyboardType.NUMBER_PASSWORD -> PasswordVisualTransformation()
    else -> VisualTransformation.None
}
