// Stand-in for the wheel picker library's TimeWheelLayout: a type only (no wheels are drawn).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TimeWheelLayout extends LinearLayout {
    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
