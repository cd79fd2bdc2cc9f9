package dev.ralvotra.mosaic.client.domain.data.segmented

import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.core.domain.base.UseCase

/**
 * Use case to retrieve all segmented data for a specific key
 */
class GetAllSegmentedDataUseCase(private val repository: MosaicRepository) :
    UseCase<Map<String, Any>, GetAllSegmentedDataUseCase.Params>() {

    /**
     * Parameters for getting all segmented data
     */
    data class Params(
        val segmentKey: String
    )

    /**
     * Executes the use case
     */
    override suspend fun execute(params: Params): Result<Map<String, Any>> {
        /**
         * The repository's Result is returned unchanged, so a failure reaches the caller without
         * being wrapped or retried here.
         */
        return repository.getAllSegmentedData(params.segmentKey)
    }
}
