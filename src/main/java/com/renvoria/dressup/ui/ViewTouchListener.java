/*
 * Routes a view's touch events into DressUpActivity's gesture detector.
 */
package com.renvoria.dressup.ui;

import android.view.MotionEvent;
import android.view.View;

class ViewTouchListener implements View.OnTouchListener {
    final DressUpActivity outer;

    ViewTouchListener(DressUpActivity act) {
        outer = act;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector's result decides whether the view consumes the event.
        return outer.gestureDetector.onTouchEvent(event);
    }
}
