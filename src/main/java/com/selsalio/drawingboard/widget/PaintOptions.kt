package com.selsalio.drawingboard.widget

import android.graphics.Color

/** Colour (ARGB), stroke width and alpha (0 to 255) of one stroke on the drawing pad. */
class PaintOptions(var color: Int = Color.BLACK, var strokeWidth: Float = 10f, var alpha: Int = 255)
