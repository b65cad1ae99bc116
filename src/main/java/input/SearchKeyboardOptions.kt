@file:JvmName("SearchKeyboardOptions")

package input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

/** KeyboardOptions(imeAction = ImeAction.Search). */
fun searchOptions(): KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
