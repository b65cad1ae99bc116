package ui.dictionary;

/**
 * Static wrappers, each pairing a fixed integer with one shared lambda instance.
 */
public abstract class TopBarLambdas {
    public static final O.b_2 backIcon = new O.b_2(-64806155, false, IconLambdas.backLambda);
    public static final O.b_2 aboutIcon = new O.b_2(1369181748, false, IconLambdas.aboutLambda);
    public static final O.b_2 trailingIcon = new O.b_2(1908977923, false, ContentLambdas.trailingLambda);
}
