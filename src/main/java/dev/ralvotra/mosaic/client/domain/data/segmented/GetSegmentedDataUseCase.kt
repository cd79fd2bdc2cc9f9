package dev.ralvotra.mosaic.client.domain.data.segmented

import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.core.domain.base.UseCase

/**
 * Use case to retrieve a specific segmented data item by key
 */
class GetSegmentedDataUseCase(private val repository: MosaicRepository) :
    UseCase<Any?, GetSegmentedDataUseCase.Params>() {

    /**
     * Parameters for getting segmented data by key
     */
    data class Params(
        val segmentKey: String,
        val dataKey: String
    )

    /**
     * Executes the use case
     */
    override suspend fun execute(params: Params): Result<Any?> {
        /**
         * Result<Any?> allows a successful lookup to carry null, so callers must check the value
         * as well as success.
         */
        return repository.getSegmentedData(params.segmentKey, params.dataKey)
    }
}
