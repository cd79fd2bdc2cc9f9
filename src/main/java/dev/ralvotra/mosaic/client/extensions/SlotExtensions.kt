/*
 * Builds nullable composable slots for Material components from optional text and icons. A null
 * input yields a null slot, so the component leaves that slot out.
 */
package dev.ralvotra.mosaic.client.extensions

import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import dev.ralvotra.mosaic.client.ui.composables.icon.Icon
import dev.ralvotra.mosaic.core.data.schemas.tile.style.IconSchema

/** A text slot for a Material component, or null when there is no text; [singleLine] keeps it to one line. */
fun String?.textOrNull(singleLine: Boolean = false): (@Composable () -> Unit)? = this?.let { text ->
    { Text(text, maxLines = if (singleLine) 1 else Int.MAX_VALUE, overflow = TextOverflow.Ellipsis) }
}

/**
 * The extension and this plain function would compile to the same JVM static method, because a
 * receiver becomes the first parameter. JvmName gives this one a distinct name.
 */
@JvmName("textOrNullOf")
fun textOrNull(text: String?, singleLine: Boolean = false) = text.textOrNull(singleLine)

/** An icon slot for a Material component, or null when there is no icon. */
fun IconSchema?.iconOrNull(): (@Composable () -> Unit)? = this?.let { icon -> { Icon(icon) } }

/**
 * The same JVM name clash as above, resolved the same way.
 */
@JvmName("iconOrNullOf")
fun iconOrNull(icon: IconSchema?) = icon.iconOrNull()

/** A clickable icon slot, or null when there is no icon. */
fun iconButtonOrNull(icon: IconSchema?, onClick: () -> Unit): (@Composable () -> Unit)? = icon?.let {
    { IconButton(onClick = onClick) { Icon(it) } }
}
