/*
 * Singleton function object that hands any value to Navigation 3's defaultContentKey, so it fits
 * wherever an (Any) -> Any key function is expected.
 */
package dev.ralvotra.mosaic.client.application

import androidx.navigation3.runtime.defaultContentKey

public object DefaultContentKeyProvider : (Any) -> Any {
    override fun invoke(it: Any): Any = defaultContentKey(it)
}
