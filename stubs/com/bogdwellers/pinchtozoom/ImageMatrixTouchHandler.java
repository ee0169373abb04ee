// Stand-in for com.bogdwellers:pinchtozoom (not served by this registry): ImageMatrixTouchHandler, a
// touch listener for an ImageView that zooms the image with two fingers (around their midpoint, from
// 1x to 4x) and moves it with one, through the view's image matrix.
package com.bogdwellers.pinchtozoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class ImageMatrixTouchHandler implements View.OnTouchListener {
    private static final float MAX_ZOOM = 4f;

    private final ScaleGestureDetector scaleDetector;
    private ImageView imageView;
    private Matrix base;          // the fit-center matrix the zoom starts from
    private float zoom = 1f;
    private float lastX;
    private float lastY;

    public ImageMatrixTouchHandler(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(1f / zoom, Math.min(MAX_ZOOM / zoom, detector.getScaleFactor()));
                zoom *= factor;
                Matrix m = new Matrix(imageView.getImageMatrix());
                m.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply(m);
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!(view instanceof ImageView) || ((ImageView) view).getDrawable() == null) return false;
        imageView = (ImageView) view;
        if (base == null) {
            base = new Matrix(imageView.getImageMatrix());
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
            imageView.setImageMatrix(base);
        }
        scaleDetector.onTouchEvent(event);
        int index = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                int keep = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && index == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    Matrix m = new Matrix(imageView.getImageMatrix());
                    m.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    apply(m);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        return true;
    }

    /** Sets m, keeping the image over the view: centred where smaller, edge to edge where larger. */
    private void apply(Matrix m) {
        Drawable d = imageView.getDrawable();
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        m.mapRect(r);
        float w = imageView.getWidth(), h = imageView.getHeight();
        float dx = r.width() <= w ? (w - r.width()) / 2 - r.left : Math.min(0, -r.left) + Math.max(0, w - r.right);
        float dy = r.height() <= h ? (h - r.height()) / 2 - r.top : Math.min(0, -r.top) + Math.max(0, h - r.bottom);
        m.postTranslate(dx, dy);
        imageView.setImageMatrix(m);
    }
}
