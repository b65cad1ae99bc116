/*
 * Static ComposableLambdaImpl wrappers for the back icon, the About title text and the about body
 * from ContentLambdas, each created once at class load.
 */
package ui.dictionary;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TopBarLambdas {
    public static final ComposableLambdaImpl backIcon = new ComposableLambdaImpl(-64806155, false, IconLambdas.backLambda);
    public static final ComposableLambdaImpl aboutTitle = new ComposableLambdaImpl(1369181748, false, IconLambdas.aboutLambda);
    public static final ComposableLambdaImpl aboutBody = new ComposableLambdaImpl(1908977923, false, ContentLambdas.aboutBodyLambda);
}
