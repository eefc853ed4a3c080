package com.mivorio.dev205396.app350796;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that zooms with a pinch and pans with a drag; its listeners keep the state below.
 */
public class TouchImageView extends ImageView {
    // 0: no gesture, 1: dragging, 2: zooming
    int mode = 0;

    float scale = 1f;
    float minScale = 1f;
    float maxScale = 3f;

    Matrix matrix = new Matrix();
    float[] matrixValues = new float[9];

    float viewWidth;
    float viewHeight;

    // The drawable's size when fitted into the view at scale 1.
    float fitWidth;
    float fitHeight;

    // The empty space on each side of the fitted drawable.
    float spaceX;
    float spaceY;

    float maxTranslateX;
    float maxTranslateY;

    PointF lastPoint = new PointF();
    PointF startPoint = new PointF();

    ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Matrix scale type is required for setImageMatrix to take effect.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new TouchImageViewScaleListener(this, (byte) 0));
        setOnTouchListener(new TouchImageViewTouchListener(this));
    }

    /**
     * Fits the drawable into the view, centred, at scale 1.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        Drawable drawable = getDrawable();
        // Without a drawable or an intrinsic size there is nothing to fit, and this also avoids
        // dividing by zero.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // The smaller ratio keeps the whole drawable inside the view. Example: 1000x500 in a
        // 500x500 view gives fit 0.5, a 500x250 image, spaceX 0 and spaceY 125.
        float fit = Math.min(viewWidth / drawable.getIntrinsicWidth(), viewHeight / drawable.getIntrinsicHeight());
        fitWidth = fit * drawable.getIntrinsicWidth();
        fitHeight = fit * drawable.getIntrinsicHeight();
        spaceX = (viewWidth - fitWidth) / 2f;
        spaceY = (viewHeight - fitHeight) / 2f;
        scale = 1f;
        // At scale 1 this reduces to -2 * spaceX; with spaceY 125, maxTranslateY is -250.
        maxTranslateX = viewWidth * scale - viewWidth - (2 * spaceX) * scale;
        maxTranslateY = viewHeight * scale - viewHeight - (2 * spaceY) * scale;
        matrix.setScale(fit, fit);
        matrix.postTranslate(spaceX, spaceY);
        setImageMatrix(matrix);
    }
}
