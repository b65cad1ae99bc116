/*
 * Lets Java drive Updater.set. The setter runs on the node when the slot is first filled or when
 * value differs from the remembered one.
 */
@file:JvmName("ComposeUtils")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Updater.set for a layout node built by hand: applies value through setter when it changed. */
@Suppress("UNCHECKED_CAST")
fun set(composer: Composer, setter: Function2<*, *, *>, value: Any?) {
    Updater<Any>(composer).set(value, setter as Any.(Any?) -> Unit)
}
