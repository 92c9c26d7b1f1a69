/*
 * Turns a confirmed single tap into a panel toggle on DressUpActivity.
 */
package com.renvoria.dressup.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    final DressUpActivity outer;

    TapGestureListener(DressUpActivity act) {
        outer = act;
    }

    @Override
    public boolean onSingleTapConfirmed(final MotionEvent e) {
        outer.togglePanel();
        return true;
    }

    @Override
    public boolean onDown(final MotionEvent e) {
        // Claiming the down event lets the rest of the tap reach the detector so it can be
        // confirmed.
        return true;
    }
}
