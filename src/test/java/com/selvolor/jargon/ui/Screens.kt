package com.selvolor.jargon.ui

import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper and its clock (entries load off the main thread; search waits out a debounce) until text shows. */
fun SemanticsNodeInteractionsProvider.waitForText(text: String, shown: Boolean = true) {
    val end = System.currentTimeMillis() + 10_000
    while (onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() != shown) {
        if (System.currentTimeMillis() > end) fail("timed out waiting for \"$text\" to be ${if (shown) "shown" else "gone"} in\n" + onRoot().printToString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}
