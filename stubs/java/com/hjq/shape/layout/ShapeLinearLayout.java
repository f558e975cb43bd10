// Stand-in for ShapeView's ShapeLinearLayout: a LinearLayout with a solid, rounded background from its attrs.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.hjq.shape.R;
import com.hjq.shape.ShapeStyle;

public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeStyle.apply(this, context, attrs, R.styleable.ShapeLinearLayout,
                R.styleable.ShapeLinearLayout_shape_solidColor, R.styleable.ShapeLinearLayout_shape_radius);
    }
}
