/*
 * Builds RoundButtonDrawable objects from Robolectric attribute sets and checks their stroke
 * width, colours per state and corner radii. Drawing uses native graphics mode, so pixels read
 * back from the bitmap hold the colours actually painted. The first test uses framework colour
 * state lists, so both border and fill change when the state becomes selected. The second fixes
 * the priority among qmui_radius, the per-corner radii and qmui_isRadiusAdjustBounds.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import com.qmuiteam.qmui.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.AttributeSetBuilder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundButtonDrawableTest {
    /**
     * The colour asserts look up state lists with these same arrays that are passed to setState,
     * so expected and drawn colours match for each state.
     */
    private static final int[] DEFAULT = {};
    private static final int[] SELECTED = {android.R.attr.state_selected};
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * attrs alternates an attribute id string and its value, so an odd count throws
     * ArrayIndexOutOfBoundsException at attrs[i + 1].
     */
    private RoundButtonDrawable fromAttributes(String... attrs) {
        AttributeSetBuilder builder = Robolectric.buildAttributeSet();
        for (int i = 0; i < attrs.length; i += 2) {
            builder.addAttribute(Integer.parseInt(attrs[i]), attrs[i + 1]);
        }
        return RoundButtonDrawable.fromAttributes(context, builder.build(), 0);
    }

    /**
     * Ids are turned into strings so that they can share one varargs array with the values.
     */
    private static String attr(int id) {
        return Integer.toString(id);
    }

    /** Pixels at the top edge (border), the middle (background) and the top-left corner. */
    private static int[] draw(RoundButtonDrawable drawable) {
        // The bitmap matches the 200 by 81 bounds the tests set, so every sampled pixel lies
        // inside the drawable.
        Bitmap bitmap = Bitmap.createBitmap(200, 81, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        // (100, 1) is inside the 4px border on the top edge, (100, 40) is the vertical centre
        // inside the fill, and (0, 0) is the corner, which is transparent when rounded but filled
        // when square.
        return new int[] {bitmap.getPixel(100, 1), bitmap.getPixel(100, 40), bitmap.getPixel(0, 0)};
    }

    @Test
    public void coloursByStateBorderAndBoundsRadius() {
        RoundButtonDrawable drawable = fromAttributes(
                attr(R.attr.qmui_backgroundColor), "@android:color/primary_text_dark_nodisable",
                attr(R.attr.qmui_borderColor), "@android:color/tab_indicator_text",
                attr(R.attr.qmui_borderWidth), "4px",
                attr(R.attr.qmui_isRadiusAdjustBounds), "true");
        ColorStateList background = context.getColorStateList(android.R.color.primary_text_dark_nodisable);
        ColorStateList border = context.getColorStateList(android.R.color.tab_indicator_text);
        // "4px" comes back as exactly 4, with no density scaling.
        assertEquals(4, drawable.getStrokeWidth());
        // The drawable is stateful because its colours come from state lists.
        assertTrue(drawable.isStateful());

        drawable.setBounds(0, 0, 200, 81);
        // With no set radius and bounds rounding on, the radius follows the shorter side: half of
        // the 81-pixel height, rounded down, gives the asserted 40.
        assertEquals(40f, drawable.getCornerRadius(), 0f);
        drawable.setState(DEFAULT);
        int[] pixels = draw(drawable);
        assertEquals(border.getColorForState(DEFAULT, 0), pixels[0]);
        assertEquals(background.getColorForState(DEFAULT, 0), pixels[1]);
        // A 40-pixel radius rounds the corner away, so nothing is painted at (0, 0).
        assertEquals(0, pixels[2]);

        // setState returns true here because moving to the selected state changes what is drawn.
        assertTrue(drawable.setState(SELECTED));
        pixels = draw(drawable);
        assertEquals(border.getColorForState(SELECTED, 0), pixels[0]);
        assertEquals(background.getColorForState(SELECTED, 0), pixels[1]);
    }

    @Test
    public void radiusRules() {
        // a set radius wins over qmui_isRadiusAdjustBounds
        RoundButtonDrawable radius = fromAttributes(
                attr(R.attr.qmui_radius), "10px", attr(R.attr.qmui_isRadiusAdjustBounds), "true");
        radius.setBounds(0, 0, 200, 81);
        assertEquals(10f, radius.getCornerRadius(), 0f);

        // any corner radius overrides qmui_radius and stops the bounds rounding
        RoundButtonDrawable corners = fromAttributes(
                attr(R.attr.qmui_radius), "10px", attr(R.attr.qmui_isRadiusAdjustBounds), "true",
                attr(R.attr.qmui_radiusTopLeft), "1px", attr(R.attr.qmui_radiusTopRight), "2px",
                attr(R.attr.qmui_radiusBottomLeft), "3px", attr(R.attr.qmui_radiusBottomRight), "4px");
        corners.setBounds(0, 0, 200, 81);
        // The array holds x and y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so bottom-right's 4 comes before bottom-left's 3.
        assertArrayEquals(new float[] {1, 1, 2, 2, 4, 4, 3, 3}, corners.getCornerRadii(), 0f);

        // no radius and qmui_isRadiusAdjustBounds unset: square corners whatever the bounds
        RoundButtonDrawable plain = fromAttributes(attr(R.attr.qmui_backgroundColor), "#ff3366cc");
        plain.setBounds(0, 0, 200, 81);
        assertEquals(0f, plain.getCornerRadius(), 0f);
        // With no per-corner values there is no radii array at all.
        assertNull(plain.getCornerRadii());
        // The corner pixel takes the fill colour, which shows that the corner stays square.
        assertEquals(0xff3366cc, draw(plain)[2]);
    }
}
