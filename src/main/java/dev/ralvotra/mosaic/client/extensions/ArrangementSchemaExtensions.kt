/*
 * Converts the schema's column and row arrangements into Compose arrangements one to one. SpacedBy
 * turns its space into dp and its alignment into a Compose alignment, giving fixed gaps between
 * children that are aligned as a group. Neither when has an else branch, so a new schema variant
 * breaks the build until it is mapped here.
 */
package dev.ralvotra.mosaic.client.extensions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import dev.ralvotra.mosaic.core.data.schemas.tile.placement.ArrangementSchema

/** Maps a column's [ArrangementSchema.Vertical] to Compose's [Arrangement.Vertical]. */
fun ArrangementSchema.Vertical.toArrangement(): Arrangement.Vertical = when (this) {
    // Top, Center and Bottom pack the children together with no gaps between them.
    ArrangementSchema.Vertical.Top -> Arrangement.Top
    ArrangementSchema.Vertical.Center -> Arrangement.Center
    ArrangementSchema.Vertical.Bottom -> Arrangement.Bottom
    // The space modes share out leftover space. SpaceBetween leaves none outside the first and
    // last child, SpaceAround puts half a gap at each end, and SpaceEvenly makes the end gaps
    // equal to the inner ones.
    ArrangementSchema.Vertical.SpaceBetween -> Arrangement.SpaceBetween
    ArrangementSchema.Vertical.SpaceAround -> Arrangement.SpaceAround
    ArrangementSchema.Vertical.SpaceEvenly -> Arrangement.SpaceEvenly
    is ArrangementSchema.Vertical.SpacedBy -> Arrangement.spacedBy(space.dp, alignment.toAlignment())
}

/** Maps a row's [ArrangementSchema.Horizontal] to Compose's [Arrangement.Horizontal]. */
fun ArrangementSchema.Horizontal.toArrangement(): Arrangement.Horizontal = when (this) {
    // Start and End follow layout direction, so in a right-to-left layout Start packs the children
    // on the right.
    ArrangementSchema.Horizontal.Start -> Arrangement.Start
    ArrangementSchema.Horizontal.Center -> Arrangement.Center
    ArrangementSchema.Horizontal.End -> Arrangement.End
    ArrangementSchema.Horizontal.SpaceBetween -> Arrangement.SpaceBetween
    ArrangementSchema.Horizontal.SpaceAround -> Arrangement.SpaceAround
    ArrangementSchema.Horizontal.SpaceEvenly -> Arrangement.SpaceEvenly
    is ArrangementSchema.Horizontal.SpacedBy -> Arrangement.spacedBy(space.dp, alignment.toAlignment())
}
