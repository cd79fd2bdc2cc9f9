/*
 * Sealed event type; OnTryAgainClick carries no data, so one shared instance stands for every
 * try-again click.
 */
package dev.ralvotra.mosaic.client.application

import androidx.compose.runtime.Immutable

@Immutable
public sealed interface Event {
    public data object OnTryAgainClick : Event
}
