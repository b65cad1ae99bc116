/*
 * One function object serves three roles, chosen by which constructor is used. Mode 0 fills a
 * LazyColumn with dictionary items, mode 1 declares the routes of a NavHost graph, and mode 2
 * turns a tap position on laid-out text into a term callback. The three generic fields carry a
 * different meaning in each mode, and invoke casts them back. Each instance therefore has to reach
 * the matching caller: a LazyListScope, a NavGraphBuilder, or a tap position.
 */
package ui.dictionary;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavType;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import material.TapOffsets;

public final class NavigationBuilder implements Function1 {
    /**
     * In mode 0 this is the item click, in mode 1 the term click passed to the detail route, and
     * in mode 2 it receives the item of the tapped annotation.
     */
    public final Function1 onNavigate;
    public final int mode;
    /**
     * In mode 0 a State holding the item List, in mode 1 the DictionaryViewModel, and in mode 2 a
     * MutableState holding the latest TextLayoutResult, which may be null.
     */
    public final Object viewModel;
    /**
     * In mode 0 the favorites State, in mode 1 the NavHostController, and in mode 2 the
     * AnnotatedString that was laid out.
     */
    public final Object navigator;

    public NavigationBuilder(State items, Function1 onEntryClick, State favorites) {
        this.mode = 0;
        this.viewModel = items;
        this.onNavigate = onEntryClick;
        this.navigator = favorites;
    }

    public NavigationBuilder(Function1 onTermClick, NavHostController navController, DictionaryViewModel viewModel) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.navigator = navController;
        this.onNavigate = onTermClick;
    }

    public NavigationBuilder(AnnotatedString annotatedText, MutableState layoutState, Function1 onTermClick) {
        this.mode = 2;
        this.navigator = annotatedText;
        this.viewModel = layoutState;
        this.onNavigate = onTermClick;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Function1 onNavigate = this.onNavigate;
        Object navigatorObj = this.navigator;
        Object viewModelObj = this.viewModel;
        int index = 0;
        switch (this.mode) {
            case 0:
                LazyListScope lazyScope = (LazyListScope) arg;
                Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");
                // The list is read from the State once inside the builder, so the item count, keys
                // and content all come from the same snapshot.
                List list = (List) ((State) viewModelObj).getValue();
                ListLambdas keySelector = new ListLambdas(4);
                int size = list.size();
                ItemKey itemKey = new ItemKey(keySelector, list);
                IndexGetter contentType = new IndexGetter(0, list);
                DictionaryItemContent content = new DictionaryItemContent(list, onNavigate, (State) navigatorObj);
                // Count, key and content type all index this one list object. The content is
                // wrapped in ComposableLambdaImpl so it can take part in composition.
                lazyScope.items(size, itemKey, contentType, (Function4) new ComposableLambdaImpl(-632812321, true, content));
                return unit;
            case 1:
                NavGraphBuilder navGraph = (NavGraphBuilder) arg;
                Intrinsics.checkNotNullParameter(navGraph, "$this$NavHost");
                DictionaryViewModel dictionaryViewModel = (DictionaryViewModel) viewModelObj;
                NavHostController navController = (NavHostController) navigatorObj;
                AboutDestination listDestination = new AboutDestination(dictionaryViewModel, navController);
                // These routes take no arguments or deep links, and the null arguments leave the
                // remaining optional parameters unset.
                NavGraphBuilderKt.composable(navGraph, "list", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(860669651, true, listDestination));
                BackDestination aboutDestination = new BackDestination(navController);
                NavGraphBuilderKt.composable(navGraph, "about", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-56077046, true, aboutDestination));
                NavType argType = NavType.StringType;
                // entryId is declared as a string argument, so the route "detail/42" gives the
                // detail destination an entryId of "42" as a String.
                List arguments = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("entryId", argument -> { argument.setType(argType); return Unit.INSTANCE; }));
                EntryDetailDestination detailDestination = new EntryDetailDestination(onNavigate, navController, dictionaryViewModel);
                NavGraphBuilderKt.composable(navGraph, "detail/{entryId}", arguments, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(667213387, true, detailDestination));
                return unit;
            default:
                // Finds the "term" annotation under the tapped offset and forwards its item.
                TextLayoutResult layoutResult = (TextLayoutResult) ((State) viewModelObj).getValue();
                // Before the first layout the state holds null, and a tap does nothing.
                if (layoutResult != null) {
                    int offset = TapOffsets.offsetAt(layoutResult, arg);
                    AnnotatedString annotatedText = (AnnotatedString) navigatorObj;
                    // Annotations are fetched over the whole text and then filtered here by tag,
                    // type and tap position.
                    List annotations = annotatedText.getStringAnnotations(0, annotatedText.length());
                    List matches;
                    if (annotations != null) {
                        ArrayList filtered = new ArrayList(annotations.size());
                        int annotationCount = annotations.size();
                        while (index < annotationCount) {
                            Object annotationObj = annotations.get(index);
                            AnnotatedString.Range range = (AnnotatedString.Range) annotationObj;
                            Object item = range.getItem();
                            // Only String items tagged "term" whose range covers the tap are kept.
                            // For example, a tap at offset 4 matches a term annotated over 3 to 6.
                            if ((item instanceof String) && "term".equals(range.getTag()) && AnnotatedStringKt.intersect(offset, offset, range.getStart(), range.getEnd())) {
                                filtered.add(annotationObj);
                            }
                            index++;
                        }
                        matches = filtered;
                    } else {
                        matches = CollectionsKt.emptyList();
                    }
                    // When several annotations match, the first one in the returned list wins.
                    // When none match, no callback is made.
                    AnnotatedString.Range hit = (AnnotatedString.Range) CollectionsKt.firstOrNull(matches);
                    if (hit != null) {
                        onNavigate.invoke(hit.getItem());
                    }
                }
                return unit;
        }
    }
}
