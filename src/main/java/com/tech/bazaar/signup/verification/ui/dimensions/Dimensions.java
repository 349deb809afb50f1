/*
 * Holds a fixed scale of spacing values as floats: view0 is 0, view1 is 1, and each viewNx is N
 * times 4, so view12x is 48 and view50x is 200. Every field is final and set in the no-argument
 * constructor, so every instance carries the same numbers. equals, hashCode and toString each walk
 * the fields in declaration order. All three must be kept in step when a field is added or
 * removed, or equal objects could hash apart or print incompletely.
 */
package com.tech.bazaar.signup.verification.ui.dimensions;

import androidx.activity.result.d_2;
import androidx.compose.animation.b;

import units.DpValues;

public final class Dimensions {
    public final float view0;

    /**
     * A single unit, not a step of 4: view1 is 1 while view1x is 4.
     */
    public final float view1;

    public final float view1x;

    public final float view2x;

    public final float view3x;

    public final float view4x;

    public final float view5x;

    public final float view6x;

    public final float view7x;

    public final float view8x;

    public final float view9x;

    public final float view10x;

    public final float view11x;

    public final float view12x;

    public final float view13x;

    public final float view14x;

    public final float view15x;

    public final float view16x;

    public final float view17x;

    public final float view18x;

    public final float view19x;

    public final float view20x;

    public final float view21x;

    public final float view22x;

    public final float view23x;

    public final float view24x;

    public final float view25x;

    /**
     * The series jumps here from 25 to 30 steps, so 104 through 116 have no field, and view30x is
     * 30 × 4 = 120.
     */
    public final float view30x;

    public final float view50x;

    /**
     * The values are literals rather than computed from a step, so changing the scale means
     * editing each assignment.
     */
    public Dimensions() {
        this.view0 = 0;
        this.view1 = 1;
        this.view1x = 4;
        this.view2x = 8;
        this.view3x = 12;
        this.view4x = 16;
        this.view5x = 20;
        this.view6x = 24;
        this.view7x = 28;
        this.view8x = 32;
        this.view9x = 36;
        this.view10x = 40;
        this.view11x = 44;
        this.view12x = 48;
        this.view13x = 52;
        this.view14x = 56;
        this.view15x = 60;
        this.view16x = 64;
        this.view17x = 68;
        this.view18x = 72;
        this.view19x = 76;
        this.view20x = 80;
        this.view21x = 84;
        this.view22x = 88;
        this.view23x = 92;
        this.view24x = 96;
        this.view25x = 100;
        this.view30x = 120;
        this.view50x = 200;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check skips the field-by-field walk when an object is compared with itself.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        if (!(obj instanceof Dimensions)) {
            return false;
        }
        Dimensions dimensions = (Dimensions) obj;
        // Compares all 29 fields pairwise through DpValues.areEqual, and && stops at the first
        // pair that differs.
        return DpValues.areEqual(this.view0, dimensions.view0) && DpValues.areEqual(this.view1, dimensions.view1) && DpValues.areEqual(this.view1x, dimensions.view1x) && DpValues.areEqual(this.view2x, dimensions.view2x) && DpValues.areEqual(this.view3x, dimensions.view3x) && DpValues.areEqual(this.view4x, dimensions.view4x) && DpValues.areEqual(this.view5x, dimensions.view5x) && DpValues.areEqual(this.view6x, dimensions.view6x) && DpValues.areEqual(this.view7x, dimensions.view7x) && DpValues.areEqual(this.view8x, dimensions.view8x) && DpValues.areEqual(this.view9x, dimensions.view9x) && DpValues.areEqual(this.view10x, dimensions.view10x) && DpValues.areEqual(this.view11x, dimensions.view11x) && DpValues.areEqual(this.view12x, dimensions.view12x) && DpValues.areEqual(this.view13x, dimensions.view13x) && DpValues.areEqual(this.view14x, dimensions.view14x) && DpValues.areEqual(this.view15x, dimensions.view15x) && DpValues.areEqual(this.view16x, dimensions.view16x) && DpValues.areEqual(this.view17x, dimensions.view17x) && DpValues.areEqual(this.view18x, dimensions.view18x) && DpValues.areEqual(this.view19x, dimensions.view19x) && DpValues.areEqual(this.view20x, dimensions.view20x) && DpValues.areEqual(this.view21x, dimensions.view21x) && DpValues.areEqual(this.view22x, dimensions.view22x) && DpValues.areEqual(this.view23x, dimensions.view23x) && DpValues.areEqual(this.view24x, dimensions.view24x) && DpValues.areEqual(this.view25x, dimensions.view25x) && DpValues.areEqual(this.view30x, dimensions.view30x) && DpValues.areEqual(this.view50x, dimensions.view50x);
    }

    @Override
    public final int hashCode() {
        // Seeds the running hash with view0's hash times 31. Each following line then passes the
        // next field, the running result and 31 to d_2.b.
        int result = Float.hashCode(this.view0) * 31;
        result = d_2.b(this.view1, result, 31);
        result = d_2.b(this.view1x, result, 31);
        result = d_2.b(this.view2x, result, 31);
        result = d_2.b(this.view3x, result, 31);
        result = d_2.b(this.view4x, result, 31);
        result = d_2.b(this.view5x, result, 31);
        result = d_2.b(this.view6x, result, 31);
        result = d_2.b(this.view7x, result, 31);
        result = d_2.b(this.view8x, result, 31);
        result = d_2.b(this.view9x, result, 31);
        result = d_2.b(this.view10x, result, 31);
        result = d_2.b(this.view11x, result, 31);
        result = d_2.b(this.view12x, result, 31);
        result = d_2.b(this.view13x, result, 31);
        result = d_2.b(this.view14x, result, 31);
        result = d_2.b(this.view15x, result, 31);
        result = d_2.b(this.view16x, result, 31);
        result = d_2.b(this.view17x, result, 31);
        result = d_2.b(this.view18x, result, 31);
        result = d_2.b(this.view19x, result, 31);
        result = d_2.b(this.view20x, result, 31);
        result = d_2.b(this.view21x, result, 31);
        result = d_2.b(this.view22x, result, 31);
        result = d_2.b(this.view23x, result, 31);
        result = d_2.b(this.view24x, result, 31);
        result = d_2.b(this.view25x, result, 31);
        result = d_2.b(this.view30x, result, 31);
        // view50x is added to the running result directly, with no further multiplication by 31.
        return Float.hashCode(this.view50x) + result;
    }

    @Override
    public final String toString() {
        // Output uses underscore labels such as view_1x, which differ from the field names.
        StringBuilder builder = new StringBuilder();
        builder.append("Dimensions(view_0=");
        // Each call gets the current field, the builder and the label of the next field, so every
        // label is appended one call ahead of its value.
        b.f(this.view0, builder, ", view_1=");
        b.f(this.view1, builder, ", view_1x=");
        b.f(this.view1x, builder, ", view_2x=");
        b.f(this.view2x, builder, ", view_3x=");
        b.f(this.view3x, builder, ", view_4x=");
        b.f(this.view4x, builder, ", view_5x=");
        b.f(this.view5x, builder, ", view_6x=");
        b.f(this.view6x, builder, ", view_7x=");
        b.f(this.view7x, builder, ", view_8x=");
        b.f(this.view8x, builder, ", view_9x=");
        b.f(this.view9x, builder, ", view_10x=");
        b.f(this.view10x, builder, ", view_11x=");
        b.f(this.view11x, builder, ", view_12x=");
        b.f(this.view12x, builder, ", view_13x=");
        b.f(this.view13x, builder, ", view_14x=");
        b.f(this.view14x, builder, ", view_15x=");
        b.f(this.view15x, builder, ", view_16x=");
        b.f(this.view16x, builder, ", view_17x=");
        b.f(this.view17x, builder, ", view_18x=");
        b.f(this.view18x, builder, ", view_19x=");
        b.f(this.view19x, builder, ", view_20x=");
        b.f(this.view20x, builder, ", view_21x=");
        b.f(this.view21x, builder, ", view_22x=");
        b.f(this.view22x, builder, ", view_23x=");
        b.f(this.view23x, builder, ", view_24x=");
        b.f(this.view24x, builder, ", view_25x=");
        b.f(this.view25x, builder, ", view_30x=");
        b.f(this.view30x, builder, ", view_50x=");
        // view50x has no following label, so it is appended on its own through DpValues.asString
        // before the closing parenthesis.
        builder.append((Object) DpValues.asString(this.view50x));
        builder.append(')');
        return builder.toString();
    }
}
