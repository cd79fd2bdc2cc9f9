package dev.ralvotra.mosaic.client.domain.data.segmented

import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.core.domain.base.UseCase

/**
 * Use case for removing a data entry from a segment.
 *
 * @param repository The Mosaic repository for data persistence.
 */
class RemoveSegmentedDataUseCase(private val repository: MosaicRepository) :
    UseCase<Unit, RemoveSegmentedDataUseCase.Params>() {

    /**
     * Executes the removal of a key from a segment.
     *
     * @param params Identifiers for the target segment and data key.
     * @return [Result] of the delete operation.
     */
    override suspend fun execute(params: Params): Result<Unit> {
        // Both keys are Strings, so swapping them still compiles; keep segmentKey first. Keys are
        // not checked here, so any string reaches the repository, and its Result is returned
        // unchanged.
        return repository.deleteSegmentedData(
            params.segmentKey,
            params.dataKey
        )
    }

    /**
     * Input parameters for the removal operation.
     *
     * @property segmentKey The container identifier.
     * @property dataKey The entry identifier to be erased.
     */
    data class Params(
        val segmentKey: String,
        val dataKey: String
    )
}
