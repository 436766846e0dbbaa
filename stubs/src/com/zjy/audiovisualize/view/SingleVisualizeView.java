// Stand-in for AudioVisualize's SingleVisualizeView (library not available here): the bar visualizer drawn in one colour.
package com.zjy.audiovisualize.view;

import android.content.Context;
import android.util.AttributeSet;

public class SingleVisualizeView extends AudioVisualizeView {

    public SingleVisualizeView(Context context) {
        super(context);
    }

    public SingleVisualizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
