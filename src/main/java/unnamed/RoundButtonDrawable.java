/*
 * Builds a GradientDrawable for rounded buttons from QMUIRoundButton attributes and keeps its fill
 * and border colors in step with the view state. fromAttributes reads the color lists, border
 * width and radii, then calls applyBackgroundColor and applyStroke. On Lollipop and later these
 * hand the color lists to GradientDrawable; on earlier versions they resolve one color for the
 * current state. onStateChange re-resolves the stored lists when the state changes, and
 * onBoundsChange makes a pill shape when radiusAdjustBounds is set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.qmuiteam.qmui.R;

/**
 * QMUI 圆角按钮背景，实现背景色、圆角、边框的效果。
 * <p>
 * 根据 state 通过 {@link ColorStateList} 切换背景色/边框，5.0 以下由本类自行按 state 取色。
 */
public class RoundButtonDrawable extends GradientDrawable {
    /**
     * When true, onBoundsChange sets the corner radius to half the shorter side. fromAttributes
     * always overwrites this default.
     */
    private boolean radiusAdjustBounds = true;
    //描边
    private int strokeWidth = 0;

    /**
     * Stored only below Lollipop, where this class resolves the fill color itself. When it is
     * null, onStateChange leaves the fill alone.
     */
    private ColorStateList backgroundColor;
    /**
     * Stored on every applyStroke call at any API level. While it is non-null, onStateChange
     * re-applies the stroke as one resolved color.
     */
    private ColorStateList strokeColor;

    public static RoundButtonDrawable fromAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QMUIRoundButton, defStyleAttr, 0);
        ColorStateList bgColor = typedArray.getColorStateList(R.styleable.QMUIRoundButton_qmui_backgroundColor);
        //描边颜色
        ColorStateList strokeColor = typedArray.getColorStateList(R.styleable.QMUIRoundButton_qmui_borderColor);
        //描边宽度
        int strokeWidth = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_borderWidth, 0);

        boolean radiusAdjustBounds = typedArray.getBoolean(R.styleable.QMUIRoundButton_qmui_isRadiusAdjustBounds, false);
        int radius = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radius, 0);
        int topLeftRadius = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopLeft, 0);
        int topRightRadius = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopRight, 0);
        int bottomLeftRadius = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomLeft, 0);
        int bottomRightRadius = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomRight, 0);
        // Every attribute value is read before recycle, because the TypedArray must not be used
        // after it.
        typedArray.recycle();

        RoundButtonDrawable drawable = new RoundButtonDrawable();
        drawable.applyBackgroundColor(bgColor);
        drawable.applyStroke(strokeWidth, strokeColor);

        // Any non-zero corner radius switches to per-corner radii. This ignores qmui_radius and
        // turns off radiusAdjustBounds, so resizing does not replace the given corners.
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            float[] radii = new float[8];
            //topLeftRadius，topLeftRadius对应radii[0]和radii[1]，二者效果相同，表示左上角的角度，可以为不同值，形成椭圆；
            //topRightRadius，topRightRadius对应radii[2]和radii[3]，二者效果相同，表示右上角的角度；
            //bottomRightRadius，bottomRightRadius对应radii[4]和radii[5]，二者效果相同，表示右下角的角度；
            //bottomLeftRadius，bottomLeftRadius对应radii[6]和radii[7]，二者效果相同，表示左下角的角度；
            radii[0] = radii[1] = topLeftRadius;
            radii[2] = radii[3] = topRightRadius;
            radii[4] = radii[5] = bottomRightRadius;
            radii[6] = radii[7] = bottomLeftRadius;
            drawable.setCornerRadii(radii);
            radiusAdjustBounds = false;
        } else {
            //设置圆角矩形大小
            drawable.setCornerRadius(radius);
            //指定了圆角时不再按边界自适应
            radiusAdjustBounds = radius <= 0 && radiusAdjustBounds;
        }
        // Example: qmui_radius of 8px gives false. A radius of 0 with qmui_isRadiusAdjustBounds
        // true gives true, so a 200x60 button gets a 30px radius when it is laid out.
        drawable.setRadiusAdjustBounds(radiusAdjustBounds);
        return drawable;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setRadiusAdjustBounds(boolean radiusAdjustBounds) {
        this.radiusAdjustBounds = radiusAdjustBounds;
    }

    public void setStrokeColor(@Nullable ColorStateList colorStateList) {
        // Keeps the current strokeWidth, so use applyStroke when the width must change as well.
        applyStroke(strokeWidth, colorStateList);
    }

    //设置描边的属性
    public void applyStroke(int strokeWidth, @Nullable ColorStateList strokeColors) {
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColors;
        // From Lollipop on, the whole color list is handed to GradientDrawable. Earlier versions
        // get one color picked for the current state, which is transparent when the list is null
        // or nothing matches.
        if (isLollipopOrLater()) {
            super.setStroke(strokeWidth, strokeColors);
        } else {
            setStroke(strokeWidth, strokeColors == null ? Color.TRANSPARENT : strokeColors.getColorForState(getState(), Color.TRANSPARENT));
        }
    }


    public void applyBackgroundColor(@Nullable ColorStateList colorStateList) {
        if (isLollipopOrLater()) {
            super.setColor(colorStateList);
        } else {
            backgroundColor = colorStateList;
            setColor(colorStateList == null ? Color.TRANSPARENT : colorStateList.getColorForState(getState(), Color.TRANSPARENT));
        }
    }

    @Override
    public boolean isStateful() {
        // Reports stateful when either stored list varies by state, so that state changes reach
        // onStateChange.
        return (backgroundColor != null && backgroundColor.isStateful()) ||
                (strokeColor != null && strokeColor.isStateful()) || super.isStateful();
    }

    private boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (radiusAdjustBounds) {
            // This uses integer division, so bounds of 200x61 give a radius of 30.
            setCornerRadius(Math.min(bounds.width(), bounds.height()) / 2);
        }
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        // Any stored list forces a true result because its color was just re-applied, and true
        // tells the caller to redraw.
        boolean result = super.onStateChange(stateSet);
        if (backgroundColor != null) {
            // Color.TRANSPARENT is used when no state in the list matches.
            setColor(backgroundColor.getColorForState(stateSet, Color.TRANSPARENT));
            result = true;
        }
        if (strokeColor != null) {
            int strokeColorForState = strokeColor.getColorForState(stateSet, Color.TRANSPARENT);
            setStroke(strokeWidth, strokeColorForState);
            result = true;
        }
        return result;
    }
}
