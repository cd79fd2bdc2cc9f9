/*
 * Marks a lazy row rendering scope as Defined or Undefined, and isUndefined checks for the
 * Undefined case.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.models

sealed interface LazyRowRenderingScope {
    object Undefined : LazyRowRenderingScope

    data object Defined : LazyRowRenderingScope

    fun isUndefined() = this is Undefined
}
