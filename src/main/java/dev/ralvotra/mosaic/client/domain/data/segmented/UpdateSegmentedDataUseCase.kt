package dev.ralvotra.mosaic.client.domain.data.segmented

import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.core.domain.base.UseCase

/**
 * Use case for saving data within a segment.
 *
 * @param repository The Mosaic repository for data persistence.
 */
class UpdateSegmentedDataUseCase(private val repository: MosaicRepository) :
    UseCase<Unit, UpdateSegmentedDataUseCase.Params>() {

    /**
     * Executes the data save operation.
     *
     * @param params Identifiers and value for the operation.
     * @return [Result] of the save operation.
     */
    override suspend fun execute(params: Params): Result<Unit> {
        // Argument order is segment, key, value; the two String keys can be swapped without a
        // compile error. data is non-null Any, so null cannot be passed, but any type reaches the
        // repository unchecked.
        return repository.saveSegmentedData(
            params.segmentKey,
            params.dataKey,
            params.data
        )
    }

    /**
     * Input parameters for the save operation.
     *
     * @property segmentKey The container identifier.
     * @property dataKey The entry identifier.
     * @property data The raw data to be stored.
     */
    data class Params(
        val segmentKey: String,
        val dataKey: String,
        val data: Any
    )
}
