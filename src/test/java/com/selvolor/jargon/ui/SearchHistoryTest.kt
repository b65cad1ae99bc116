/*
 * Checks that the search action stores a query in a history that outlives the activity. The empty
 * compose rule has no activity of its own and reaches whichever one ActivityScenario has launched.
 * Because the first scenario closes before the second launches, the second view model can only
 * know the query from the stored history.
 */
package com.selvolor.jargon.ui

import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.dictionary.DictionaryViewModel

@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun searchActionRecordsTheQueryWhichARecentChipSearchesAgainUntilCleared() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            rule.waitForText("404")
            // The store outlives a test within the process: start from no history, so "Recent" shows
            // only once this query is stored.
            scenario.onActivity { ViewModelProvider(it)[DictionaryViewModel::class.java].clearSearchHistory() }
            // The surrounding spaces are trimmed on storing, so the chip found later reads just
            // "debt".
            rule.onNodeWithText("Search").performTextInput("  debt ")
            rule.onNodeWithText("Search").performImeAction()
            // With the field empty, the Recent section with the stored query appears.
            rule.onNodeWithText("Search").performTextClearance()
            rule.waitForText("Recent")
        }
        // A new activity (and view model) reads the stored history.
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitForText("404")
            // The field is clicked to focus it before the Recent section is expected in this new
            // activity.
            rule.onNodeWithText("Search").performClick()
            rule.waitForText("Recent")
            rule.onNodeWithText("debt").performClick()
            rule.waitForText("404", shown = false)
            // Tapping the chip puts its query back in the field, which narrows the list so "404"
            // leaves.
            rule.onNodeWithText("Search").assertTextContains("debt")
            rule.onNodeWithText("Search").performTextClearance()
            rule.waitForText("Recent")
            rule.onNodeWithText("Clear").performClick()
            rule.waitForText("Recent", shown = false)
        }
    }
}
