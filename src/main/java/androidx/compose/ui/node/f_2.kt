/*
 * Declares three top-level functions under the JVM class name f_2, taking no action beyond
 * returning.
 */
@file:JvmName("f_2")

package androidx.compose.ui.node

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.input.TextInputForTests

@ExperimentalTextApi
fun a(test: RootForTest): TextInputForTests? {
    // a never supplies a text-input handle, whatever root it receives.
    return null
}

@ExperimentalComposeUiApi
fun b(test: RootForTest) {
}

@ExperimentalTextApi
fun c() {
}
