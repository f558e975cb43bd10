// Stand-in for ShapeView (com.hjq.shape): reads shape_solidColor and shape_radius into a rounded background.
package com.hjq.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/** Shared by ShapeButton and ShapeLinearLayout; a view without shape_solidColor keeps its own background. */
public final class ShapeStyle {
    private ShapeStyle() {
    }

    /**
     * Only the solid colour and corner radius are read in this stub; ShapeView also reads stroke,
     * gradient and other shape attributes.
     */
    public static void apply(View view, Context context, AttributeSet attrs, int[] styleable, int solidIndex,
                             int radiusIndex) {
        TypedArray a = context.obtainStyledAttributes(attrs, styleable);
        try {
            if (!a.hasValue(solidIndex)) return;
            GradientDrawable d = new GradientDrawable();
            d.setColor(a.getColor(solidIndex, 0));
            d.setCornerRadius(a.getDimension(radiusIndex, 0f));
            view.setBackground(d);
        } finally {
            a.recycle();
        }
    }
}
