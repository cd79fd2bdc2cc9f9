package dev.ralvotra.mosaic.core.extensions

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Maps every element and returns the result as an [ImmutableList], so schemas built from it
 * can't be changed afterwards.
 */
inline fun <T, R> Iterable<T>.immutableMapTo(transform: (T) -> R): ImmutableList<R> =
    map(transform).toImmutableList()
