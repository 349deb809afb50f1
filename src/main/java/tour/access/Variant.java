/*
 * Six singleton Variant kinds, each a nested final subclass exposing one shared INSTANCE. None
 * carries fields or behavior, so the subclass itself is the whole value and callers compare by
 * identity or instanceof. Nothing here orders or ranks them.
 */
package tour.access;

public abstract class Variant {
    public static final class VariantEpsilon extends Variant {
        public static final VariantEpsilon INSTANCE = new VariantEpsilon();
    }
    public static final class VariantAlpha extends Variant {
        public static final VariantAlpha INSTANCE = new VariantAlpha();
    }
    public static final class VariantGamma extends Variant {
        public static final VariantGamma INSTANCE = new VariantGamma();
    }
    public static final class VariantDelta extends Variant {
        public static final VariantDelta INSTANCE = new VariantDelta();
    }
    public static final class VariantBeta extends Variant {
        public static final VariantBeta INSTANCE = new VariantBeta();
    }
    public static final class VariantZeta extends Variant {
        public static final VariantZeta INSTANCE = new VariantZeta();
    }
}
