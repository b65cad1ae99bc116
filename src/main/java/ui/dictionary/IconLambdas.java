package ui.dictionary;

import D.d0_2;
import D.m1_2;

import G.p0_2;

import java.util.ArrayList;

/**
 * One class serves nine lambdas. kind picks the branch, and any kind above 7 falls to the info
 * icon. Every call returns y1.x_2.a.
 */
public final class IconLambdas implements L1.e_2 {
    public static final IconLambdas backLambda = new IconLambdas(0);
    public static final IconLambdas aboutLambda = new IconLambdas(1);
    public static final IconLambdas shareLambda = new IconLambdas(2);
    public static final IconLambdas navigateBackLambda = new IconLambdas(3);
    public static final IconLambdas copyLambda = new IconLambdas(4);
    public static final IconLambdas jargonLambda = new IconLambdas(5);
    public static final IconLambdas searchLambda = new IconLambdas(6);
    public static final IconLambdas shuffleLambda = new IconLambdas(7);
    public static final IconLambdas infoLambda = new IconLambdas(8);
    public final int kind;

    public IconLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object composerObject, Object flagsObject) {
        f0.e_2 shareIcon;
        G.p_2 composer = (G.p_2) composerObject;
        Number flags = (Number) flagsObject;
        y1.x_2 unit = y1.x_2.a;
        switch (this.kind) {
            // Kinds 0 and 3 draw the same icon with the same "Back" label. Changing one branch
            // does not change the other.
            case 0:
                // Skips drawing when the composer reports nothing changed.
                if ((flags.intValue() & 3) != 2 || !composer.x()) {
                    d0_2.a(O1.a_2.q(), "Back", null, 0L, composer, 48);
                    break;
                } else {
                    composer.L();
                    break;
                }
            // Kinds 1, 5 and 6 draw text only, from fixed strings, with no icon.
            case 1:
                if ((flags.intValue() & 3) != 2 || !composer.x()) {
                    m1_2.b("About", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.L();
                    break;
                }
            case 2:
                if ((flags.intValue() & 3) != 2 || !composer.x()) {
                    // The icon vector is built once and cached afterwards.
                    f0.e_2 cachedShare = a.a_2.a;
                    // A null in a.a_2.a means not built yet, so clearing that field forces a
                    // rebuild on the next draw.
                    if (cachedShare == null) {
                        f0.d_2 shareBuilder = new f0.d_2("Filled.Share", false);
                        int shareFillType = f0.x_2.a;
                        Z.Q_2 shareFill = new Z.Q_2(Z.v_2.b);
                        p0_2 sharePath = new p0_2(2);
                        sharePath.g(18.0f, 16.08f);
                        sharePath.c(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                        sharePath.e(8.91f, 12.7f);
                        sharePath.c(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                        sharePath.h(-0.04f, -0.47f, -0.09f, -0.7f);
                        sharePath.f(7.05f, -4.11f);
                        sharePath.c(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                        sharePath.c(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        sharePath.h(-1.34f, -3.0f, -3.0f, -3.0f);
                        sharePath.h(-3.0f, 1.34f, -3.0f, 3.0f);
                        sharePath.c(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                        sharePath.e(8.04f, 9.81f);
                        // Adds straight to sharePath.d, the list later handed to the builder.
                        // Moving this line changes where the node sits in that list.
                        ArrayList shareNodes = sharePath.d;
                        shareNodes.add(new f0.i_2(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f));
                        sharePath.c(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        sharePath.h(1.34f, 3.0f, 3.0f, 3.0f);
                        sharePath.c(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                        sharePath.f(7.12f, 4.16f);
                        sharePath.c(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                        sharePath.c(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                        sharePath.c(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
                        sharePath.h(-1.31f, -2.92f, -2.92f, -2.92f);
                        sharePath.b();
                        f0.d_2.a(shareBuilder, shareNodes, shareFill);
                        shareIcon = shareBuilder.b();
                        // Stored after building, so later calls take the else branch and reuse
                        // this instance.
                        a.a_2.a = shareIcon;
                    } else {
                        shareIcon = cachedShare;
                    }
                    d0_2.a(shareIcon, "Share", null, 0L, composer, 48);
                    break;
                } else {
                    composer.L();
                    break;
                }
            case 3:
                if ((flags.intValue() & 3) != 2 || !composer.x()) {
                    d0_2.a(O1.a_2.q(), "Back", null, 0L, composer, 48);
                    break;
                } else {
                    composer.L();
                    break;
                }
            case 4:
                if ((flags.intValue() & 3) != 2 || !composer.x()) {
                    // The copy icon is cached in i0.c_2.a_3. A null there means it is built below
                    // and stored back.
                    f0.e_2 copyIcon = i0.c_2.a_3;
                    if (copyIcon == null) {
                        f0.d_2 copyBuilder = new f0.d_2("Filled.ContentCopy", false);
                        int copyFillType = f0.x_2.a;
                        Z.Q_2 copyFill = new Z.Q_2(Z.v_2.b);
                        p0_2 copyPath = new p0_2(2);
                        copyPath.g(16.0f, 1.0f);
                        copyPath.e(4.0f, 1.0f);
                        copyPath.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        copyPath.j(14.0f);
                        copyPath.d(2.0f);
                        copyPath.e(4.0f, 3.0f);
                        copyPath.d(12.0f);
                        copyPath.e(16.0f, 1.0f);
                        copyPath.b();
                        copyPath.g(19.0f, 5.0f);
                        copyPath.e(8.0f, 5.0f);
                        copyPath.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        copyPath.j(14.0f);
                        copyPath.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        copyPath.d(11.0f);
                        copyPath.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        copyPath.e(21.0f, 7.0f);
                        copyPath.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        copyPath.b();
                        copyPath.g(19.0f, 21.0f);
                        copyPath.e(8.0f, 21.0f);
                        copyPath.e(8.0f, 7.0f);
                        copyPath.d(11.0f);
                        copyPath.j(14.0f);
                        copyPath.b();
                        // copyPath.d is passed directly, while the share branch keeps a local
                        // reference to the same list.
                        f0.d_2.a(copyBuilder, copyPath.d, copyFill);
                        copyIcon = copyBuilder.b();
                        i0.c_2.a_3 = copyIcon;
                    }
                    d0_2.a(copyIcon, "Copy", null, 0L, composer, 48);
                    break;
                } else {
                    composer.L();
                    break;
                }
            case 5:
                if ((flags.intValue() & 3) != 2 || !composer.x()) {
                    m1_2.b("Jargon", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.L();
                    break;
                }
            case 6:
                if ((flags.intValue() & 3) != 2 || !composer.x()) {
                    m1_2.b("Search", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.L();
                    break;
                }
            case 7:
                if ((flags.intValue() & 3) != 2 || !composer.x()) {
                    // The shuffle cache is i0.c_2.b. It sits in the same holder as the copy icon
                    // but is a separate field.
                    f0.e_2 shuffleIcon = i0.c_2.b;
                    if (shuffleIcon == null) {
                        f0.d_2 shuffleBuilder = new f0.d_2("Filled.Shuffle", false);
                        int shuffleFillType = f0.x_2.a;
                        Z.Q_2 shuffleFill = new Z.Q_2(Z.v_2.b);
                        p0_2 shufflePath = new p0_2(2);
                        shufflePath.g(10.59f, 9.17f);
                        shufflePath.e(5.41f, 4.0f);
                        shufflePath.e(4.0f, 5.41f);
                        shufflePath.f(5.17f, 5.17f);
                        shufflePath.f(1.42f, -1.41f);
                        shufflePath.b();
                        shufflePath.g(14.5f, 4.0f);
                        shufflePath.f(2.04f, 2.04f);
                        shufflePath.e(4.0f, 18.59f);
                        shufflePath.e(5.41f, 20.0f);
                        shufflePath.e(17.96f, 7.46f);
                        shufflePath.e(20.0f, 9.5f);
                        shufflePath.e(20.0f, 4.0f);
                        shufflePath.d(-5.5f);
                        shufflePath.b();
                        shufflePath.g(14.83f, 13.41f);
                        shufflePath.f(-1.41f, 1.41f);
                        shufflePath.f(3.13f, 3.13f);
                        shufflePath.e(14.5f, 20.0f);
                        shufflePath.e(20.0f, 20.0f);
                        shufflePath.j(-5.5f);
                        shufflePath.f(-2.04f, 2.04f);
                        shufflePath.f(-3.13f, -3.13f);
                        shufflePath.b();
                        f0.d_2.a(shuffleBuilder, shufflePath.d, shuffleFill);
                        shuffleIcon = shuffleBuilder.b();
                        i0.c_2.b = shuffleIcon;
                    }
                    d0_2.a(shuffleIcon, "Random entry", null, 0L, composer, 48);
                    break;
                } else {
                    composer.L();
                    break;
                }
            // Reached for kind 8 and for any value not matched above, including negatives.
            default:
                if ((flags.intValue() & 3) != 2 || !composer.x()) {
                    // The info icon is cached in O1.a_2.b, while the back icon comes from
                    // O1.a_2.q(), so the two never share a cache.
                    f0.e_2 infoIcon = O1.a_2.b;
                    if (infoIcon == null) {
                        f0.d_2 infoBuilder = new f0.d_2("Filled.Info", false);
                        int infoFillType = f0.x_2.a;
                        Z.Q_2 infoFill = new Z.Q_2(Z.v_2.b);
                        p0_2 infoPath = new p0_2(2);
                        infoPath.g(12.0f, 2.0f);
                        ArrayList infoNodes = infoPath.d;
                        infoNodes.add(new f0.i_2(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f));
                        infoPath.h(4.48f, 10.0f, 10.0f, 10.0f);
                        infoPath.h(10.0f, -4.48f, 10.0f, -10.0f);
                        // f0.m_2 is appended directly to infoNodes. Its place among the helper
                        // calls on either side fixes its order in the list.
                        infoNodes.add(new f0.m_2(2));
                        infoPath.b();
                        infoPath.g(13.0f, 17.0f);
                        infoPath.d(-2.0f);
                        infoPath.j(-6.0f);
                        infoPath.d(2.0f);
                        infoPath.j(6.0f);
                        infoPath.b();
                        infoPath.g(13.0f, 9.0f);
                        infoPath.d(-2.0f);
                        infoPath.e(11.0f, 7.0f);
                        infoPath.d(2.0f);
                        infoPath.j(2.0f);
                        infoPath.b();
                        f0.d_2.a(infoBuilder, infoNodes, infoFill);
                        infoIcon = infoBuilder.b();
                        O1.a_2.b = infoIcon;
                    }
                    // Labelled "About" although it draws the info icon. Kind 1 uses the same word
                    // as plain text.
                    d0_2.a(infoIcon, "About", null, 0L, composer, 48);
                    break;
                } else {
                    composer.L();
                    break;
                }
        }
        return unit;
    }
}
