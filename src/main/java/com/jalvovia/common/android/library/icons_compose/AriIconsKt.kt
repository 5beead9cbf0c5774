/*
 * Builds square Compose ImageVectors filled with solid black. ariIcon and ariSymbol create a
 * builder, pass it to the caller's block and build the builder that the block returns; ariPath
 * adds filled paths inside that block. JvmName fixes the Java class name that holds these
 * top-level members.
 */
@file:JvmName("AriIconsKt")

package com.jalvovia.common.android.library.icons_compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Serves as both the dp size and the viewport size, so one path unit equals one dp; for example,
 * point 12,12 is the centre of the 24 dp icon.
 */
const val AriIconDimension = 24f


/**
 * Uses the same one-to-one mapping at 48, so point 24,24 is the symbol's centre.
 */
const val AriSymbolsDimension = 48f

fun ariIcon(
    name: String,
    block: ImageVector.Builder.() -> ImageVector.Builder
): ImageVector {
    // Build is called on whatever the block returns, so the block must return the builder it added
    // paths to.
    return block(
        ImageVector.Builder(
            name = name, defaultWidth = AriIconDimension.dp, defaultHeight = AriIconDimension.dp,
            viewportWidth = AriIconDimension, viewportHeight = AriIconDimension
        )
    ).build()
}

fun ariSymbol(
    name: String,
    block: ImageVector.Builder.() -> ImageVector.Builder
): ImageVector {
    return block(
        ImageVector.Builder(
            name = name, defaultWidth = AriSymbolsDimension.dp, defaultHeight = AriSymbolsDimension.dp,
            viewportWidth = AriSymbolsDimension, viewportHeight = AriSymbolsDimension
        )
    ).build()
}

/**
 * Returns the builder from path, so it can end a block; with stroke null, the stroke settings draw
 * nothing.
 */
fun ImageVector.Builder.ariPath(
    fillAlpha: Float = 1f,
    strokeAlpha: Float = 1f,
    pathFillType: PathFillType = DefaultFillType,
    pathBuilder: PathBuilder.() -> Unit
) = path(
    fill = SolidColor(Color.Black), fillAlpha = fillAlpha, stroke = null, strokeAlpha = strokeAlpha,
    strokeLineWidth = 1f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel,
    strokeLineMiter = 1f, pathFillType = pathFillType, pathBuilder = pathBuilder
)
