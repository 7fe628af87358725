/*
 * Moves a shader's offset across the view over time. Each update walks a point at a fixed speed
 * toward a target given as fractions of the view, and once it gets there asks updateTargets for
 * the next one. The shader comes from createShader on the first update only, and it is shifted by
 * how far the point is from the view's centre.
 */
package com.fenviren.translation.widget.waverecord;

import android.graphics.Matrix;
import android.graphics.Shader;

import java.util.Random;

/**
 * What an AXWaveView paints in one state: a shader whose centre drifts toward (targetX, targetY),
 * given as fractions of the view's width and height. When the target is reached updateTargets()
 * picks the next one.
 */
public class AXWeavingState {
    private final int state;
    protected float targetX = 0.5f, targetY = 0.5f;
    protected Random random = new Random();

    private float currentX, currentY;
    private boolean started;
    private Shader shader;
    private boolean shaderCreated;
    private final Matrix matrix = new Matrix();

    public AXWeavingState(int state) {
        this.state = state;
    }

    /** A state that paints with the given shader. */
    public static AXWeavingState create(int state, final Shader shader) {
        return new AXWeavingState(state) {
            @Override
            public Shader createShader() {
                return shader;
            }
        };
    }

    public int getState() {
        return state;
    }

    /** Picks the next point the shader drifts to: by default a point near the centre. */
    protected void updateTargets() {
        // Each coordinate falls between 0.4 and 0.6.
        targetX = 0.4f + random.nextFloat() * 0.2f;
        targetY = 0.4f + random.nextFloat() * 0.2f;
    }

    /** The shader this state paints with; null lets the view use its shader_color_1/2 gradient. */
    public Shader createShader() {
        return null;
    }

    /** Moves the shader centre toward the target by the elapsed time (ms) and returns the shader. */
    Shader update(long elapsed, int width, int height) {
        if (!shaderCreated) {
            shader = createShader();
            // The flag is kept apart from shader so that a null result is not asked for again each
            // frame.
            shaderCreated = true;
        }
        if (!started) {
            // Two picks: the first becomes the starting point, the second the first target.
            updateTargets();
            currentX = targetX;
            currentY = targetY;
            updateTargets();
            started = true;
        }
        float dx = targetX - currentX;
        float dy = targetY - currentY;
        float dist = (float) Math.sqrt(dx * dx + dy * dy);
        // 0.0001 of the view per ms: 16 ms moves 0.0016, so crossing the widest default gap of
        // about 0.28 takes about 2.8 s.
        float step = elapsed * 0.0001f;
        // Snapping when within one step avoids overshooting and keeps dist above zero for the
        // division below.
        if (dist <= step) {
            currentX = targetX;
            currentY = targetY;
            updateTargets();
        } else {
            currentX += dx / dist * step;
            currentY += dy / dist * step;
        }
        if (shader != null) {
            // For a 1000 px wide view at currentX 0.55, the shader shifts 50 px to the right.
            matrix.setTranslate((currentX - 0.5f) * width, (currentY - 0.5f) * height);
            shader.setLocalMatrix(matrix);
        }
        return shader;
    }
}
