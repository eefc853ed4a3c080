/*
 * Handles one-finger panning and tap detection on a TouchImageView. Every event goes to the scale
 * detector first, so pinch zoom can change the mode and the matrix before the panning logic runs.
 * State lives on the view: mode (0 none, 1 drag, 2 zoom), the start and last touch points, and the
 * matrix, which is pushed to the view after every event.
 */
package com.mivorio.dev205396.app350796;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

final class TouchImageViewTouchListener implements View.OnTouchListener {
	TouchImageViewTouchListener(final TouchImageView imageView) {
		this.view = imageView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Let the ScaleGestureDetector inspect all events.
		view.scaleDetector.onTouchEvent(event);

		PointF curr;

		// Translation before this event, used to clamp the drag.
		view.matrix.getValues(view.matrixValues);
		float x = view.matrixValues[Matrix.MTRANS_X];
		float y = view.matrixValues[Matrix.MTRANS_Y];

		curr = new PointF(event.getX(), event.getY());

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			view.lastPoint.set(event.getX(), event.getY());
			view.startPoint.set(view.lastPoint);
			// mode 1: dragging
			view.mode = 1;
			break;

		case MotionEvent.ACTION_UP:
			// mode 0: no gesture
			view.mode = 0;
			int xDiff = (int) Math.abs(curr.x - view.startPoint.x);
			int yDiff = (int) Math.abs(curr.y - view.startPoint.y);
			// A lift within 3 pixels of the press on both axes counts as a tap. For example, down
			// at (100,100) and up at (102,98) clicks.
			if (xDiff < 3 && yDiff < 3) {
				view.performClick();
			}
			break;

		// Lifting one of two fingers ends the gesture without resuming a drag, so moves are
		// ignored until the next press.
		case MotionEvent.ACTION_POINTER_UP:
			view.mode = 0;
			break;

		case MotionEvent.ACTION_MOVE:
			if (view.mode == 1) {
				float deltaX = curr.x - view.lastPoint.x;
				float deltaY = curr.y - view.lastPoint.y;
				float scaleWidth = Math.round(view.fitWidth * view.scale);
				float scaleHeight = Math.round(view.fitHeight * view.scale);

				// The image is narrower than the view, so horizontal panning is blocked and y is
				// kept within [-maxTranslateY, 0]. For example, y = -50 with deltaY = 80 would
				// reach 30, so deltaY becomes 50 and the image stops at 0.
				if (scaleWidth < view.viewWidth) {
					deltaX = 0;

					if (y + deltaY > 0) {
						deltaY = -y;
					} else if (y + deltaY < -view.maxTranslateY) {
						deltaY = -(y + view.maxTranslateY);
					}
				} else if (scaleHeight < view.viewHeight) {
					deltaY = 0;

					if (x + deltaX > 0) {
						deltaX = -x;
					} else if (x + deltaX < -view.maxTranslateX) {
						deltaX = -(x + view.maxTranslateX);
					}
				} else {
					// The image overflows on both axes, so each axis is clamped independently.
					if (x + deltaX > 0) {
						deltaX = -x;
					} else if (x + deltaX < -view.maxTranslateX) {
						deltaX = -(x + view.maxTranslateX);
					}

					if (y + deltaY > 0) {
						deltaY = -y;
					} else if (y + deltaY < -view.maxTranslateY) {
						deltaY = -(y + view.maxTranslateY);
					}
				}

				view.matrix.postTranslate(deltaX, deltaY);
				// lastPoint moves only while dragging, so each move is measured from the previous
				// one.
				view.lastPoint.set(curr.x, curr.y);
			}
			break;
		}

		view.setImageMatrix(view.matrix);

		view.invalidate();

		return true;
	}

	final TouchImageView view;
}
