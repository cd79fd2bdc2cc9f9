/*
 * Fetches several entries of one segment with a single repository call, passing the segment key
 * and the list of data keys on unchanged.
 */
package dev.ralvotra.mosaic.client.domain.data.segmented

import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.core.domain.base.UseCase

class GetSegmentedDataByIdsUseCase(private val repository: MosaicRepository) :
    UseCase<Map<String, Any>, GetSegmentedDataByIdsUseCase.Params>() {

    /**
     * Parameters for getting segmented data by multiple IDs
     */
    data class Params(
        val segmentKey: String,
        val dataKeys: List<String>
    )

    /**
     * Executes the use case
     */
    override suspend fun execute(params: Params): Result<Map<String, Any>> {
        /**
         * Nothing is checked here, so an empty key list or a failure gives whatever Result the
         * repository returns.
         */
        return repository.getSegmentedDataByIds(params.segmentKey, params.dataKeys)
    }
}
