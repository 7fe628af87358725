/*
 * Draws two closed, wavy filled outlines and a solid circle around the view's centre, redrawing
 * every frame while a state is current. Each frame onDraw advances a shared phase by the elapsed
 * time and asks the current AXWeavingState for a shader, moving it a little. When the state gives
 * none, onDraw falls back to a corner-to-corner gradient rebuilt in onSizeChanged. The two rings
 * grow and shrink in turn and ripple with different numbers of lobes turning opposite ways. Radii
 * set as attrs are used as they are, and unset ones scale with the view.
 */
package com.fenviren.translation.widget.waverecord;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.fenviren.translation.R;

/**
 * Two wobbling rings around a centre circle, painted with the shader of the current
 * AXWeavingState. Nothing is drawn until setState picks a state that was added with addState.
 * Java, so Kotlin callers can use both `state =` and setState().
 */
public class AXWaveView extends View {
    private final SparseArray<AXWeavingState> states = new SparseArray<>();
    /**
     * Starts at 0, so a state added under key 0 is drawn without any setState call.
     */
    private int state;
    private AXWeavingState current;

    private final float amplitude;
    private final float amplitudeSpeed;
    private final boolean circle;
    private final float circleRadius;
    private final float firstMaxRadius, firstMinRadius, secondMaxRadius, secondMinRadius;
    private final int maxAlpha;
    private final int shaderColor1, shaderColor2;
    private final float speedScale;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Shader defaultShader;
    private float phase;
    private long lastFrame;

    public AXWaveView(Context context) {
        this(context, null);
    }

    public AXWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AXWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AXWaveView);
        amplitude = a.getFloat(R.styleable.AXWaveView_amplitude, 1f);
        amplitudeSpeed = a.getFloat(R.styleable.AXWaveView_amplitude_speed, 0.5f);
        circle = a.getBoolean(R.styleable.AXWaveView_circle, true);
        // Radii left at 0 follow the view's size (see radius()).
        circleRadius = a.getDimension(R.styleable.AXWaveView_circle_radius, 0);
        firstMaxRadius = a.getDimension(R.styleable.AXWaveView_first_max_radius, 0);
        firstMinRadius = a.getDimension(R.styleable.AXWaveView_first_min_radius, 0);
        secondMaxRadius = a.getDimension(R.styleable.AXWaveView_second_max_radius, 0);
        secondMinRadius = a.getDimension(R.styleable.AXWaveView_second_min_radius, 0);
        maxAlpha = a.getInt(R.styleable.AXWaveView_max_alpha, 76);
        shaderColor1 = a.getColor(R.styleable.AXWaveView_shader_color_1, 0xFF33A5FB);
        shaderColor2 = a.getColor(R.styleable.AXWaveView_shader_color_2, 0xFF40C6F2);
        speedScale = a.getFloat(R.styleable.AXWaveView_speed_scale, 1f);
        a.recycle();
    }

    public void addState(int key, AXWeavingState weavingState) {
        states.put(key, weavingState);
        if (key == state) {
            current = weavingState;
            invalidate();
        }
    }

    public void setState(int key) {
        state = key;
        current = states.get(key);
        // The first frame of the new state then advances by a fixed 16 ms.
        lastFrame = 0;
        invalidate();
    }

    public int getState() {
        return state;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        defaultShader = new LinearGradient(0, 0, w, h, shaderColor1, shaderColor2, Shader.TileMode.CLAMP);
    }

    /** An attr radius, or the given fraction of half the view's smaller side when the attr is unset. */
    private float radius(float attr, float fraction) {
        // For example, in a 300 by 200 view the first ring's unset minimum is 200 / 2 * 0.75 = 75
        // px.
        return attr > 0 ? attr : Math.min(getWidth(), getHeight()) / 2f * fraction;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Returning without posting another frame stops the redraw loop until setState or addState
        // invalidates again.
        if (current == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // Capped at 100 ms so a long gap between frames doesn't make the animation jump; 250 ms
        // since the last frame counts as 100.
        long elapsed = lastFrame == 0 ? 16 : Math.min(now - lastFrame, 100);
        lastFrame = now;
        // With speed_scale 1 the phase grows by pi per second, so with amplitude_speed 0.5 the
        // breathing below takes 4 s per cycle.
        phase += elapsed / 1000f * speedScale * (float) Math.PI;

        Shader shader = current.update(elapsed, getWidth(), getHeight());
        paint.setShader(shader != null ? shader : defaultShader);

        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Each ring breathes between its min and max radius and wobbles by amplitude.
        float breath = (float) (Math.sin(phase * amplitudeSpeed) + 1) / 2f;
        drawRing(canvas, cx, cy, radius(firstMinRadius, 0.75f), radius(firstMaxRadius, 1f), breath, 6, phase);
        drawRing(canvas, cx, cy, radius(secondMinRadius, 0.7f), radius(secondMaxRadius, 0.9f), 1 - breath, 5, -phase);
        // Drawn last at full alpha, on top of the two translucent filled ring shapes.
        if (circle) {
            paint.setAlpha(255);
            canvas.drawCircle(cx, cy, radius(circleRadius, 0.6f), paint);
        }
        postInvalidateOnAnimation();
    }

    private void drawRing(Canvas canvas, float cx, float cy, float min, float max, float breath,
                          int waves, float wavePhase) {
        // With min 75, max 100, breath 0.5 and amplitude 1, base is 87.5 and wobble 6.25, so the
        // outline stays between 81.25 and 93.75.
        float base = min + (max - min) * breath;
        float wobble = (max - min) * 0.25f * amplitude;
        path.reset();
        // 73 points, 5 degrees apart; the last repeats the first so the outline closes smoothly.
        for (int i = 0; i <= 72; i++) {
            double angle = Math.PI * 2 * i / 72;
            // Clamped at max, so the wobble never pushes the outline past the ring's largest
            // radius, which by default is half the view's smaller side.
            float r = Math.min(max, base + wobble * (float) Math.sin(waves * angle + wavePhase));
            float x = cx + r * (float) Math.cos(angle);
            float y = cy + r * (float) Math.sin(angle);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        // Set again for every ring, because drawing the circle leaves the shared paint at 255.
        paint.setAlpha(maxAlpha);
        canvas.drawPath(path, paint);
    }
}
