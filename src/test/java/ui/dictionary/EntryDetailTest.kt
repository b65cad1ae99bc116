/*
 * Acts on MainActivity's screens through an Android Compose rule, on a screen tall enough that
 * every list row is composed. open taps a term in the list and waits for the detail screen's Share
 * button. viewModel returns the DictionaryViewModel stored under its class in the activity's
 * ViewModelStore, used to read or seed state the screen shows. entry looks an entry up by id in
 * the loaded list. Tests cover favorites in the store, the list badge and the filter. They also
 * cover the detail text, see-also links, sharing, copying and back navigation.
 */
package ui.dictionary

import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import com.selvolor.jargon.ui.MainActivity
import com.selvolor.jargon.ui.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.runner.RunWith
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import text.EntryFormatter

/** Jobs 5-9 and 11, acting as a user on a screen tall enough to show the whole list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class EntryDetailTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private fun open(term: String) {
        // The term is waited for first because the list fills only after the entries load.
        rule.waitFor(hasText(term))
        rule.onNodeWithText(term).performClick()
        rule.waitFor(hasContentDescription("Share"))
    }

    private fun viewModel() = ViewModelProvider(rule.activity)[DictionaryViewModel::class.java]

    /**
     * first throws if no loaded entry has that id.
     */
    private fun entry(id: String) = viewModel().entries.value.first { it.id == id }

    /**
     * Taps the start of the node showing text. Robolectric's stand-in text metrics map a tap to the
     * first or last offset only, so the link tapped is a term that begins the text.
     */
    private fun tapStart(text: String) = rule.onNodeWithText(text).performTouchInput { click(Offset(0f, centerY)) }

    @Test
    fun favoriteTogglesInStoreBadgeAndFilter() {
        rule.waitFor(hasText("bikeshedding"))
        // The store outlives a test within the process: start from no favorites.
        viewModel().favoriteIdsFlow.value.forEach { viewModel().toggleFavorite(it) }
        // With no favorites stored, the filter shows its empty message.
        rule.onNodeWithContentDescription("Show favorites only").performClick()
        rule.waitFor(hasText("No favorites yet"))
        // The same button now describes the opposite action, so this click turns the filter off.
        rule.onNodeWithContentDescription("Show all entries").performClick()
        // Favorites hold ids: this entry's id ("bit-rot") is not its term.
        open("bit rot")
        rule.onNodeWithContentDescription("Add to favorites").performClick()
        // The button's description flips only once the view model holds the id.
        rule.waitFor(hasContentDescription("Remove from favorites"))
        assertTrue("bit-rot" in viewModel().favoriteIdsFlow.value)
        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitFor(hasText("bikeshedding"))
        // onNodeWithContentDescription needs exactly one match, so bit rot's row must be the only
        // one with the badge.
        rule.onNodeWithContentDescription("Favorite").assertExists()
        rule.onNodeWithContentDescription("Show favorites only").performClick()
        // With the filter on, bikeshedding, which is not a favorite, leaves while bit rot stays.
        rule.waitFor(hasText("bikeshedding"), false)
        rule.onNodeWithText("bit rot").assertExists()
    }

    @Test
    fun detailShowsTheEntry() {
        open("bikeshedding")
        val entry = entry("bikeshedding")
        // Pronunciation and part of speech are joined by two spaces, a middle dot and two spaces.
        rule.onNodeWithText("BYKE-shed-ing  ·  noun").assertExists()
        // The !! fails the test if this entry has no etymology or history; each text must be a
        // whole node text.
        for (text in listOf(entry.etymology!!, entry.definition, entry.history!!)) rule.onNodeWithText(text).assertExists()
        // See-also terms follow "See also: ", joined with a comma and a space.
        rule.onNodeWithText("See also: yak shaving, scope creep").assertExists()
    }

    @Test
    fun seeAlsoOpensTheEntryOrSearchesTheList() {
        open("kludge")
        // kludge's etymology begins with a link to shim, so the tap opens shim's detail, which is
        // recognised by its definition.
        tapStart(entry("kludge").etymology!!)
        rule.waitFor(hasText(entry("shim").definition))
        // The first back press returns to kludge's detail, the second to the list.
        rule.activity.onBackPressedDispatcher.onBackPressed()
        rule.waitFor(hasText("kludge"))
        rule.activity.onBackPressedDispatcher.onBackPressed()
        open("foo")
        tapStart(entry("foo").etymology!!)
        // The link at the start of foo's etymology leads to the search. The set-text action makes
        // sure the match is the field holding "bar", not some text that says bar.
        rule.waitFor(hasSetTextAction() and hasText("bar"))
        assertEquals("bar", viewModel().queryState.value)
    }

    @Test
    fun shareSendsTheFormattedEntryThroughAChooser() {
        open("kludge")
        rule.onNodeWithContentDescription("Share").performClick()
        // The chooser is the next activity started from this one, and the send intent travels
        // inside it as EXTRA_INTENT.
        val chooser = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(EntryFormatter.format(entry("kludge")), send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun copyPutsTheFormattedEntryOnTheClipboardWithoutToastOnNewSdks() {
        open("kludge")
        rule.onNodeWithContentDescription("Copy").performClick()
        val clip = rule.activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        // The clip's first item must carry the same formatted text that sharing sends.
        assertEquals(EntryFormatter.format(entry("kludge")), clip.getItemAt(0).text.toString())
        // ShadowToast reports that no toast was shown.
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun aboutOpensAndBackReturnsFromAboutAndDetail() {
        rule.waitFor(hasText("bikeshedding"))
        rule.onNodeWithContentDescription("About").performClick()
        // The true argument makes hasText match by substring, so any text containing "Jargon
        // explains" counts.
        rule.waitFor(hasText("Jargon explains", true))
        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitFor(hasText("Jargon explains", true), false)
        open("bikeshedding")
        // The system back press closes the detail, just as the toolbar Back closed About, and the
        // list shows again.
        rule.activity.onBackPressedDispatcher.onBackPressed()
        rule.waitFor(hasContentDescription("Share"), false)
        rule.onNodeWithText("bit rot").assertExists()
    }
}
