package dev.ralvotra.mosaic.client.domain.graph

import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.core.data.models.graph.GraphModel
import dev.ralvotra.mosaic.core.domain.base.UseCase

/**
 * Use case for fetching the initial graph.
 * Takes [Unit] as parameters and returns a [Result] containing the fetched [GraphModel].
 */
class GetInitialGraphUseCase(
    private val repository: MosaicRepository
) : UseCase<GraphModel, Unit>() {
    override suspend fun execute(params: Unit): Result<GraphModel> {
        // Unit carries no input. The repository's Result, success or failure, is returned
        // unchanged with no caching here.
        return repository.getInitialGraph()
    }
}
