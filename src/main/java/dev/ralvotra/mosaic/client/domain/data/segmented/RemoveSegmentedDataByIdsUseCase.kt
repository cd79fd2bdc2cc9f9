/*
 * Deletes several entries of one segment with a single repository call, passing the segment key
 * and the list of data keys on unchanged.
 */
package dev.ralvotra.mosaic.client.domain.data.segmented

import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.core.domain.base.UseCase

class RemoveSegmentedDataByIdsUseCase(private val repository: MosaicRepository) :
    UseCase<Unit, RemoveSegmentedDataByIdsUseCase.Params>() {

    /**
     * Parameters for deleting data by IDs
     */
    data class Params(
        val segmentKey: String,
        val dataKeys: List<String>
    )

    /**
     * Executes the use case
     */
    override suspend fun execute(params: Params): Result<Unit> {
        /**
         * The repository's Result is returned as is, so success or failure is decided only by the
         * repository.
         */
        return repository.deleteSegmentedDataByIds(params.segmentKey, params.dataKeys)
    }
}
