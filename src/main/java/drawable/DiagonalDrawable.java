/*
 * Drawable that paints nothing and ignores alpha and color filters while reporting itself as
 * translucent; it also exposes a zero constant and the cosine of 45 degrees, about 0.7071, as
 * static values.
 */
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class DiagonalDrawable extends Drawable {
    public static final int ZERO;
    public static final double COS_45_DEGREES;
    
    static {
        ZERO = 0;
        COS_45_DEGREES = Math.cos(Math.toRadians(45.0));
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
