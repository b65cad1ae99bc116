/*
 * Tests DictionaryViewModel directly, without a screen. Each test builds a new view model from the
 * Robolectric application, waits for its entries, then calls its public methods and reads its
 * state flows. await advances the main looper so coroutines and the search debounce run, and polls
 * until a predicate passes. Favorites and search history live in stores that keep values from
 * earlier tests. So each test either clears them first or works out the expected result from what
 * is stored.
 */
package ui.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.selvolor.jargon.data.DictionaryEntry;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DictionaryViewModelTest {
    private DictionaryViewModel vm;

    @Before
    public void loadEntries() {
        vm = new DictionaryViewModel(ApplicationProvider.getApplicationContext());
        // Every test starts from the loaded list; later waits on derived flows rely on it.
        await(vm.entries, list -> !list.isEmpty());
    }

    // Runs the main looper (and its clock, for the debounce) until the flow's value passes.
    private static <T> T await(StateFlow<T> flow, Predicate<T> until) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // The looper is advanced before each read, so even a value that already passes costs
            // one 100 ms step of clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = flow.getValue();
            if (until.test(value)) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                // The deadline is 10 seconds of real time, and the failure reports the last value
                // seen.
                fail("timed out, last value " + value);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Interruption is rethrown unchecked so await and its callers need not declare
                // InterruptedException.
                throw new AssertionError(e);
            }
        }
    }

    private static List<String> terms(List<DictionaryEntry> entries) {
        List<String> terms = new ArrayList<>();
        for (DictionaryEntry entry : entries) {
            terms.add(entry.term);
        }
        return terms;
    }

    @SuppressWarnings("unchecked")
    private Set<String> storedFavorites() throws InterruptedException {
        // runBlocking takes the suspend lambda as a two-argument function, and first returns the
        // store's current set. This reads the persisted data, not favoriteIdsFlow. From Java the
        // result is untyped, hence the unchecked cast.
        return (Set<String>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(vm.favoritesStore.data, continuation));
    }

    private void record(String query, String stored) {
        vm.onSearchQueryChange(query);
        vm.search();
        // Waiting until the stored form heads the history confirms the write finished before the
        // next record call.
        await(vm.searchHistoryFlow, history -> !history.isEmpty() && history.get(0).equals(stored));
    }

    @Test
    public void entriesLoadFromTheAsset() {
        List<DictionaryEntry> entries = vm.entries.getValue();
        assertEquals(23, entries.size());
        assertEquals("404", entries.get(0).sortKey);
        assertEquals(Arrays.asList("yak shaving", "scope creep"), entries.get(1).seeAlso);
        assertNull(vm.loadErrorFlow.getValue());
    }

    @Test
    public void searchListsTermMatchesBeforeDefinitionMatches() {
        // The query is trimmed and compared ignoring case, so "  Debt " finds "technical debt" by
        // its term and "kludge" by its definition.
        vm.onSearchQueryChange("  Debt ");
        // kludge comes first in the file but matches only in its definition
        await(vm.visibleEntries, list -> terms(list).equals(Arrays.asList("technical debt", "kludge")));
        // A blank query counts as no query and brings back all 23 entries.
        vm.onSearchQueryChange(" ");
        await(vm.visibleEntries, list -> list.size() == 23);
    }

    @Test
    public void recordingAQueryTrimsPutsFirstDropsOnlyItsDuplicateAndKeepsEight() {
        vm.clearSearchHistory();
        await(vm.searchHistoryFlow, List::isEmpty);
        record("JavaScript", "JavaScript");
        // "  java " is stored trimmed and put first, giving [java, JavaScript]; JavaScript stays
        // because containing the query does not make it a duplicate.
        record("  java ", "java");
        assertEquals(Arrays.asList("java", "JavaScript"), vm.searchHistoryFlow.getValue());
        // "JAVA" replaces "java", so the duplicate check ignores case while the new casing is
        // kept: [JAVA, JavaScript].
        record("JAVA", "JAVA");
        assertEquals(Arrays.asList("JAVA", "JavaScript"), vm.searchHistoryFlow.getValue());
        List<String> words = Arrays.asList("one", "two", "three", "four", "five", "six", "seven", "eight");
        // Eight more queries would make ten, but only the newest eight are kept, so JAVA and
        // JavaScript fall off and the rest are listed newest first.
        for (String word : words) {
            record(word, word);
        }
        assertEquals(Arrays.asList("eight", "seven", "six", "five", "four", "three", "two", "one"),
                vm.searchHistoryFlow.getValue());
    }

    @Test
    public void clearingEmptiesTheHistory() {
        record("grok", "grok");
        vm.clearSearchHistory();
        await(vm.searchHistoryFlow, List::isEmpty);
    }

    @Test
    public void togglingAnIdTwiceRestoresTheSet() throws InterruptedException {
        Set<String> before = storedFavorites();
        Set<String> toggled = new HashSet<>(before);
        // The expected set is the stored one with "thunk" flipped, so the test holds whether or
        // not thunk was already a favorite.
        if (!toggled.remove("thunk")) {
            toggled.add("thunk");
        }
        vm.toggleFavorite("thunk");
        await(vm.favoriteIdsFlow, toggled::equals);
        vm.toggleFavorite("thunk");
        // A second toggle must restore exactly the stored set.
        await(vm.favoriteIdsFlow, before::equals);
    }

    @Test
    public void favoritesFilterShowsOnlyFavoriteEntries() throws InterruptedException {
        Set<String> favorites = storedFavorites();
        // shim is added only when it is missing, so at least one entry passes the filter without a
        // second toggle removing it.
        if (!favorites.contains("shim")) {
            vm.toggleFavorite("shim");
            await(vm.favoriteIdsFlow, ids -> ids.contains("shim"));
        }
        Set<String> ids = vm.favoriteIdsFlow.getValue();
        vm.favoritesOnlyState.setValue(true);
        // All 23 entries show without the filter, so a shorter list shows the filter has taken
        // effect.
        List<DictionaryEntry> shown = await(vm.visibleEntries, list -> list.size() < 23);
        assertTrue(terms(shown).contains("shim"));
        for (DictionaryEntry entry : shown) {
            assertTrue(entry.id, ids.contains(entry.id));
        }
        // Switching the filter off must bring every entry back.
        vm.favoritesOnlyState.setValue(false);
        await(vm.visibleEntries, list -> list.size() == 23);
    }
}
