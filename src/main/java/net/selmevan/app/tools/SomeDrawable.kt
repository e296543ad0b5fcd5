/*
 * A GradientDrawable whose shape, border and corner radius are fixed once in init.
 */
package net.selmevan.app.tools

import android.graphics.drawable.GradientDrawable

/**
 * A rectangle filled top to bottom with three colours, with a border and rounded corners
 * (a radius larger than the view makes it round).
 */
class SomeDrawable(
    startColor: Int,
    centerColor: Int,
    endColor: Int,
    strokeWidth: Int,
    strokeColor: Int,
    cornerRadius: Float
) : GradientDrawable(Orientation.TOP_BOTTOM, intArrayOf(startColor, centerColor, endColor)) {

    init {
        // The corner radius only takes effect on a RECTANGLE shape.
        shape = RECTANGLE
        setStroke(strokeWidth, strokeColor)
        setCornerRadius(cornerRadius)
    }
}
