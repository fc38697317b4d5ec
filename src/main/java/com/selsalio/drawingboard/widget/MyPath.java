package com.selsalio.drawingboard.widget;

import android.graphics.Path;

/**
 * One stroke on the drawing pad. Paths are map keys there, so each keeps identity equality.
 */
public class MyPath extends Path {
}
