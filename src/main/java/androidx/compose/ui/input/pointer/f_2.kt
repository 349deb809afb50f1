package androidx.compose.ui.input.pointer

/**
 * What AnalyticsImpl hands its providers: c, the context holder; d, the clock.
 */
class f_2(@JvmField val c: Any, @JvmField val d: Any)
