package androidx.compose.ui.graphics

/** A brush that draws with a shader (ShaderSpan's brush). */
typealias s0_2 = ShaderBrush
