/*
 * Builds name-keyed lookup maps over the resources of each kind, each filled once on first access
 * and then reused. The drawable, string and font maps are filled by per-kind collector functions
 * that put one entry per resource under its bare name, while the string-array and plural maps get
 * no collector and stay empty.
 */
@file:OptIn(InternalResourceApi::class)

package dev.ralvotra.mosaic.client.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

public val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
    val map = mutableMapOf<String, DrawableResource>()
    _collectCommonMainDrawable0Resources(map)
    return@lazy map
}

/**
 * Filled only by the commonMain string collector.
 */
public val Res.allStringResources: Map<String, StringResource> by lazy {
    val map = mutableMapOf<String, StringResource>()
    _collectCommonMainString0Resources(map)
    return@lazy map
}

/**
 * No collector runs, so this map is always empty.
 */
public val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy {
    val map = mutableMapOf<String, StringArrayResource>()
    return@lazy map
}

/**
 * No collector runs, so this map is always empty as well.
 */
public val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy {
    val map = mutableMapOf<String, PluralStringResource>()
    return@lazy map
}

public val Res.allFontResources: Map<String, FontResource> by lazy {
    val map = mutableMapOf<String, FontResource>()
    _collectCommonMainFont0Resources(map)
    return@lazy map
}
