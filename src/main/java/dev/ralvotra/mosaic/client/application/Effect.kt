/*
 * Marker interface for effects, annotated @Immutable so Compose treats implementations as stable.
 */
package dev.ralvotra.mosaic.client.application

import androidx.compose.runtime.Immutable

@Immutable
public interface Effect
