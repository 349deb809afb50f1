package text.style

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

/** The brush's createShader for a size packed as graphics.Color holds it. */
fun ShaderBrush.b(size: Long): Shader = createShader(Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())))
