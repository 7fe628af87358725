// Stand-in for PhotoView (served by no registry): an ImageView that zooms with two fingers.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/** Pinching scales the image about the fingers' focus, between 1x and 4x of how it was first fitted. */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_ZOOM = 4f;
    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private ScaleType fitted;
    private ScaleGestureDetector detector;

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float factor = Math.max(1f / scale, Math.min(MAX_ZOOM / scale, d.getScaleFactor()));
                if (getScaleType() != ScaleType.MATRIX) {
                    fitted = getScaleType();
                    zoom.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                scale *= factor;
                zoom.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                setImageMatrix(zoom);
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector d) {
                if (scale <= 1.01f && fitted != null) {
                    // back at the fitted size: let the view fit the image again
                    scale = 1f;
                    setScaleType(fitted);
                }
            }
        });
    }

    /**
     * Only pinching is handled, unlike PhotoView, which also zooms on double tap and drags a
     * zoomed image. Every touch is consumed without calling super, so click listeners on this view
     * never fire.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        return true;
    }
}
