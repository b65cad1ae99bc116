/*
 * Static ComposableLambdaImpl wrappers for the back, share and copy icons. EntryTopBar passes
 * shareIcon and copyIcon as IconButton content.
 */
package ui.dictionary;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ShareAndCopyLambdas {
    public static final ComposableLambdaImpl navigateBackIcon = new ComposableLambdaImpl(-422993766, false, IconLambdas.navigateBackLambda);
    public static final ComposableLambdaImpl shareIcon = new ComposableLambdaImpl(-1531880853, false, IconLambdas.shareLambda);
    public static final ComposableLambdaImpl copyIcon = new ComposableLambdaImpl(2018450786, false, IconLambdas.copyLambda);
}
