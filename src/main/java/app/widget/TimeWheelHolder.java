/*
 * Holds one TimeWheelLayout in a final public field and implements WheelListener without declaring
 * any methods of its own.
 */
package app.widget;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

import wheel.WheelListener;

public final class TimeWheelHolder implements WheelListener {

    public final TimeWheelLayout wheelLayout;

    public TimeWheelHolder(TimeWheelLayout wheelLayout) {
        this.wheelLayout = wheelLayout;
    }
}
