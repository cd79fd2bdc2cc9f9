/*
 * Marks a lazy column rendering scope as Defined or Undefined, and isUndefined checks for the
 * Undefined case.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.models

sealed interface LazyColumnRenderingScope {
    data object Undefined : LazyColumnRenderingScope

    data object Defined : LazyColumnRenderingScope

    fun isUndefined() = this is Undefined
}
