package androidx.compose.foundation.layout;

/**
 * The app's application module under this short name: the instance ShipperComponent holds as
 * applicationModule and hands to providers.ApplicationModuleProviders. It carries no state of its
 * own.
 */
public final class s0_2 {
}
