/*
 * A seek bar that, while the user drags it, swaps in an animated thumb, grows its own height and
 * shifts itself upward so a value label can be drawn above the thumb. When a drag starts, the
 * forward thumb animation runs, and when it ends isTextVisible turns on, so onDraw paints progress
 * times multiplier. When the drag stops, the backwards thumb animation runs, the label is hidden,
 * and the end of that animation shrinks the view back to its resting size. isTextVisible is the
 * state shared between the animation callbacks, the listener and onDraw. Each constructor casts
 * layoutParams to ViewGroup.MarginLayoutParams, so the parent must supply margin-capable params or
 * a ClassCastException is thrown.
 */
package com.selsalio.drawingboard.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.selsalio.drawingboard.R

class YeeStudioSeekbar : AppCompatSeekBar {
    /**
     * Scales only the displayed number; progress itself is left as is.
     */
    private var multiplier: Int = 1

    private val mTextPaint = TextPaint()
    /**
     * Converts dp to pixels as dp * scale + 0.5f, truncated; at density 2.0, 75 dp gives 150.5,
     * which becomes 150 px.
     */
    val scale = context.resources.displayMetrics.density
    /**
     * Becomes true only when the forward animation finishes while it is still the thumb; every
     * stop or backwards callback clears it.
     */
    private var isTextVisible = false
    val seekBarThumb: AnimatedVectorDrawableCompat
    /**
     * Declared nullable, but every constructor asserts it non-null with !! right after creating
     * it.
     */
    var seekBarThumbBackwards: AnimatedVectorDrawableCompat?

    fun setMultiplier(multiplier: Int) {
        this.multiplier = multiplier
    }

    @SuppressLint("DrawAllocation")
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With progress 12 and multiplier 5, the text is "60".
        val text = (progress * multiplier).toString()
        mTextPaint.getTextBounds(text, 0, text.length, Rect())
        // The size shrinks by 4 px per character: "60" gives 55 px and "100" gives 51 px, so
        // longer numbers still fit above the thumb.
        mTextPaint.textSize = (63 - 4 * text.length).toFloat()
        if (isTextVisible) {
            // Draws the value above the thumb's current position
            val xCenter = paddingLeft.toFloat() + progress / max.toFloat() * (width - paddingLeft - paddingRight)
            // The baseline sits 75 dp above the bottom edge; at the expanded 120 dp height that is
            // 45 dp from the top, inside the 100 dp top padding above the track.
            canvas.drawText(text, xCenter, (height - (75 * scale + 0.5f).toInt()).toFloat(), mTextPaint)
        }
    }

    /**
     * Style-aware inflation constructor; its setup is identical to the other two constructors.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mTextPaint.color = ContextCompat.getColor(getContext(), android.R.color.white)
        // Only a starting value, because onDraw overwrites textSize before every draw.
        mTextPaint.textSize = 63F
        mTextPaint.typeface = Typeface.DEFAULT_BOLD
        mTextPaint.textAlign = Paint.Align.CENTER
        // The !! throws NullPointerException if the drawable cannot be created.
        seekBarThumb = AnimatedVectorDrawableCompat.create(context, R.drawable.seek_bar_thumb)!!
        seekBarThumb.registerAnimationCallback(object : AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                // If the user lets go before the forward animation ends, thumb has already been
                // swapped to the backwards drawable, so this check keeps the label hidden.
                if (thumb === seekBarThumb) {
                    this@YeeStudioSeekbar.isTextVisible = true
                }
            }
        })
        seekBarThumbBackwards = AnimatedVectorDrawableCompat.create(context, R.drawable.seek_bar_thumb_backwards)
        seekBarThumbBackwards!!.registerAnimationCallback(object : AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                this@YeeStudioSeekbar.isTextVisible = false
                // Restores the resting 20 dp height, and the next lines clear the top padding and
                // margin that the drag added; requestLayout makes the changed layoutParams take
                // effect.
                this@YeeStudioSeekbar.layoutParams.height = (20 * scale + 0.5f).toInt()
                setPadding(this@YeeStudioSeekbar.paddingLeft, 0, this@YeeStudioSeekbar.paddingRight, 0)
                (this@YeeStudioSeekbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
                requestLayout()
            }

            override fun onAnimationStart(drawable: Drawable) {
                super.onAnimationStart(drawable)
                // Hides the label as soon as the reverse animation begins, not only when it ends.
                this@YeeStudioSeekbar.isTextVisible = false
            }
        })
        // A SeekBar holds a single change listener, so a later external setOnSeekBarChangeListener
        // call would replace this one and disable the thumb animation and resizing.
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            // Left empty because the base class already redraws on progress changes, and onDraw
            // reads progress directly.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                this@YeeStudioSeekbar.thumb = seekBarThumb
                seekBarThumb.start()
                // Expands to 120 dp with 100 dp of top padding and a -100 dp top margin, so the
                // extra space grows upward over the content above; at density 3.0 these are 360,
                // 300 and -300 px.
                layoutParams.height = (120 * scale + 0.5f).toInt()
                setPadding(this@YeeStudioSeekbar.paddingLeft, (100 * scale + 0.5f).toInt(), this@YeeStudioSeekbar.paddingRight, 0)
                (this@YeeStudioSeekbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin = -(100 * scale + 0.5f).toInt()
                requestLayout()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Starts the reverse animation on a separate drawable, whose end callback undoes
                // the expansion made in onStartTrackingTouch.
                this@YeeStudioSeekbar.thumb = seekBarThumbBackwards
                seekBarThumbBackwards!!.start()
                // The label disappears at once on release; onDraw skips it from the next frame.
                this@YeeStudioSeekbar.isTextVisible = false
            }
        })
    }

    /**
     * Constructor for creation from code; it passes null attributes and repeats the same paint,
     * thumb and listener setup.
     */
    constructor(context: Context) : super(context, null) {
        mTextPaint.color = ContextCompat.getColor(getContext(), android.R.color.white)
        mTextPaint.textSize = 63F
        mTextPaint.typeface = Typeface.DEFAULT_BOLD
        mTextPaint.textAlign = Paint.Align.CENTER
        seekBarThumb = AnimatedVectorDrawableCompat.create(context, R.drawable.seek_bar_thumb)!!
        seekBarThumb.registerAnimationCallback(object : AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                // Same identity check as in the style-aware constructor: a forward animation that
                // ends after release must not show the label.
                if (thumb === seekBarThumb) {
                    this@YeeStudioSeekbar.isTextVisible = true
                }
            }
        })
        seekBarThumbBackwards = AnimatedVectorDrawableCompat.create(context, R.drawable.seek_bar_thumb_backwards)
        seekBarThumbBackwards!!.registerAnimationCallback(object : AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                this@YeeStudioSeekbar.isTextVisible = false
                this@YeeStudioSeekbar.layoutParams.height = (20 * scale + 0.5f).toInt()
                setPadding(this@YeeStudioSeekbar.paddingLeft, 0, this@YeeStudioSeekbar.paddingRight, 0)
                (this@YeeStudioSeekbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
                requestLayout()
            }

            override fun onAnimationStart(drawable: Drawable) {
                super.onAnimationStart(drawable)
                this@YeeStudioSeekbar.isTextVisible = false
            }
        })
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                this@YeeStudioSeekbar.thumb = seekBarThumb
                seekBarThumb.start()
                // Same expansion as in the style-aware constructor; the cast on the next lines
                // needs margin-capable layout params.
                layoutParams.height = (120 * scale + 0.5f).toInt()
                setPadding(this@YeeStudioSeekbar.paddingLeft, (100 * scale + 0.5f).toInt(), this@YeeStudioSeekbar.paddingRight, 0)
                (this@YeeStudioSeekbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin = -(100 * scale + 0.5f).toInt()
                requestLayout()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                this@YeeStudioSeekbar.thumb = seekBarThumbBackwards
                seekBarThumbBackwards!!.start()
                this@YeeStudioSeekbar.isTextVisible = false
            }
        })
    }

    /**
     * Constructor for XML inflation without a default style; its setup matches the other two.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mTextPaint.color = ContextCompat.getColor(getContext(), android.R.color.white)
        mTextPaint.textSize = 63F
        mTextPaint.typeface = Typeface.DEFAULT_BOLD
        mTextPaint.textAlign = Paint.Align.CENTER
        seekBarThumb = AnimatedVectorDrawableCompat.create(context, R.drawable.seek_bar_thumb)!!
        seekBarThumb.registerAnimationCallback(object : AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                if (thumb === seekBarThumb) {
                    this@YeeStudioSeekbar.isTextVisible = true
                }
            }
        })
        seekBarThumbBackwards = AnimatedVectorDrawableCompat.create(context, R.drawable.seek_bar_thumb_backwards)
        seekBarThumbBackwards!!.registerAnimationCallback(object : AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                this@YeeStudioSeekbar.isTextVisible = false
                // Shrinks back to the 20 dp resting height once the reverse animation finishes.
                this@YeeStudioSeekbar.layoutParams.height = (20 * scale + 0.5f).toInt()
                setPadding(this@YeeStudioSeekbar.paddingLeft, 0, this@YeeStudioSeekbar.paddingRight, 0)
                (this@YeeStudioSeekbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
                requestLayout()
            }

            override fun onAnimationStart(drawable: Drawable) {
                super.onAnimationStart(drawable)
                this@YeeStudioSeekbar.isTextVisible = false
            }
        })
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                this@YeeStudioSeekbar.thumb = seekBarThumb
                seekBarThumb.start()
                // Grows upward by 100 dp for the label area, matching the values the backwards end
                // callback resets.
                layoutParams.height = (120 * scale + 0.5f).toInt()
                setPadding(this@YeeStudioSeekbar.paddingLeft, (100 * scale + 0.5f).toInt(), this@YeeStudioSeekbar.paddingRight, 0)
                (this@YeeStudioSeekbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin = -(100 * scale + 0.5f).toInt()
                requestLayout()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                this@YeeStudioSeekbar.thumb = seekBarThumbBackwards
                seekBarThumbBackwards!!.start()
                // Clears the label right away, before the reverse animation's own start callback
                // runs.
                this@YeeStudioSeekbar.isTextVisible = false
            }
        })
    }
}
