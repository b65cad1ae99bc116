package ui.dictionary;

/**
 * Four wrappers reuse IconLambdas singletons and two use ContentLambdas. Each passes its own
 * integer constant.
 */
public abstract class OverflowMenuLambdas {
    public static final O.b_2 jargonIcon = new O.b_2(-1371265010, false, IconLambdas.jargonLambda);
    public static final O.b_2 secondaryIcon = new O.b_2(-546935495, false, ContentLambdas.secondaryLambda);
    public static final O.b_2 searchIcon = new O.b_2(-281341076, false, IconLambdas.searchLambda);
    public static final O.b_2 shuffleIcon = new O.b_2(-305506984, false, IconLambdas.shuffleLambda);
    public static final O.b_2 tertiaryIcon = new O.b_2(-24617875, false, ContentLambdas.tertiaryLambda);
    public static final O.b_2 infoIcon = new O.b_2(66566432, false, IconLambdas.infoLambda);
}
