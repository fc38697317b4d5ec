/*
 * A drawing pad view where single-finger touches at normal size build smoothed strokes, each
 * stored with its own paint options and redrawn in order on every onDraw. A pinch zooms, and once
 * zoomed one finger pans, both by setting the view's own scale and translation. Undo moves the
 * newest stroke into a redo map, redo moves it back, and starting a new stroke empties that map.
 * clearCanvas keeps a snapshot that undo restores as a whole when the pad is empty. The color,
 * width and alpha setters change the options for the next stroke, and getBitmap renders the
 * strokes and an optional image into a new bitmap.
 */
package com.selsalio.drawingboard.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.selsalio.drawingboard.widget.MyPath
import com.selsalio.drawingboard.widget.PaintOptions
import colors.withAlpha
import touch.TouchMode

class YeeStudioDrawView(context: Context, attrs: AttributeSet) : View(context, attrs), ScaleGestureDetector.OnScaleGestureListener {
    private var touchchack = false
    private var mPath: MyPath
    private var mPaint: Paint
    /**
     * Finished strokes in drawing order; undo relies on this insertion order to find the newest
     * entry.
     */
    private var mPaths = LinkedHashMap<MyPath, PaintOptions>()
    /**
     * Copy of the strokes taken by clearCanvas, which undo restores when mPaths is empty.
     */
    private var mLastPaths = LinkedHashMap<MyPath, PaintOptions>()
    /**
     * Strokes removed by undo, newest last, which redo re-adds.
     */
    private var mUndonePaths = LinkedHashMap<MyPath, PaintOptions>()
    /**
     * Options for the stroke in progress; the setters mutate this object, which is why actionUp
     * replaces it after storing it.
     */
    private var mPaintOptions = PaintOptions()
    private var mIsSaving: Boolean = false
    private var mIsStrokeWidthBarEnabled: Boolean = false
    private lateinit var canvas: Canvas
    private var mImage: Bitmap? = null

    init {
        mPaint = Paint()
        mPath = MyPath()
        mPaint.color = mPaintOptions.color
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeJoin = Paint.Join.ROUND
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeWidth = mPaintOptions.strokeWidth
        mPaint.isAntiAlias = true
    }

    // Scale
    private val minor = 1f
    private val maxim = 4f
    /**
     * Zoom factor, which onScale keeps between minor and maxim, that is from 1 to 4.
     */
    private var scale = 1f
    private var lastScaleFactor = 0f
    private var startX = 0f
    private var startY = 0f
    private var mode = TouchMode.NONE
    private var mStartX = 0F
    private var mStartY = 0F
    private var mCurX = 0F
    private var mCurY = 0F

    // Move Pan
    private var dx = 0f
    private var dy = 0f
    private var prevDx = 0f
    private var prevDy = 0f
    private var scaleDetector: ScaleGestureDetector = ScaleGestureDetector(context, this)


    override fun onScale(scaleDetector: ScaleGestureDetector): Boolean {
        try {
            val scaleFactor = scaleDetector.scaleFactor

            if (lastScaleFactor == 0f || Math.signum(scaleFactor) == Math.signum(lastScaleFactor)) {
                val prevScale = scale
                scale *= scaleFactor
                scale = maxim.coerceAtMost(scale)
                scale = minor.coerceAtLeast(scale)
                lastScaleFactor = scaleFactor
                val focusX = scaleDetector.focusX
                val focusY = scaleDetector.focusY
                // Shifts the translation by the focus offset times the relative change in scale,
                // so the zoom follows the pinch centre; for example, scale 1 to 2 with focusX 100
                // and dx 0 gives dx = 0 - 100*(2/1 - 1) = -100.
                dx -= (focusX - dx) * (scale / prevScale - 1)
                dy -= (focusY - dy) * (scale / prevScale - 1)
            } else {
                lastScaleFactor = 0f
            }
        } catch (e: Exception) {
            return true
        }
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        try {
            // While zoomed in, one finger pans the pad (the DRAG branch below) instead of drawing,
            // and a finger left over from a pinch draws nothing until it lifts.
            if (event.pointerCount == 1 && scale == minor && mode != TouchMode.ZOOM) {
                if (event.pointerCount == 2) {

                } else {
                    if (mode != TouchMode.ZOOM) {
                        if (event.action != MotionEvent.ACTION_POINTER_DOWN && event.action != MotionEvent.ACTION_POINTER_UP && !touchchack) {
                            when (event.action and MotionEvent.ACTION_MASK) {
                                MotionEvent.ACTION_DOWN -> {
                                    mStartX = event.x
                                    mStartY = event.y
                                    actionDown(event.x, event.y)
                                    // Starting a new stroke drops the redo history, so redo can't
                                    // re-add strokes on top of newer drawing.
                                    mUndonePaths.clear()
                                }
                                MotionEvent.ACTION_MOVE -> actionMove(event.x, event.y)
                                MotionEvent.ACTION_UP -> actionUp()
                            }
                        }
                    }
                    invalidate()
                    return true
                }
            }

            touchchack = true
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    if (scale > minor) {
                        mode = TouchMode.DRAG
                        // Subtracting the saved offset makes ACTION_MOVE's dx = event.x - startX
                        // equal the old offset plus the finger's travel, so a pan continues from
                        // where the last one stopped.
                        startX = event.x - prevDx
                        startY = event.y - prevDy
                    }
                }
                MotionEvent.ACTION_UP -> {
                    mode = TouchMode.NONE
                    prevDx = dx
                    prevDy = dy
                }
                MotionEvent.ACTION_POINTER_DOWN -> {
                    mode = TouchMode.ZOOM
                    // The pinch drops the stroke that its first finger began.
                    mPath.reset()
                }
                MotionEvent.ACTION_POINTER_UP -> {
                    // The gesture stays a zoom until its last finger lifts (ACTION_UP).
                }

                MotionEvent.ACTION_MOVE -> {
                    if (mode == TouchMode.DRAG) {
                        dx = event.x - startX
                        dy = event.y - startY
                    }
                }
            }

            scaleDetector.onTouchEvent(event)
            if ((mode == TouchMode.DRAG && scale >= minor) || mode == TouchMode.ZOOM) {
                parent.requestDisallowInterceptTouchEvent(true)
                // With the pivot at 0,0 the scaled view spans dx to dx + width*scale, so clamping
                // dx to [-width*(scale-1), 0] keeps it covering its original bounds; for example,
                // width 1000 at scale 2 allows dx from -1000 to 0.
                val maxX = width.toFloat() * (scale - 1)
                val maxY = height.toFloat() * (scale - 1)

                dx = dx.coerceAtLeast(-maxX)
                dx = dx.coerceAtMost(0.0f)
                dy = dy.coerceAtLeast(-maxY)
                dy = dy.coerceAtMost(0.0f)
                applyScaleAndTranslation()
            }
            touchchack = false
        } catch (e: Exception) {
            return true
        }
        return true
    }

    public override fun onDraw(canvas1: Canvas) {
        super.onDraw(canvas1)
        try {
            // The image is drawn at half its size with its top-left corner at (400, 800), so a
            // 600x400 bitmap fills Rect(400, 800, 700, 1000); it is drawn first so the strokes
            // appear above it.
            mImage?.let { canvas1.drawBitmap(it, null, Rect(400, 800, 400 + it.width / 2, 800 + it.height / 2), mPaint) }
            // mPaint is shared, so each stored stroke reapplies its own color and width before
            // drawing, and the current options are restored afterwards for the stroke in progress.
            for ((key, value) in mPaths) {
                changePaint(value)
                canvas1.drawPath(key, mPaint)
            }
            changePaint(mPaintOptions)
            canvas1.drawPath(mPath, mPaint)
            canvas = canvas1
        } catch (e: Exception) {
        }
    }

    private fun actionDown(x: Float, y: Float) {
        try {
            mPath.reset()
            mPath.moveTo(x, y)
            mCurX = x
            mCurY = y
        } catch (e: Exception) {
        }
    }

    private fun actionMove(x: Float, y: Float) {
        try {
            // Curves toward the midpoint of the last and new points, with the last point as the
            // control, to smooth the line; moving from (10,10) to (20,30) ends the curve at
            // (15,20).
            mPath.quadTo(mCurX, mCurY, (x + mCurX) / 2, (y + mCurY) / 2)
            mCurX = x
            mCurY = y
        } catch (e: Exception) {
        }
    }

    private fun actionUp() {
        try {
            // Closes the gap from the last midpoint to the final touch point.
            mPath.lineTo(mCurX, mCurY)
            // A tap without movement would leave an empty path, so a tiny 1 by 2 outline makes it
            // show as a dot.
            if (mStartX == mCurX && mStartY == mCurY)
                run {
                    mPath.lineTo(mCurX, mCurY + 2)
                    mPath.lineTo(mCurX + 1, mCurY + 2)
                    mPath.lineTo(mCurX + 1, mCurY)
                }
            // A new MyPath is created so the next actionDown's reset doesn't wipe the stored
            // stroke, and copying the options keeps later setColor or setStrokeWidth calls from
            // changing finished strokes.
            mPaths[mPath] = mPaintOptions
            mPath = MyPath()
            mPaintOptions = PaintOptions(mPaintOptions.color, mPaintOptions.strokeWidth, mPaintOptions.alpha)
        } catch (e: Exception) {
        }
    }


    /**
     * Only color and width are copied; alpha travels inside the color that setColor builds.
     */
    private fun changePaint(paintOptions: PaintOptions) {
        try {
            mPaint.color = paintOptions.color
            mPaint.strokeWidth = paintOptions.strokeWidth
        } catch (e: Exception) {
        }
    }

    private fun addPath(path: MyPath, options: PaintOptions) {
        try {
            mPaths[path] = options
        } catch (e: Exception) {
        }
    }

    fun undo() {
        try {
            // After a clear, the first undo restores every cleared stroke at once; a clone is
            // assigned so that clearing mLastPaths doesn't empty mPaths.
            if (mPaths.isEmpty() && !mLastPaths.isEmpty()) {
                mPaths = mLastPaths.clone() as LinkedHashMap<MyPath, PaintOptions>
                mLastPaths.clear()
                invalidate()
                return
            }

            if (mPaths.isEmpty()) {
                return
            }

            // Both values come from the last entry of the same LinkedHashMap, so they are the
            // newest stroke and its options.
            val lastPaint = mPaths.values.lastOrNull()
            val lastPath = mPaths.keys.lastOrNull()
            mPaths.remove(lastPath)

            if (lastPaint != null && lastPath != null) {
                mUndonePaths[lastPath] = lastPaint
            }
            invalidate()
        } catch (e: Exception) {
        }
    }

    fun redo() {
        try {
            if (mUndonePaths.keys.isEmpty()) {
                return
            }

            // Takes the most recently undone stroke; addPath appends it, so it becomes the newest
            // stroke again.
            val lastPath = mUndonePaths.keys.last()
            val lastPaint = mUndonePaths.values.last()

            addPath(lastPath, lastPaint)
            mUndonePaths.remove(lastPath)
            invalidate()
        } catch (e: Exception) {
        }
    }

    fun setColor(color: Int) {
        try {
            mPaintOptions.color = color.withAlpha(mPaintOptions.alpha)
            // Without the flag no redraw is requested here, and the new color shows on the next
            // invalidate.
            if (mIsStrokeWidthBarEnabled) {
                invalidate()
            }
        } catch (e: Exception) {
        }
    }

    fun clearCanvas() {
        try {
            // Cloned first because the clear below empties this same map. Clearing an empty pad
            // keeps the last snapshot, so undo still brings it back.
            if (mPaths.isNotEmpty()) mLastPaths = mPaths.clone() as LinkedHashMap<MyPath, PaintOptions>
            mPath.reset()
            mPaths.clear()
            invalidate()
        } catch (e: Exception) {
        }
    }

    private fun applyScaleAndTranslation() {
        try {
            // With the pivot at 0,0 the view grows from its top-left corner, which the dx/dy
            // clamping in onTouchEvent assumes.
            scaleX = scale
            scaleY = scale
            pivotX = 0f
            pivotY = 0f
            translationX = dx
            translationY = dy
        } catch (e: Exception) {
        }
    }

    fun setImageAdds(bitmap: Bitmap) {
        try {
            mImage = bitmap
            invalidate()
        } catch (e: Exception) {
            e.toString()
        }
    }

    fun getBitmap(): Bitmap {
        // draw renders the view in its own untransformed coordinates, so the bitmap holds the pad
        // at 1x whatever the zoom; before layout, a width or height of 0 makes createBitmap throw,
        // and this method has no catch.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.TRANSPARENT)
        mIsSaving = true
        draw(canvas)
        mIsSaving = false
        return bitmap
    }

    fun setStrokeWidth(width: Float) {
        try {
            mPaintOptions.strokeWidth = width
            if (mIsStrokeWidthBarEnabled) {
                invalidate()
            }
        } catch (e: Exception) {
        }
    }

    fun setAlpha3(alpha:Int){
        try {
            // Re-running setColor rebuilds the color through withAlpha using the new alpha.
            mPaintOptions.alpha = alpha
            setColor(mPaintOptions.color)
        } catch (e: Exception) {
        }
    }
}
