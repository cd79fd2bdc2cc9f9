package dev.ralvotra.mosaic.client.domain.data.segmented

import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.core.domain.base.UseCase

/**
 * Use case for deleting all data entries within a specific segment.
 *
 * @param repository The Mosaic repository for data management.
 */
class WipeSegmentedDataUseCase(private val repository: MosaicRepository) : UseCase<Unit, WipeSegmentedDataUseCase.Params>() {

    /**
     * Input parameters for the wipe operation.
     *
     * @property segmentKey The identifier of the segment to be cleared.
     */
    data class Params(
        val segmentKey: String
    )

    /**
     * Executes the segment wipe operation via the [repository].
     *
     * @param params Contains the target segment identifier.
     * @return [Result] of the wipe operation.
     */
    override suspend fun execute(params: Params): Result<Unit> {
        /**
         * One call covers every entry under segmentKey. The key is not checked here, so any string
         * goes straight through, and the repository's Result, including any failure, is returned
         * unchanged.
         */
        return repository.wipeSegmentedData(params.segmentKey)
    }
}
