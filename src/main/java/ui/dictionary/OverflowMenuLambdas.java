/*
 * Six static ComposableLambdaImpl wrappers, each built once at class load from a fixed key and a
 * shared body in IconLambdas or ContentLambdas. Callers can reference one instance instead of
 * creating a lambda on each composition.
 */
package ui.dictionary;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class OverflowMenuLambdas {
    public static final ComposableLambdaImpl jargonTitle = new ComposableLambdaImpl(-1371265010, false, IconLambdas.jargonLambda);
    public static final ComposableLambdaImpl retryLabel = new ComposableLambdaImpl(-546935495, false, ContentLambdas.retryLambda);
    public static final ComposableLambdaImpl searchLabel = new ComposableLambdaImpl(-281341076, false, IconLambdas.searchLambda);
    public static final ComposableLambdaImpl shuffleIcon = new ComposableLambdaImpl(-305506984, false, IconLambdas.shuffleLambda);
    public static final ComposableLambdaImpl clearLabel = new ComposableLambdaImpl(-24617875, false, ContentLambdas.clearLambda);
    public static final ComposableLambdaImpl infoIcon = new ComposableLambdaImpl(66566432, false, IconLambdas.infoLambda);
}
