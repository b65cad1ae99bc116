/*
 * Three shared composable bodies use one class, and invoke picks the content by kind: two
 * fixed-text button labels, and a padded paragraph that reads the PaddingValues passed in as its
 * scope. invoke first settles whether the composer may skip, and then emits the text for its kind.
 */
package ui.dictionary;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import material.Modifiers;
import material.TextComponents;

/**
 * Three composable bodies that take a scope argument. Kinds 0 and 1 are button labels (RowScope):
 * "Retry" and "Clear". Kind 2 is the About screen's body (PaddingValues from its Scaffold).
 */
public final class ContentLambdas implements Function3 {
    public static final ContentLambdas retryLambda = new ContentLambdas(0);
    public static final ContentLambdas clearLambda = new ContentLambdas(1);
    public static final ContentLambdas aboutBodyLambda = new ContentLambdas(2);
    public final int kind;

    public ContentLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        int flags = ((Number) flagsObject).intValue();
        // Only the About body reads its scope (the padding), so only it asks whether that changed.
        if (this.kind == 2 && (flags & 6) == 0) {
            // Bit 4 marks the padding as changed and bit 2 as unchanged, so the skip test below
            // knows the scope's state. Flags that already carry either bit are left as they are.
            flags |= composer.changed(scope) ? 4 : 2;
        }
        // For kind 2, bit 16 must be set, bit 1 clear and the scope bits must say unchanged. For
        // example, flags 18 gives 18 & 19 = 18, so it may skip, while a changed padding gives 20 &
        // 19 = 16, so it composes. The labels read no scope and check only bits 1 and 16: 16 & 17
        // = 16.
        if ((this.kind == 2 ? (flags & 19) == 18 : (flags & 17) == 16) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                TextComponents.text("Retry", null, 0, null, composer, 6);
                break;
            case 1:
                TextComponents.text("Clear", null, 0, null, composer, 6);
                break;
            default:
                // The scaffold's padding is applied first and a further padding of 16 is added
                // inside it, so the text stays out of the area the scaffold reserves.
                Modifier modifier = Modifiers.padding(PaddingKt.padding(Modifier.Companion, (PaddingValues) scope), 16);
                TextComponents.text("Jargon explains the words people in computing use: each entry gives a term, how it is said, where it comes from, what it means and its history.", modifier, 0, null, composer, 6);
                break;
        }
        return Unit.INSTANCE;
    }
}
