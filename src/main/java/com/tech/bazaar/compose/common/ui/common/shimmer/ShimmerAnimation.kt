/*
 * Drives a looping diagonal gradient and hands it to its content lambda, which paints placeholders
 * with it. The animated value is read during composition, so the brush is rebuilt and the content
 * recomposed on every frame.
 */
package com.tech.bazaar.compose.common.ui.common.shimmer

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import com.tech.bazaar.compose.common.theme.ThemeColors

@Composable
fun ShimmerAnimation(content: @Composable (brush: Brush) -> Unit) {
    val transition = rememberInfiniteTransition()
    // Runs from 0 to 1000 over 1200 ms, then jumps back to 0 instead of reversing.
    val translateAnim = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(1200, easing = FastOutLinearInEasing),
            repeatMode = RepeatMode.Restart,
        ),
    )

    // The faint middle stop travels as the end point moves. At value 500 the gradient spans
    // (10,10) to (500,500), so the dimmest spot sits near (255,255).
    val brush = Brush.linearGradient(
        colors = listOf(
            ThemeColors.onSurface.copy(alpha = 0.9f),
            ThemeColors.onSurface.copy(alpha = 0.2f),
            ThemeColors.onSurface.copy(alpha = 0.9f),
        ),
        start = Offset(10f, 10f),
        end = Offset(translateAnim.value, translateAnim.value)
    )
    content(brush)
}
