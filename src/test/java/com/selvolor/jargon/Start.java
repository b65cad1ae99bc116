/*
 * Launches MainActivity under Robolectric from a plain main method and prints the text of its
 * Compose screen once the dictionary has loaded. main runs the nested Screen test through
 * JUnitCore, so the Robolectric runner builds the Android environment. Screen.print finds the
 * Compose root among the activity's views, then repeatedly advances the main looper and rebuilds
 * the printout until the letter strip or a load error appears. The printout walks the unmerged
 * semantics tree depth first, one text per line, with editable text in brackets.
 */
package com.selvolor.jargon;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.selvolor.jargon.ui.MainActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric and prints what the screen shows: the text of the Compose
 * semantics tree once the entries have loaded. Run with `mvn -B -q test-compile exec:java`.
 */
public final class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Screen.class);
        // Each failure's full stack trace goes to standard error; the exit status is 1 when any
        // test failed and 0 otherwise.
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static final class Screen {
        @Test
        public void print() throws InterruptedException {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The decor view tree holds the Compose host view, and its semantics owner is asked
            // for the root node again on every pass, so recompositions between passes show up.
            RootForTest root = findRoot(activity.getWindow().getDecorView());
            StringBuilder screen = new StringBuilder();
            // The entries load off the main thread and the list follows the search debounce: run the
            // main looper and its clock until the letter strip (or an error) shows.
            for (int i = 0; i < 200 && !screen.toString().contains("\n#\n") && !screen.toString().contains("Couldn't"); i++) {
                // At most 200 passes, which is 20 seconds of looper clock and about 5 seconds of
                // real sleep; the real sleep gives the background load time between passes.
                // "\n#\n" matches only a line holding "#" alone.
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // The buffer is cleared before each walk, so the final printout holds only the
                // last tree, not every pass.
                screen.setLength(0);
                print(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), screen);
            }
            System.out.print(screen);
        }

        /**
         * Searches the view hierarchy depth first for the first view implementing RootForTest; a
         * view that is not a group ends its branch, and null means no Compose root was found.
         */
        private static RootForTest findRoot(View view) {
            if (view instanceof RootForTest) {
                return (RootForTest) view;
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                RootForTest root = findRoot(((ViewGroup) view).getChildAt(i));
                if (root != null) {
                    return root;
                }
            }
            return null;
        }

        private static void print(SemanticsNode node, StringBuilder out) {
            // getOrNull gives null for a node without the property, so nodes with no text or no
            // editable text add nothing.
            List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            AnnotatedString edited = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getEditableText());
            for (AnnotatedString line : text == null ? List.<AnnotatedString>of() : text) {
                out.append(line).append('\n');
            }
            if (edited != null) {
                out.append('[').append(edited).append("]\n");
            }
            // Children are walked after the node's own text, so the output lists the tree in
            // pre-order.
            for (SemanticsNode child : node.getChildren()) {
                print(child, out);
            }
        }
    }
}
