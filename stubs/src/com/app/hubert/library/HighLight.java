// Stand-in for NewbieGuide v1's HighLight (library not available here): a view to leave uncovered by the guide, and its shape.
package com.app.hubert.library;

import android.graphics.RectF;
import android.view.View;

public class HighLight {

    public enum Type { CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE }

    private final View hole;
    private final Type type;

    public HighLight(View hole, Type type) {
        this.hole = hole;
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    /** The view's bounds relative to the given view (the guide layer). */
    public RectF getRectF(View target) {
        int[] a = new int[2];
        int[] b = new int[2];
        hole.getLocationInWindow(a);
        target.getLocationInWindow(b);
        return new RectF(a[0] - b[0], a[1] - b[1], a[0] - b[0] + hole.getWidth(), a[1] - b[1] + hole.getHeight());
    }
}
