/*
 * Runs MainActivity under an application whose asset manager lacks the dictionary file. It checks
 * that the load error names jargon.json, then makes the assets readable and expects Retry to load
 * the entries. The @Config application replaces the usual one for every test in this class.
 */
package com.selvolor.jargon.ui

import android.app.Application
import android.content.res.AssetManager
import android.content.res.Resources
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LoadFailureTest.UnreadableDataApp::class)
class LoadFailureTest {
    /** An application whose assets lack jargon.json (the system's) until the data is made readable. */
    class UnreadableDataApp : Application() {
        /**
         * getAssets reads this on every call, so setting it mid-test changes where the next load
         * reads without restarting the activity.
         */
        var readable = false

        override fun onCreate() {
            super.onCreate()
            // Robolectric keeps library statics from earlier tests: drop the view-model factory that
            // still holds an earlier test's Application, so this one's view models use this app.
            AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        }

        /**
         * Returning super.getAssets() takes effect from the next call on, which is what the Retry
         * step depends on.
         */
        override fun getAssets(): AssetManager = if (readable) super.getAssets() else Resources.getSystem().assets
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun unreadableDataShowsTheErrorAndRetryLoadsOnceReadable() {
        rule.waitForText("Couldn't load the dictionary")
        // substring is needed because the file name sits inside a longer error message.
        rule.onNodeWithText("jargon.json", substring = true).assertExists()
        // ApplicationProvider returns the instance created from the @Config class, so the type
        // UnreadableDataApp holds.
        ApplicationProvider.getApplicationContext<UnreadableDataApp>().readable = true
        rule.onNodeWithText("Retry").performClick()
        rule.waitForText("404")
    }
}
