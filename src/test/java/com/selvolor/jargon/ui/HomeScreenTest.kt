/*
 * Drives MainActivity through an Android Compose rule and checks three things: the home list with
 * its definition previews, the letter strip's jump to a term, and search ordering with its empty
 * result. Every test first waits for "404", the first entry, because entries load asynchronously
 * and the list is empty until then.
 */
package com.selvolor.jargon.ui

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onChildAt
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startShowsTermsWithDefinitionPreviewsBesideTheLetterStrip() {
        rule.waitForText("404")
        // onNodeWithText matches the whole text, so the preview must be exactly these first 80
        // characters of the definition, cut mid-word with no ellipsis.
        rule.onNodeWithText("Nowhere to be found. Said of a colleague who has left the room, or of a file tha").assertIsDisplayed()
        rule.onNodeWithText("bikeshedding").assertIsDisplayed()
        rule.onNodeWithText("#").assertIsDisplayed()
    }

    @Test
    fun tappingALetterScrollsToTheFirstTermAtOrAfterIt() {
        rule.waitForText("404")
        // No term starts with E: the list goes to the next one, "foo".
        rule.onNodeWithText("E").performClick()
        // "404" leaving the screen shows the list has moved before its first row is read: scrolled
        // here, narrowed in the search test.
        rule.waitForText("404", shown = false)
        // hasScrollToIndexAction picks out the lazy list, and child 0 is its first displayed row.
        rule.onNode(hasScrollToIndexAction()).onChildAt(0).assertTextContains("foo")
    }

    @Test
    fun typingNarrowsTheListWithTermMatchesFirst() {
        rule.waitForText("404")
        // The field is found by its "Search" label text; after typing it can also be found by its
        // contents, as "debt" below.
        rule.onNodeWithText("Search").performTextInput("debt")
        rule.waitForText("404", shown = false)
        // "kludge" only mentions debt in its definition, so it follows "technical debt".
        rule.onNode(hasScrollToIndexAction()).onChildAt(0).assertTextContains("technical debt")
        rule.onNode(hasScrollToIndexAction()).onChildAt(1).assertTextContains("kludge")
        rule.onNodeWithText("debt").performTextReplacement("zzz")
        // Here the test expects no term or definition to contain "zzz", so the list gives way to
        // the empty message.
        rule.waitForText("No entries found")
    }
}
