/*
 * Domain actions extend UseCase and are called as functions, either through invoke or, for Unit
 * parameters, through the parameterless extension.
 */
package dev.ralvotra.mosaic.core.domain.base

import kotlin.coroutines.cancellation.CancellationException

/**
 * A single action of the domain layer. [R] is the result type, [P] the parameters.
 * [invoke] runs [execute] and turns a thrown exception into a failed [Result];
 * cancellation is passed on.
 */
abstract class UseCase<R, in P> {

    abstract suspend fun execute(params: P): Result<R>

    suspend operator fun invoke(params: P): Result<R> = try {
        execute(params)
    } catch (e: CancellationException) {
        // Rethrown so that a cancelled coroutine stops, instead of reporting its cancellation as
        // an ordinary failure.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

/**
 * Runs a use case that takes no parameters.
 */
suspend operator fun <R> UseCase<R, Unit>.invoke(): Result<R> = invoke(Unit)
