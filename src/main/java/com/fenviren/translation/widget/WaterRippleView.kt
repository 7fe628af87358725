/*
 * Draws a set of equal circles centred in this layout and animates each one from its normal size
 * up to rb_scale times larger while it fades from opaque to transparent. The circles are child
 * views built once in init, and they all share one Paint. Their animators run as one AnimatorSet
 * with evenly staggered start delays, so a new circle appears every duration / amount
 * milliseconds. The running flag makes repeated start or stop calls do nothing, and the circles
 * are shown or hidden together with the animation.
 */
package com.fenviren.translation.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.fenviren.translation.R

/**
 * Circles that grow from the centre and fade out, one after another, behind the children of this
 * layout (attrs of RippleBackground: rb_color, rb_duration, rb_radius, rb_rippleAmount, rb_scale,
 * rb_strokeWidth, rb_type fillRipple/strokeRipple). Hidden until startRippleAnimation().
 */
class WaterRippleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokeWidth: Float
    private val rippleViews = ArrayList<View>()
    private val animatorSet = AnimatorSet()
    private var running = false

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.RippleBackground)
        val color = a.getColor(
            R.styleable.RippleBackground_rb_color, ContextCompat.getColor(context, R.color.rippelColor)
        )
        // Also read when the paint is fill, since onDraw always insets the circle by this width
        // and the view size leaves room for it.
        strokeWidth = a.getDimension(R.styleable.RippleBackground_rb_strokeWidth, 2 * density)
        val radius = a.getDimension(R.styleable.RippleBackground_rb_radius, 64 * density)
        val duration = a.getInt(R.styleable.RippleBackground_rb_duration, 3000).toLong()
        // At least one ripple, which also keeps the delay division below from dividing by zero.
        val amount = a.getInt(R.styleable.RippleBackground_rb_rippleAmount, 6).coerceAtLeast(1)
        val scale = a.getFloat(R.styleable.RippleBackground_rb_scale, 6f)
        // rb_type: 0 = fillRipple, 1 = strokeRipple
        val stroke = a.getInt(R.styleable.RippleBackground_rb_type, 0) == 1
        a.recycle()

        paint.color = color
        if (stroke) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
        } else {
            paint.style = Paint.Style.FILL
        }

        // Diameter plus the stroke on both sides; for example radius 64 dp and stroke 2 dp at
        // density 2 give 2 * (128 + 4) = 264 px.
        val size = (2 * (radius + strokeWidth)).toInt()
        // Spreads the ripples evenly over one cycle: 3000 ms over 6 ripples starts ripple i at i *
        // 500 ms.
        val delay = duration / amount
        val animators = ArrayList<Animator>()
        for (i in 0 until amount) {
            val ripple = RippleView(context)
            ripple.visibility = INVISIBLE
            // Added before the XML children, so the ripples stay behind them.
            addView(ripple, LayoutParams(size, size).apply { addRule(CENTER_IN_PARENT) })
            rippleViews.add(ripple)
            // Each property animator repeats on its own, and the start delay only holds back its
            // first cycle, so the stagger carries over into every later cycle.
            animators.add(repeating(ObjectAnimator.ofFloat(ripple, "scaleX", 1f, scale), i * delay, duration))
            animators.add(repeating(ObjectAnimator.ofFloat(ripple, "scaleY", 1f, scale), i * delay, duration))
            animators.add(repeating(ObjectAnimator.ofFloat(ripple, "alpha", 1f, 0f), i * delay, duration))
        }
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.playTogether(animators)
    }

    private fun repeating(animator: ObjectAnimator, delay: Long, duration: Long): ObjectAnimator {
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        animator.startDelay = delay
        animator.duration = duration
        return animator
    }

    fun startRippleAnimation() {
        if (!running) {
            rippleViews.forEach { it.visibility = VISIBLE }
            animatorSet.start()
            running = true
        }
    }

    fun stopRippleAnimation() {
        if (running) {
            animatorSet.end()
            rippleViews.forEach { it.visibility = INVISIBLE }
            running = false
        }
    }

    private inner class RippleView(context: Context) : View(context) {
        override fun onDraw(canvas: Canvas) {
            val r = Math.min(width, height) / 2f
            // The view is square (size by size), so (r, r) is its centre, and taking strokeWidth
            // off the radius keeps the stroke inside the bounds.
            canvas.drawCircle(r, r, r - strokeWidth, paint)
        }
    }
}
