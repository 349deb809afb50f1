/*
 * Builds a single-line text input from BasicTextField, with LabelDecorator drawing the label,
 * prefix, hint, trailingIcon and bottom line around it. The field is controlled: text comes from
 * the caller, and each edit passes through MaxLengthFilter to onValueChange. What is shown changes
 * only when the caller feeds the new value back as text. A remembered bottomLineColor state is
 * shared by three pieces of code: this function sets it from isError on each composition,
 * FocusStateListener writes it on focus loss, and LabelDecorator reads it for the divider.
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tech.bazaar.compose.common.theme.HintTextColor
import com.tech.bazaar.compose.common.theme.InputFieldHeightMedium
import com.tech.bazaar.compose.common.theme.LabelTextColor

@Composable
fun InputFieldWithAnnotatedLabel(
    text: String,
    textStyle: TextStyle = TextStyle(fontSize = 14.sp),
    labelText: AnnotatedString,
    labelStyle: TextStyle = MaterialTheme.typography.subtitle1.copy(color = LabelTextColor),
    labelModifier: Modifier = Modifier,
    hint: String = "",
    hintStyle: TextStyle = textStyle.copy(color = HintTextColor),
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
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .height(InputFieldHeightMedium),
    iconSpacing: Dp = 0.dp,
    thickness: Dp = 1.dp
) {
    // Remembered so the same requester stays attached to the field across recompositions, which
    // lets focusEnable grab focus through it.
    val requester = remember { FocusRequester() }

    // Holding the colour in state lets a focus change recolour the divider in LabelDecorator
    // without the caller passing a new value.
    val bottomLineColor = remember { mutableStateOf(inputFieldColor.baseBottomLine) }

    val focusManager = LocalFocusManager.current

    // Keyed on Unit, so focus is requested once when this enters composition with focusEnable
    // true, not again on each recomposition.
    if(focusEnable) LaunchedEffect(Unit) { requester.requestFocus() }

    // The bottom line follows the error state on every composition
    bottomLineColor.value = if (isError) inputFieldColor.destructiveBottomLine else inputFieldColor.defaultBottomLine

    // The caller's modifier sizes this outer Box, while inputModifier goes to the text field
    // itself, with full width and the medium height added after whatever the caller set.
    Box(modifier = modifier) {
        // Whatever imeAction the caller put in keyboardOptions is replaced by Done, and pressing
        // Done clears focus through ClearFocusOnTap.
        BasicTextField(
            value = text,
            onValueChange = MaxLengthFilter(maxChar, onValueChange),
            modifier = inputModifier
                .fillMaxWidth()
                .height(InputFieldHeightMedium)
                .focusRequester(requester)
                .onFocusChanged(FocusStateListener(inputFieldColor, bottomLineColor, isError)),
            textStyle = textStyle,
            keyboardOptions = keyboardOptions.copy(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = ClearFocusOnTap(focusManager)),
            singleLine = true,
            visualTransformation = visualTransformation,
            decorationBox = { innerTextField ->
                LabelDecorator(
                    innerTextField,
                    labelText,
                    labelModifier,
                    labelStyle,
                    bottomLineColor,
                    thickness, trailingIcon, prefix, prefixStyle,
                    trailingIconModifier, iconSpacing, text, hint, hintStyle
                )
            }
        )
    }
}
