/*
 * Launches MainActivity with a boolean "random" extra. It checks that a detail screen, marked by
 * its Share button, opens on its own once entries load. It then checks that Back leaves the detail
 * and that the Random entry button opens one again.
 */
package ui.dictionary

import android.content.Intent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.selvolor.jargon.ui.MainActivity
import com.selvolor.jargon.ui.waitFor
import org.junit.Rule
import org.junit.runner.RunWith
import org.junit.Test
import org.robolectric.RobolectricTestRunner

/** Job 10: started with the random request, the app opens an entry once loaded; back and shuffle. */
@RunWith(RobolectricTestRunner::class)
class RandomEntryTest {
    private val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("random", true)

    /**
     * AndroidComposeTestRule needs a way to reach the activity. onActivity runs its block on the
     * main thread before returning, so activity is set by the time !! reads it.
     */
    @get:Rule val rule = AndroidComposeTestRule(ActivityScenarioRule<MainActivity>(intent)) { r ->
        var activity: MainActivity? = null
        r.scenario.onActivity { activity = it }
        activity!!
    }

    @Test
    fun launchRequestAndShuffleOpenARandomEntry() {
        rule.waitFor(hasContentDescription("Share"))
        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitFor(hasContentDescription("Share"), false)
        rule.onNodeWithContentDescription("Random entry").performClick()
        rule.waitFor(hasContentDescription("Share"))
    }
}
