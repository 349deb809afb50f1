package androidx.compose.foundation.text.selection;

/**
 * The app's utility/UI module under this short name: ShipperComponent holds two instances
 * (utilityModule, uiModule). It carries no state of its own.
 */
public final class c_2 {
}
