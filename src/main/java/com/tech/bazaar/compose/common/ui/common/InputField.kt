/*
 * Renders a controlled single-line text field with a label, an optional image and prefix, a hint
 * and a colored bottom line. Edits go through InputFieldLimitedChange, which passes them to
 * onValueChange only within maxChar, and the field shows whatever text the caller passes back.
 * Focus is kept in remembered state, updated from the focus callback and read on each composition
 * to pick the bottom line color that InputFieldDecorationBox draws. The Done key clears focus, and
 * focusEnable requests focus on entry.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tech.bazaar.compose.common.theme.InputFieldHeightMedium
import com.tech.bazaar.compose.common.theme.ThemeColors

/**
 * Because value is the text parameter, a rejected edit leaves the field unchanged: with maxChar
 * 30, typing a 31st character calls nothing and the 30 characters stay.
 */
@Composable
fun InputField(
    text: String,
    textStyle: TextStyle = TextStyle(fontSize = 14.sp),
    labelText: String = "",
    labelStyle: TextStyle = MaterialTheme.typography.subtitle1.copy(color = Color(ThemeColors.disabled.toULong())),
    labelModifier: Modifier = Modifier,
    hint: String = "",
    hintStyle: TextStyle = textStyle.copy(color = Color(ThemeColors.text.toULong())),
    keyboardOptions: KeyboardOptions,
    maxChar: Int = 30,
    focusEnable: Boolean = false,
    onValueChange: (String) -> Unit,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: Painter? = null,
    trailingIconModifier: Modifier = Modifier,
    prefix: String = "",
    prefixStyle: TextStyle = TextStyle(),
    isError: Boolean = false,
    inputFieldColor: InputFieldColor = InputFieldColor(),
    inputModifier: Modifier = Modifier,
    modifier: Modifier = Modifier.fillMaxWidth().height(InputFieldHeightMedium),
    iconSpacing: Dp = 0.dp,
    thickness: Dp = 1.dp
) {
    val focusRequester = remember { FocusRequester() }
    // Kept in MutableState so both this body and the focus callback can write it, and the Divider
    // that reads it redraws on change.
    val bottomLineColor = remember { mutableStateOf(inputFieldColor.baseBottomLine) }
    val isFocused = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // The effect is keyed on Unit, so focus is requested once each time the field enters
    // composition with focusEnable true, not on every recomposition.
    if (focusEnable) {
        LaunchedEffect(Unit) {
            InputFieldFocusRequest(focusRequester)
        }
    }
    // Every composition resets the bottom line to the error, focused or base color.
    bottomLineColor.value = if (isError) {
        // Error wins over focus, so with isError true the destructive color shows even while the
        // field is focused.
        inputFieldColor.destructiveBottomLine
    } else if (isFocused.value) {
        Color(inputFieldColor.focusedIndicatorColor.toULong())
    } else {
        inputFieldColor.baseBottomLine
    }
    // The outer Box takes the caller's modifier, by default full width at InputFieldHeightMedium,
    // while the inner field is fixed to that same height.
    Box(modifier = modifier) {
        // The caller's keyboard options are kept except imeAction, which is replaced with Done so
        // the keyboard's Done action reaches the handler that clears focus.
        BasicTextField(
            value = text,
            onValueChange = { InputFieldLimitedChange(maxChar, onValueChange, it) },
            modifier = inputModifier
                .fillMaxWidth()
                .height(InputFieldHeightMedium)
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // Writing isFocused, which this body reads, causes a recomposition that reruns
                    // the color choice above.
                    isFocused.value = it.isFocused
                    InputFieldFocusColor(inputFieldColor, bottomLineColor, it)
                },
            textStyle = textStyle,
            keyboardOptions = keyboardOptions.copy(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { InputFieldClearFocusOnDone(focusManager, this) }),
            singleLine = true,
            visualTransformation = visualTransformation,
            decorationBox = { innerTextField ->
                InputFieldDecorationBox(
                    labelText = labelText,
                    labelModifier = labelModifier,
                    labelStyle = labelStyle,
                    bottomLineColor = bottomLineColor,
                    thickness = thickness,
                    trailingIcon = trailingIcon,
                    prefix = prefix,
                    prefixStyle = prefixStyle,
                    trailingIconModifier = trailingIconModifier,
                    iconSpacing = iconSpacing,
                    text = text,
                    hint = hint,
                    hintStyle = hintStyle,
                    innerTextField = innerTextField
                )
            }
        )
    }
}
