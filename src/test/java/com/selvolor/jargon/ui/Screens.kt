/*
 * Waiting helpers that the UI tests share. Both poll the semantics tree while advancing
 * Robolectric's main looper, and both can wait either for a node to appear or for it to disappear.
 */
package com.selvolor.jargon.ui

import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * hasText with its defaults is case-sensitive and matches a whole text, either one of the node's
 * texts or its editable text.
 */
fun SemanticsNodeInteractionsProvider.waitForText(text: String, shown: Boolean = true) = waitFor(hasText(text), shown)

/** Runs the main looper and its clock (entries load off the main thread; search waits out a debounce) until a node matches. */
fun SemanticsNodeInteractionsProvider.waitFor(matcher: SemanticsMatcher, shown: Boolean = true) {
    val end = System.currentTimeMillis() + 10_000
    // Presence is compared with shown, so one loop serves both directions; it exits as soon as
    // they agree, even before the first advance.
    while (onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() != shown) {
        // The 10 second deadline is wall-clock time, and the failure message includes the whole
        // printed tree.
        if (System.currentTimeMillis() > end) fail("timed out waiting for ${matcher.description} to be ${if (shown) "shown" else "gone"} in\n" + onRoot().printToString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}
