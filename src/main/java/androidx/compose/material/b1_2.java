package androidx.compose.material;

/**
 * The app's factory module under this short name: the instance ShipperComponent holds as
 * factoryModule. It carries no state of its own.
 */
public final class b1_2 {
}
