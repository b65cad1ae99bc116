package ui.dictionary;

import G.d0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Three builders share fields by mode, and the constructor used sets the mode. Mode 0 fills a
 * LazyColumn, 1 declares the nav graph, 2 handles taps on annotated text.
 */
public final class NavigationBuilder implements L1.c_2 {
    public final L1.c_2 onNavigate;
    public final int mode;
    public final Object viewModel;
    public final Object navigator;

    /**
     * Here viewModel holds the item-list state and navigator holds a second state, despite the
     * field names.
     */
    public NavigationBuilder(d0_2 items, L1.c_2 callback, d0_2 state) {
        this.mode = 0;
        this.viewModel = items;
        this.onNavigate = callback;
        this.navigator = state;
    }

    public NavigationBuilder(L1.c_2 callback, o1.E_2 navController, DictionaryViewModel dictionaryViewModel) {
        this.mode = 1;
        this.viewModel = dictionaryViewModel;
        this.navigator = navController;
        this.onNavigate = callback;
    }

    /**
     * Here navigator holds the annotated text and viewModel holds the layout state.
     */
    public NavigationBuilder(z0.f_2 annotatedText, d0_2 layoutState, L1.c_2 callback) {
        this.mode = 2;
        this.navigator = annotatedText;
        this.viewModel = layoutState;
        this.onNavigate = callback;
    }

    @Override
    public final Object m(Object arg) {
        y1.x_2 unit = y1.x_2.a;
        L1.c_2 valueCallback = this.onNavigate;
        Object navigatorObj = this.navigator;
        Object viewModelObj = this.viewModel;
        // Used only by the annotation scan in mode 2.
        int index = 0;
        switch (this.mode) {
            case 0:
                r.e_2 lazyScope = (r.e_2) arg;
                M1.j_2.f(lazyScope, "$this$LazyColumn");
                ArrayList arrayList = SearchComposables.letters;
                List list = (List) ((d0_2) viewModelObj).getValue();
                T1.k_2 contentType = new T1.k_2(4);
                int size = list.size();
                p1.s_2 itemContentType = new p1.s_2(15, contentType, list);
                IndexGetter indexGetter = new IndexGetter(0, list);
                DictionaryItemContent content = new DictionaryItemContent(list, valueCallback, (d0_2) navigatorObj);
                lazyScope.a(size, itemContentType, indexGetter, new O.b_2(-632812321, true, content));
                return unit;
            case 1:
                o1.C_2 navGraph = (o1.C_2) arg;
                M1.j_2.f(navGraph, "$this$NavHost");
                DictionaryViewModel dictionaryViewModel = (DictionaryViewModel) viewModelObj;
                o1.E_2 navController = (o1.E_2) navigatorObj;
                AboutDestination listDestination = new AboutDestination(dictionaryViewModel, navController);
                // "list" and "about" take no arguments. "detail/{entryId}" declares one, filled by
                // routes like "detail/" + id.
                c0.a_2.u(navGraph, "list", null, new O.b_2(860669651, true, listDestination), 254);
                BackDestination aboutDestination = new BackDestination(navController);
                c0.a_2.u(navGraph, "about", null, new O.b_2(-56077046, true, aboutDestination), 254);
                o1.K_2 argType = o1.M_2.d;
                List arguments = c0.f_2.e0(new o1.e_2(new o1.f_2(argType)));
                EntryDetailDestination detailDestination = new EntryDetailDestination(valueCallback, navController, dictionaryViewModel);
                c0.a_2.u(navGraph, "detail/{entryId}", arguments, new O.b_2(667213387, true, detailDestination), 252);
                return unit;
            default:
                // Finds the "term" annotation under the tapped offset and forwards its item.
                Y.c_2 tap = (Y.c_2) arg;
                z0.E_2 layoutResult = (z0.E_2) ((d0_2) viewModelObj).getValue();
                // Taps before the first layout are ignored, since there is no layout result to map
                // the position.
                if (layoutResult != null) {
                    long position = tap.a_3;
                    // Maps the tap position to a character offset in the text.
                    int offset = layoutResult.b.e(position);
                    z0.f_2 annotatedText = (z0.f_2) navigatorObj;
                    List annotations = annotatedText.d;
                    List matches;
                    if (annotations != null) {
                        // Sized to the full annotation list, the most that can match.
                        ArrayList filtered = new ArrayList(annotations.size());
                        int annotationCount = annotations.size();
                        while (index < annotationCount) {
                            Object annotationObj = annotations.get(index);
                            z0.d_2 range = (z0.d_2) annotationObj;
                            Object item = range.a;
                            // Keeps only String-valued annotations tagged "term" whose range
                            // covers the offset, e.g. range 5..12 matches offset 7.
                            if ((item instanceof String) && "term".equals(range.d) && z0.g_2.c(offset, offset, range.b, range.c)) {
                                filtered.add(annotationObj);
                            }
                            index++;
                        }
                        matches = filtered;
                    } else {
                        // Text without annotations gives an empty list, so no callback fires.
                        matches = z1.u_2.d;
                    }
                    z0.d_2 hit = (z0.d_2) z1.l_2.D0(matches);
                    // At most one match is forwarded; no match means no callback.
                    if (hit != null) {
                        valueCallback.m(hit.a);
                    }
                }
                return unit;
        }
    }
}
