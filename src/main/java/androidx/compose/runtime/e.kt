package androidx.compose.runtime

/** The composer, as the compiled restart lambdas (SetRadioContent, ComposeRadioGroupContent) take it. */
typealias e = Composer
