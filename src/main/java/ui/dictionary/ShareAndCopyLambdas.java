package ui.dictionary;

/**
 * Created once per class load, so every use shares these three wrappers.
 */
public abstract class ShareAndCopyLambdas {
    public static final O.b_2 navigateBackIcon = new O.b_2(-422993766, false, IconLambdas.navigateBackLambda);
    public static final O.b_2 shareIcon = new O.b_2(-1531880853, false, IconLambdas.shareLambda);
    public static final O.b_2 copyIcon = new O.b_2(2018450786, false, IconLambdas.copyLambda);
}
