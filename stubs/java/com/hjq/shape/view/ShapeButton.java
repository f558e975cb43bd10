// Stand-in for ShapeView's ShapeButton: a button with a solid, rounded background from its attrs.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.hjq.shape.R;
import com.hjq.shape.ShapeStyle;

public class ShapeButton extends AppCompatButton {
    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeStyle.apply(this, context, attrs, R.styleable.ShapeButton, R.styleable.ShapeButton_shape_solidColor,
                R.styleable.ShapeButton_shape_radius);
    }
}
