package com.tech.bazaar.compose.common.ui.common

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.tech.bazaar.compose.common.theme.AppTheme

/**
 * By default this loops forever at 2.5x speed.
 */
@Composable
fun LottieAnimationComponent(
    @RawRes animationId: Int,
    iteration: Int = LottieConstants.IterateForever,
    speed: Float = 2.5f,
    modifier: Modifier = Modifier.size(AppTheme.lottieHeight),
) {
    // Composition is a result parsed from a lottie json file.
    // rememberLottieComposition is going to parse json and return result in LottieCompositionResult
    val compositionResult = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(animationId))

    // animate progress
    val progress = animateLottieCompositionAsState(
        composition = compositionResult.value, // our parsed json
        isPlaying = true,
        restartOnPlay = false,
        iterations = iteration, // number of iterations
        speed = speed, // speed of an animation
    )

    // compositionResult.value stays null until the raw JSON is parsed, so nothing is drawn before
    // then. Because restartOnPlay is false and isPlaying is always true, recomposition does not
    // restart the animation.
    LottieAnimation(
        composition = compositionResult.value,
        progress = progress.value,
        modifier = modifier,
    )
}
