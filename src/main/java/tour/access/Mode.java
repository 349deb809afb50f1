/*
 * Four singleton Mode kinds, each a nested final subclass exposing one shared INSTANCE; none holds
 * state, so callers tell them apart by type or identity.
 */
package tour.access;

public abstract class Mode {

    public static final class ModeTwo extends Mode {
        public static final ModeTwo INSTANCE = new ModeTwo();
    }

    public static final class ModeOne extends Mode {
        public static final ModeOne INSTANCE = new ModeOne();
    }

    public static final class ModeThree extends Mode {
        public static final ModeThree INSTANCE = new ModeThree();
    }

    public static final class ModeFour extends Mode {
        public static final ModeFour INSTANCE = new ModeFour();
    }
}
