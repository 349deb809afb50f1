package androidx.compose.ui.graphics

/** A path effect, as DrawStyleSpan casts a stroke's effect before handing the paint none. */
typealias k_2 = PathEffect
