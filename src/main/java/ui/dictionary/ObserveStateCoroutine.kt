package ui.dictionary

import G.d0_2
import k0.B
import o.S0_2
import z0.f_2

internal suspend fun observeStateCoroutine(
    scope: B,
    repository: f_2,
    store: d0_2,
    onStoreRead: (Boolean) -> Unit
) {
    S0_2.d(scope, ObserveStateBlock(repository, store, onStoreRead))
}
