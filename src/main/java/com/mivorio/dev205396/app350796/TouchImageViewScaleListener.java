/*
 * Applies pinch zoom to a TouchImageView by updating the view's shared scale, pan limits and image
 * matrix in place. The gesture detector calls onScaleBegin, which switches the view into zoom
 * mode, and then calls onScale for each step. The touch listener reads the same mode, scale and
 * limits when panning, and it pushes the matrix to the view after each event.
 */
package com.mivorio.dev205396.app350796;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

final class TouchImageViewScaleListener extends
		ScaleGestureDetector.SimpleOnScaleGestureListener {
	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		// mode 2: zooming
		view.mode = 2;
		return true;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		float scaleFactor = detector.getScaleFactor();
		float origScale = view.scale;

		// Keeps the running scale within minScale..maxScale and shrinks this step's factor to
		// match. For example, scale 2.8 with max 3 and factor 1.2 gives 3.36, which is clamped to
		// 3, so the factor becomes 3/2.8, about 1.07.
		view.scale *= scaleFactor;
		if (view.scale > view.maxScale) {
			view.scale = view.maxScale;
			scaleFactor = view.maxScale / origScale;
		} else if (view.scale < view.minScale) {
			view.scale = view.minScale;
			scaleFactor = view.minScale / origScale;
		}

		// Widest pan allowed at this scale: the scaled view size minus the view size and the
		// scaled margins. With width 400, scale 2 and spaceX 20 this is 800 - 400 - 80 = 320.
		view.maxTranslateX = view.viewWidth * view.scale - view.viewWidth - (2 * view.spaceX) * view.scale;
		view.maxTranslateY = view.viewHeight * view.scale - view.viewHeight - (2 * view.spaceY) * view.scale;

		// While the fitted image does not fill the view in some direction, zoom about the view
		// centre rather than the fingers' focus.
		if (view.fitWidth * view.scale <= view.viewWidth || view.fitHeight * view.scale <= view.viewHeight) {
			view.matrix.postScale(scaleFactor, scaleFactor, view.viewWidth / 2f, view.viewHeight / 2f);
			// Only when shrinking is the translation pulled back into [-max, 0], and only on the
			// axis where the image still overflows.
			if (scaleFactor < 1) {
				view.matrix.getValues(view.matrixValues);
				float x = view.matrixValues[Matrix.MTRANS_X];
				float y = view.matrixValues[Matrix.MTRANS_Y];

				if (scaleFactor < 1) {
					if (Math.round(view.fitWidth * view.scale) < view.viewWidth) {
						if (y < -view.maxTranslateY) {
							view.matrix.postTranslate(0, -(y + view.maxTranslateY));
						} else if (y > 0) {
							view.matrix.postTranslate(0, -y);
						}
					} else {
						if (x < -view.maxTranslateX) {
							view.matrix.postTranslate(-(x + view.maxTranslateX), 0);
						} else if (x > 0) {
							view.matrix.postTranslate(-x, 0);
						}
					}
				}
			}
		} else {
			// The image covers the view, so zoom about the gesture focus. When shrinking, clamp
			// both translations so that no gap opens at an edge.
			view.matrix.postScale(scaleFactor, scaleFactor,
					detector.getFocusX(), detector.getFocusY());
			view.matrix.getValues(view.matrixValues);
			float x = view.matrixValues[Matrix.MTRANS_X];
			float y = view.matrixValues[Matrix.MTRANS_Y];

			if (scaleFactor < 1) {
				if (x < -view.maxTranslateX) {
					view.matrix.postTranslate(-(x + view.maxTranslateX), 0);
				} else if (x > 0) {
					view.matrix.postTranslate(-x, 0);
				}
				if (y < -view.maxTranslateY) {
					view.matrix.postTranslate(0, -(y + view.maxTranslateY));
				} else if (y > 0) {
					view.matrix.postTranslate(0, -y);
				}
			}
		}

		// The matrix is not applied here. The touch listener applies it after the detector has
		// seen the event.
		return true;
	}

	private TouchImageViewScaleListener(TouchImageView view) {
		super();
		this.view = view;
	}
	
	/**
	 * Package-visible route to the private constructor; the byte argument is ignored.
	 */
	TouchImageViewScaleListener(TouchImageView view, byte nothing) {
		this(view);
	}

	final TouchImageView view;
}
