/*
 * Implements several interfaces in one class. The styleable getters return positions within the
 * generated ShapeEditText styleable array, not attribute values. The formatter methods turn wheel
 * numbers into display strings, and firstNonEmpty picks a value out of an argument list.
 * Name-based resource lookups share two static caches, resources and packageName, which are filled
 * lazily from the first Context passed in.
 */
package app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.hjq.shape.R;

import org.json.JSONObject;

import resolver.ValueResolver;

import shape.ShapeStyleable;
import shape.TextStyleable;

import wheel.WheelFormatter;

public class ShapeAttrProvider implements WheelFormatter, ShapeStyleable, TextStyleable, ValueResolver {

    /**
     * Set on the first getResourceId call and reused for every later lookup, whatever Context is
     * passed then.
     */
    public static Resources resources;
    /**
     * Filled lazily in the same way; once set, it fixes the package in which every name is looked
     * up.
     */
    public static String packageName;

    /**
     * Resolves a resource id by name and type through Resources.getIdentifier, which returns 0
     * when no such resource exists. The packageName assignment sits inside the ternary, so it runs
     * only while the field is still null. No synchronization guards the two caches, so concurrent
     * first calls may each fill them.
     */
    public static int getResourceId(Context context, String name, String type) {
        if (resources == null) resources = context.getResources();
        return resources.getIdentifier(name, type, packageName == null ? (packageName = context.getPackageName()) : packageName);
    }

    /**
     * Shortcut for drawable lookups: name "ic_back" gives the same id as getResourceId(context,
     * "ic_back", "drawable"), or 0 if there is no such drawable.
     */
    public static int getDrawableResourceId(Context context, String name) {
        return getResourceId(context, name, "drawable");
    }

    // Values below 1000 are shifted up by 1000
    @Override
    public String formatYear(int value) {
        // For example, 23 becomes 1023, 999 becomes 1999, and 1500 stays as it is.
        return String.valueOf(value < 1000 ? 1000 + value : value);
    }

    /**
     * Each getter from here on returns an index into the styleable array, not a color or size; the
     * actual value has to be read from obtained attributes at that index.
     */
    @Override
    public int getTextFocusedColor() {
        return R.styleable.ShapeEditText_shape_textFocusedColor;
    }

    @Override
    public int getType() {
        return R.styleable.ShapeEditText_shape_type;
    }

    @Override
    public int getTextStartColor() {
        return R.styleable.ShapeEditText_shape_textStartColor;
    }

    @Override
    public int getTextColor() {
        return R.styleable.ShapeEditText_shape_textColor;
    }

    @Override
    public int getTextSelectedColor() {
        return R.styleable.ShapeEditText_shape_textSelectedColor;
    }

    @Override
    public int getTextPressedColor() {
        return R.styleable.ShapeEditText_shape_textPressedColor;
    }

    @Override
    public int getTextDisabledColor() {
        return R.styleable.ShapeEditText_shape_textDisabledColor;
    }

    @Override
    public int getTextEndColor() {
        return R.styleable.ShapeEditText_shape_textEndColor;
    }

    @Override
    public int getTextGradientOrientation() {
        return R.styleable.ShapeEditText_shape_textGradientOrientation;
    }

    @Override
    public int getTextCenterColor() {
        return R.styleable.ShapeEditText_shape_textCenterColor;
    }

    @Override
    public int getTextStrokeColor() {
        return R.styleable.ShapeEditText_shape_textStrokeColor;
    }

    @Override
    public int getTextStrokeSize() {
        return R.styleable.ShapeEditText_shape_textStrokeSize;
    }

    /**
     * Solid getters give indices for the fill color in each view state and for the fill gradient.
     */
    @Override
    public int getSolidColor() {
        return R.styleable.ShapeEditText_shape_solidColor;
    }

    @Override
    public int getSolidFocusedColor() {
        return R.styleable.ShapeEditText_shape_solidFocusedColor;
    }

    @Override
    public int getSolidDisabledColor() {
        return R.styleable.ShapeEditText_shape_solidDisabledColor;
    }

    @Override
    public int getSolidPressedColor() {
        return R.styleable.ShapeEditText_shape_solidPressedColor;
    }

    @Override
    public int getSolidGradientStartColor() {
        return R.styleable.ShapeEditText_shape_solidGradientStartColor;
    }

    @Override
    public int getSolidSelectedColor() {
        return R.styleable.ShapeEditText_shape_solidSelectedColor;
    }

    /**
     * One index covers all corners together, followed by one index for each corner.
     */
    @Override
    public int getRadius() {
        return R.styleable.ShapeEditText_shape_radius;
    }

    @Override
    public int getRadiusInTopLeft() {
        return R.styleable.ShapeEditText_shape_radiusInTopLeft;
    }

    @Override
    public int getRadiusInTopRight() {
        return R.styleable.ShapeEditText_shape_radiusInTopRight;
    }

    @Override
    public int getRadiusInBottomLeft() {
        return R.styleable.ShapeEditText_shape_radiusInBottomLeft;
    }

    @Override
    public int getRadiusInBottomRight() {
        return R.styleable.ShapeEditText_shape_radiusInBottomRight;
    }

    /**
     * Stroke getters cover per-state stroke colors, size, dash pattern and stroke gradient.
     */
    @Override
    public int getStrokeColor() {
        return R.styleable.ShapeEditText_shape_strokeColor;
    }

    @Override
    public int getStrokeSelectedColor() {
        return R.styleable.ShapeEditText_shape_strokeSelectedColor;
    }

    @Override
    public int getStrokeFocusedColor() {
        return R.styleable.ShapeEditText_shape_strokeFocusedColor;
    }

    @Override
    public int getStrokeDisabledColor() {
        return R.styleable.ShapeEditText_shape_strokeDisabledColor;
    }

    @Override
    public int getStrokePressedColor() {
        return R.styleable.ShapeEditText_shape_strokePressedColor;
    }

    @Override
    public int getStrokeSize() {
        return R.styleable.ShapeEditText_shape_strokeSize;
    }

    @Override
    public int getStrokeDashGap() {
        return R.styleable.ShapeEditText_shape_strokeDashGap;
    }

    @Override
    public int getStrokeDashSize() {
        return R.styleable.ShapeEditText_shape_strokeDashSize;
    }

    @Override
    public int getStrokeGradientStartColor() {
        return R.styleable.ShapeEditText_shape_strokeGradientStartColor;
    }

    @Override
    public int getStrokeGradientCenterColor() {
        return R.styleable.ShapeEditText_shape_strokeGradientCenterColor;
    }

    @Override
    public int getStrokeGradientColor() {
        return R.styleable.ShapeEditText_shape_strokeGradientColor;
    }

    @Override
    public int getStrokeGradientOrientation() {
        return R.styleable.ShapeEditText_shape_strokeGradientOrientation;
    }

    /**
     * These three getters return the plain constant 0 rather than a styleable index.
     */
    @Override
    public int getDefaultValue() {
        return 0;
    }

    @Override
    public int getEmptyValue() {
        return 0;
    }

    @Override
    public int getUnusedValue() {
        return 0;
    }

    @Override
    public int getSolidGradientOrientation() {
        return R.styleable.ShapeEditText_shape_solidGradientOrientation;
    }

    @Override
    public int getSolidGradientCenterColor() {
        return R.styleable.ShapeEditText_shape_solidGradientCenterColor;
    }

    @Override
    public int getSolidGradientEndColor() {
        return R.styleable.ShapeEditText_shape_solidGradientEndColor;
    }

    @Override
    public int getSolidGradientCenterX() {
        return R.styleable.ShapeEditText_shape_solidGradientCenterX;
    }

    @Override
    public int getSolidGradientCenterY() {
        return R.styleable.ShapeEditText_shape_solidGradientCenterY;
    }

    @Override
    public int getSolidGradientType() {
        return R.styleable.ShapeEditText_shape_solidGradientType;
    }

    @Override
    public int getSolidGradientRadius() {
        return R.styleable.ShapeEditText_shape_solidGradientRadius;
    }

    @Override
    public int getHeight() {
        return R.styleable.ShapeEditText_shape_height;
    }

    @Override
    public int getWidth() {
        return R.styleable.ShapeEditText_shape_width;
    }

    @Override
    public int getShadowColor() {
        return R.styleable.ShapeEditText_shape_shadowColor;
    }

    @Override
    public int getShadowOffsetY() {
        return R.styleable.ShapeEditText_shape_shadowOffsetY;
    }

    @Override
    public int getShadowSize() {
        return R.styleable.ShapeEditText_shape_shadowSize;
    }

    @Override
    public int getShadowOffsetX() {
        return R.styleable.ShapeEditText_shape_shadowOffsetX;
    }

    @Override
    public int getLineGravity() {
        return R.styleable.ShapeEditText_shape_lineGravity;
    }

    /**
     * Ring getters cover the inner radius and the thickness, each as an absolute size and as a
     * ratio.
     */
    @Override
    public int getRingInnerRadiusSize() {
        return R.styleable.ShapeEditText_shape_ringInnerRadiusSize;
    }

    @Override
    public int getRingThicknessRatio() {
        return R.styleable.ShapeEditText_shape_ringThicknessRatio;
    }

    @Override
    public int getRingThicknessSize() {
        return R.styleable.ShapeEditText_shape_ringThicknessSize;
    }

    @Override
    public int getRingInnerRadiusRatio() {
        return R.styleable.ShapeEditText_shape_ringInnerRadiusRatio;
    }

    /**
     * Prepends a single zero for values under 10: 7 gives "07" and 12 gives "12", while 123 stays
     * "123". Negative values also get the zero, so -3 gives "0-3".
     */
    @Override
    public String formatTwoDigits(int value) {
        return (value < 10 ? "0" : "") + value;
    }

    /**
     * Computes exactly the same string as formatTwoDigits for every input.
     */
    @Override
    public String padTwoDigits(int value) {
        return (value < 10 ? "0" : "") + value;
    }

    // Returns the first argument whose text is neither empty nor "null"
    @Override
    public Object firstNonEmpty(JSONObject extension, Object[] pathKeys) {
        // The extension argument is never read; only pathKeys decides the result. A null or empty
        // array skips the loop and yields null.
        if (pathKeys != null && pathKeys.length > 0) {
            for (int i = 0; i < pathKeys.length; i++) {
                // String.valueOf turns a null element into the text "null", which the check below
                // rejects, so null entries are skipped just like the literal string "null".
                String value = String.valueOf(pathKeys[i]);
                if (!TextUtils.isEmpty(value) && !TextUtils.equals(value, "null")) {
                    // Returns the element's string form, not the element itself: for {"", null,
                    // 42} the result is the String "42".
                    return value;
                }
            }
        }
        // Reached when every element is empty or "null", or when there are no elements.
        return null;
    }
}
