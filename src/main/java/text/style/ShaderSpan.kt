package text.style

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.ShaderBrush
import app.input.Preconditions
import graphics.Color
import util.RangeUtils

/**
 * Span where a brush's shader is used to paint the underlying text.
 */
class ShaderSpan(val brush: ShaderBrush, val alpha: Float) :
    CharacterStyle(),
    UpdateAppearance {
    /**
     * Stores both the [Color] and the [Shader] obtained from the brush in the last run of
     * [updateDrawState]. This avoids having to generate a new [Shader] each time if the
     * color has not changed.
     */
    var cachedColorShader: Pair<Color, Shader>? = null

    /**
     * The last drawn color that is used to obtain a new shader when it changes
     */
    var color: Long = Color.Unspecified

    override fun updateDrawState(textPaint: TextPaint) {
        // A NaN alpha leaves the paint alpha untouched; otherwise it is clamped to 0..1 and
        // scaled, e.g. 0.4 gives 102 and 1.5 gives 255.
        if (!alpha.isNaN()) {
            textPaint.alpha =
                Preconditions.roundToInt(RangeUtils.coerceIn(alpha, 0f, 1f) * 255)
        }

        // While color is Unspecified no shader is set, though alpha above still applies.
        if (color == Color.Unspecified) return

        // Retrieve the cached shader if we have one, otherwise get a new Shader supplied by
        // the brush.
        val cachedPair = cachedColorShader
        // The brush is asked for a new shader only when color differs from the cached color; the
        // cache always ends up holding the latest pair.
        val shader =
            if (cachedPair != null && Color.areEqual(cachedPair.first.value, color)) {
                cachedPair.second
            } else {
                brush.b(color)
            }
        textPaint.shader = shader
        // update the cache
        val colorKey = Color(color)
        cachedColorShader = colorKey to shader
    }
}
