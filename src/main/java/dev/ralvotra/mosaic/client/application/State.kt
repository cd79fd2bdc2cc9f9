/*
 * Holds the three states MosaicApplication switches on; Failure's error is optional, so a Failure
 * can be made with no cause.
 */
package dev.ralvotra.mosaic.client.application

import androidx.compose.runtime.Immutable
import dev.ralvotra.mosaic.core.data.models.graph.GraphModel

/**
 * What the program shows: loading, the initial graph's screens, or the failure to load them.
 */
@Immutable
public sealed interface State {
    public data object Loading : State

    public data class Success(val graph: GraphModel) : State

    public data class Failure(val error: Throwable? = null) : State
}
