/*
 * Builds the annotated string once for each combination of text, terms and link colour. It renders
 * the string with material3 Text and stores each layout result in a state holder. The tap detector
 * reads that holder to turn a tap into a character offset and then into the term annotation there.
 */
@file:JvmName("LinkedText")

package links

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import ui.dictionary.ByLengthDescending
import ui.dictionary.DictionaryContent
import ui.dictionary.StateSetter
import ui.dictionary.detectTermTapsCoroutine

/**
 * Text in which every occurrence of a see-also term is a link: a "term" annotation holding the
 * term. A tap on a link hands its term to onTermClick. Longer terms are annotated first, so where
 * terms overlap the tap finds the longer one.
 */
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
fun render(text: String, terms: List<String>, onTermClick: (String) -> Unit, modifier: Modifier, style: TextStyle) {
    // The restart group is opened by hand so that DictionaryContent can be registered at the end
    // to re-run this call.
    val composer = currentComposer.startRestartGroup(-1317318540)
    val linkStyle = SpanStyle(MaterialTheme.colorScheme.primary, textDecoration = TextDecoration.Underline)
    // linkStyle is part of the key, so a change in the theme's primary colour rebuilds the spans.
    val annotated = remember(text, terms, linkStyle) {
        buildAnnotatedString {
            append(text)
            for (term in terms.sortedWith(ByLengthDescending() as Comparator<String>)) {
                // Matching ignores case. For example, the term "foo" in "Foo bar foo" is annotated
                // at 0..3 and 8..11.
                var start = text.indexOf(term, ignoreCase = true)
                // An empty term would match at the same index forever without advancing, so it is
                // never annotated.
                while (term.isNotEmpty() && start >= 0) {
                    addStringAnnotation("term", term, start, start + term.length)
                    addStyle(linkStyle, start, start + term.length)
                    // The search resumes at the end of the current match, so the matches of one
                    // term never overlap.
                    start = text.indexOf(term, start + term.length, ignoreCase = true)
                }
            }
        }
    }
    // Stays null until the first layout, and taps cannot be mapped to offsets before then.
    val layoutState = remember { mutableStateOf<TextLayoutResult?>(null) }
    Text(
        annotated,
        modifier.pointerInput(annotated, onTermClick) { detectTermTapsCoroutine(this, annotated, layoutState, onTermClick) },
        style = style,
        onTextLayout = StateSetter(layoutState, 1) as (TextLayoutResult) -> Unit,
    )
    composer.endRestartGroup()?.updateScope(DictionaryContent(text, terms, onTermClick, modifier, style, 0) as (androidx.compose.runtime.Composer, Int) -> Unit)
}
