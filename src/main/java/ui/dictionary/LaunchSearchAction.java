package ui.dictionary;

import java.util.List;

/**
 * Click action that starts FindLetterIndexCoroutine in scope and returns without waiting for it.
 */
public final class LaunchSearchAction implements L1.a_2 {
    public final c2.d_2 scope;
    public final r.u_2 onResult;
    public final List terms;
    public final char separator;

    public LaunchSearchAction(c2.d_2 scope, r.u_2 onResult, List list, char separator) {
        this.scope = scope;
        this.onResult = onResult;
        this.terms = list;
        this.separator = separator;
    }

    @Override
    public final Object c() {
        X1.z_2.q(this.scope, null, 0, new FindLetterIndexCoroutine(this.onResult, this.terms, this.separator, null), 3);
        return y1.x_2.a;
    }
}
