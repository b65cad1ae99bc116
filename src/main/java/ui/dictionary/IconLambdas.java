/*
 * Content bodies for the dictionary screens' icons and short text labels, with one static instance
 * per kind that OverflowMenuLambdas, ShareAndCopyLambdas and TopBarLambdas wrap in
 * ComposableLambdaImpl. Kinds 0 and 3 draw the library back arrow, and kinds 1, 5 and 6 draw the
 * text About, Jargon and Search. Kinds 2, 4, 7 and the default build the share, copy, shuffle and
 * info vectors from path data through VectorIcons. Each vector branch reads and writes only its
 * own static field, so every instance sees the same four caches.
 */
package ui.dictionary;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.IconView;
import material.TextComponents;
import material.VectorIcons;

/**
 * One class serves nine lambdas. kind picks the branch, and any kind above 7 falls to the info
 * icon. Every call returns Unit.INSTANCE.
 */
public final class IconLambdas implements Function2 {
    /**
     * Kinds 0 to 8 give each branch one instance. backLambda and navigateBackLambda draw the same
     * arrow but stay separate objects for their two wrappers.
     */
    public static final IconLambdas backLambda = new IconLambdas(0);
    public static final IconLambdas aboutLambda = new IconLambdas(1);
    public static final IconLambdas shareLambda = new IconLambdas(2);
    public static final IconLambdas navigateBackLambda = new IconLambdas(3);
    public static final IconLambdas copyLambda = new IconLambdas(4);
    public static final IconLambdas jargonLambda = new IconLambdas(5);
    public static final IconLambdas searchLambda = new IconLambdas(6);
    public static final IconLambdas shuffleLambda = new IconLambdas(7);
    public static final IconLambdas infoLambda = new IconLambdas(8);
    // The icons built from path data, each built on first draw and kept.
    public static ImageVector shareVector;
    public static ImageVector copyVector;
    public static ImageVector shuffleVector;
    public static ImageVector infoVector;
    /**
     * Fixed at construction and read on every invoke. Negative values, like values above 7, land
     * in the default info branch.
     */
    public final int kind;

    public IconLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Declared outside the switch and assigned only in case 2, on both the build path and the
        // cache-hit path, before the share render reads it.
        ImageVector shareIcon;
        Composer composer = (Composer) composerObject;
        Number flags = (Number) flagsObject;
        switch (this.kind) {
            case 0:
                // Skips drawing when the composer reports nothing changed.
                if ((flags.intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Case 3 repeats this exact call, so a change to the back arrow must be made
                    // in both branches.
                    IconView.render(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", composer, 48);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                if ((flags.intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Kinds 5 and 6 repeat this shape with only the string changed.
                    TextComponents.text("About", null, 0, null, composer, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 2:
                if ((flags.intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The icon vector is built once and cached afterwards.
                    ImageVector cachedShare = shareVector;
                    // A null in shareVector means not built yet, so clearing that field forces a
                    // rebuild on the next draw.
                    if (cachedShare == null) {
                        // The builder, the brush and the path builder are new objects on each
                        // build. Only the finished ImageVector outlives this branch.
                        ImageVector.Builder shareBuilder = VectorIcons.iconBuilder("Filled.Share", false);
                        Brush shareFill = VectorIcons.blackFill();
                        PathBuilder sharePath = new PathBuilder();
                        sharePath.moveTo(18.0f, 16.08f);
                        // Relative commands offset from the previous end point. From (18, 16.08)
                        // this curve ends at (16.04, 16.85), and the lineTo below jumps to the
                        // absolute point (8.91, 12.7).
                        sharePath.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                        sharePath.lineTo(8.91f, 12.7f);
                        sharePath.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                        // A reflective curve mirrors the previous curve's second control point
                        // about the current point, so only one control point and the end offset
                        // are given.
                        sharePath.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f);
                        sharePath.lineToRelative(7.05f, -4.11f);
                        sharePath.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                        sharePath.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        sharePath.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                        sharePath.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f);
                        sharePath.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                        sharePath.lineTo(8.04f, 9.81f);
                        // Adds straight to sharePath.getNodes(), the list later handed to the builder.
                        // Moving this line changes where the node sits in that list.
                        List shareNodes = sharePath.getNodes();
                        shareNodes.add(new PathNode.CurveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f));
                        // This relative curve starts from the absolute node's end at (6.0, 9.0)
                        // and reaches (3.0, 12.0). The reflective curve after it returns to (6.0,
                        // 15.0).
                        sharePath.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        sharePath.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                        sharePath.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                        sharePath.lineToRelative(7.12f, 4.16f);
                        sharePath.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                        sharePath.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                        sharePath.curveToRelative(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
                        sharePath.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f);
                        // The last curve ends at (18, 16.08), the start point, so close adds no
                        // extra edge.
                        sharePath.close();
                        VectorIcons.addPath(shareBuilder, shareNodes, shareFill);
                        // shareVector is written only after build returns, so an exception during
                        // the build leaves it null and the next draw tries again.
                        shareIcon = shareBuilder.build();
                        shareVector = shareIcon;
                    } else {
                        // Later draws take this path and skip all path construction.
                        shareIcon = cachedShare;
                    }
                    IconView.render(shareIcon, "Share", composer, 48);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 3:
                if ((flags.intValue() & 3) != 2 || !composer.getSkipping()) {
                    IconView.render(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", composer, 48);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 4:
                if ((flags.intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The copy icon is cached in copyVector. A null there means it is built below
                    // and stored back.
                    ImageVector copyIcon = copyVector;
                    if (copyIcon == null) {
                        ImageVector.Builder copyBuilder = VectorIcons.iconBuilder("Filled.ContentCopy", false);
                        Brush copyFill = VectorIcons.blackFill();
                        PathBuilder copyPath = new PathBuilder();
                        // First subpath, traced: from (16,1) left to (4,1), a corner curve to
                        // (2,3), down 14 to (2,17), right 2 to (4,17), up to (4,3), right 12 to
                        // (16,3) and back to (16,1). The result is a band 2 units thick.
                        copyPath.moveTo(16.0f, 1.0f);
                        copyPath.lineTo(4.0f, 1.0f);
                        copyPath.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        copyPath.verticalLineToRelative(14.0f);
                        copyPath.horizontalLineToRelative(2.0f);
                        copyPath.lineTo(4.0f, 3.0f);
                        copyPath.horizontalLineToRelative(12.0f);
                        copyPath.lineTo(16.0f, 1.0f);
                        copyPath.close();
                        // Second subpath: a rounded outline spanning x 6 to 21 and y 5 to 23. Its
                        // corner curves end at (6,7), (8,23), (21,21) and finally back at (19,5).
                        copyPath.moveTo(19.0f, 5.0f);
                        copyPath.lineTo(8.0f, 5.0f);
                        copyPath.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        copyPath.verticalLineToRelative(14.0f);
                        copyPath.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        copyPath.horizontalLineToRelative(11.0f);
                        copyPath.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        copyPath.lineTo(21.0f, 7.0f);
                        copyPath.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        copyPath.close();
                        // Third subpath: the inner rectangle from x 8 to 19 and y 7 to 21, traced
                        // in the opposite turning direction to the outer outline above.
                        copyPath.moveTo(19.0f, 21.0f);
                        copyPath.lineTo(8.0f, 21.0f);
                        copyPath.lineTo(8.0f, 7.0f);
                        copyPath.horizontalLineToRelative(11.0f);
                        copyPath.verticalLineToRelative(14.0f);
                        copyPath.close();
                        // copyPath.getNodes() is passed directly, while the share branch keeps a local
                        // reference to the same list.
                        VectorIcons.addPath(copyBuilder, copyPath.getNodes(), copyFill);
                        // As in the share branch, copyVector is set only once build succeeds.
                        copyIcon = copyBuilder.build();
                        copyVector = copyIcon;
                    }
                    IconView.render(copyIcon, "Copy", composer, 48);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 5:
                if ((flags.intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextComponents.text("Jargon", null, 0, null, composer, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 6:
                if ((flags.intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextComponents.text("Search", null, 0, null, composer, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 7:
                if ((flags.intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The shuffle cache is shuffleVector, a field of its own beside the copy icon's.
                    ImageVector shuffleIcon = shuffleVector;
                    if (shuffleIcon == null) {
                        ImageVector.Builder shuffleBuilder = VectorIcons.iconBuilder("Filled.Shuffle", false);
                        Brush shuffleFill = VectorIcons.blackFill();
                        PathBuilder shufflePath = new PathBuilder();
                        // The first subpath returns exactly to (10.59, 9.17): (4, 5.41) plus
                        // (5.17, 5.17) is (9.17, 10.58), and adding (1.42, -1.41) gives the start
                        // again, so close adds no edge.
                        shufflePath.moveTo(10.59f, 9.17f);
                        shufflePath.lineTo(5.41f, 4.0f);
                        shufflePath.lineTo(4.0f, 5.41f);
                        shufflePath.lineToRelative(5.17f, 5.17f);
                        shufflePath.lineToRelative(1.42f, -1.41f);
                        shufflePath.close();
                        // Second subpath: from (14.5, 4) the relative step reaches (16.54, 6.04),
                        // then absolute points run to (20, 4), and the final -5.5 horizontal step
                        // lands back at x 14.5.
                        shufflePath.moveTo(14.5f, 4.0f);
                        shufflePath.lineToRelative(2.04f, 2.04f);
                        shufflePath.lineTo(4.0f, 18.59f);
                        shufflePath.lineTo(5.41f, 20.0f);
                        shufflePath.lineTo(17.96f, 7.46f);
                        shufflePath.lineTo(20.0f, 9.5f);
                        shufflePath.lineTo(20.0f, 4.0f);
                        shufflePath.horizontalLineToRelative(-5.5f);
                        shufflePath.close();
                        // Third subpath: steps of (-1.41, 1.41) and (3.13, 3.13) reach (16.55,
                        // 17.95). After (20, 20) the -5.5 vertical step gives (20, 14.5), and the
                        // last two steps return to (14.83, 13.41).
                        shufflePath.moveTo(14.83f, 13.41f);
                        shufflePath.lineToRelative(-1.41f, 1.41f);
                        shufflePath.lineToRelative(3.13f, 3.13f);
                        shufflePath.lineTo(14.5f, 20.0f);
                        shufflePath.lineTo(20.0f, 20.0f);
                        shufflePath.verticalLineToRelative(-5.5f);
                        shufflePath.lineToRelative(-2.04f, 2.04f);
                        shufflePath.lineToRelative(-3.13f, -3.13f);
                        shufflePath.close();
                        VectorIcons.addPath(shuffleBuilder, shufflePath.getNodes(), shuffleFill);
                        shuffleIcon = shuffleBuilder.build();
                        shuffleVector = shuffleIcon;
                    }
                    IconView.render(shuffleIcon, "Random entry", composer, 48);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                if ((flags.intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The info icon is cached in infoVector, while the back icon comes from
                    // material-icons-core, so the two never share a cache.
                    ImageVector infoIcon = infoVector;
                    if (infoIcon == null) {
                        ImageVector.Builder infoBuilder = VectorIcons.iconBuilder("Filled.Info", false);
                        Brush infoFill = VectorIcons.blackFill();
                        PathBuilder infoPath = new PathBuilder();
                        infoPath.moveTo(12.0f, 2.0f);
                        List infoNodes = infoPath.getNodes();
                        // From the top point (12,2) this absolute curve reaches (2,12). The
                        // relative reflective curves then reach (12,22) and (22,12), giving a
                        // round outline of radius 10 about (12,12).
                        infoNodes.add(new PathNode.CurveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f));
                        infoPath.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        infoPath.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        // The closing reflective curve is appended directly to infoNodes. Its place
                        // among the helper calls on either side fixes its order in the list.
                        infoNodes.add(new PathNode.ReflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f));
                        infoPath.close();
                        // Second subpath: a bar from (13,17) going left 2, up 6, right 2 and down
                        // 6, filling x 11 to 13 and y 11 to 17.
                        infoPath.moveTo(13.0f, 17.0f);
                        infoPath.horizontalLineToRelative(-2.0f);
                        infoPath.verticalLineToRelative(-6.0f);
                        infoPath.horizontalLineToRelative(2.0f);
                        infoPath.verticalLineToRelative(6.0f);
                        infoPath.close();
                        // Third subpath: a 2 by 2 square at x 11 to 13 and y 7 to 9, above the
                        // bar.
                        infoPath.moveTo(13.0f, 9.0f);
                        infoPath.horizontalLineToRelative(-2.0f);
                        infoPath.lineTo(11.0f, 7.0f);
                        infoPath.horizontalLineToRelative(2.0f);
                        infoPath.verticalLineToRelative(2.0f);
                        infoPath.close();
                        VectorIcons.addPath(infoBuilder, infoNodes, infoFill);
                        infoIcon = infoBuilder.build();
                        infoVector = infoIcon;
                    }
                    // The info icon uses the same "About" string as the kind 1 text.
                    IconView.render(infoIcon, "About", composer, 48);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        // Every branch breaks out of the switch, so all kinds reach this single return.
        return Unit.INSTANCE;
    }
}
