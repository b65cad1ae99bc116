/*
 * Android cancellation listener that, when the signal fires, either cancels a coroutine Job or
 * clears a text field's preview highlight. The kind contract above decides which cast onCancel
 * performs.
 */
package ui.flow;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import kotlinx.coroutines.Job;

/**
 * kind fixes the target's type. Kind 0 means a Job. Any other kind means a TextFieldSelectionManager, which
 * may be null.
 */
public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0 -> {
                Job job = (Job) this.target;
                // Passing null cancels the job with a default cancellation cause. Only the other
                // branch checks its target for null.
                job.cancel(null);
            }
            default -> {
                TextFieldSelectionManager selectionManager = (TextFieldSelectionManager) this.target;
                // A null manager makes cancellation do nothing for this kind.
                if (selectionManager != null) {
                    selectionManager.clearPreviewHighlight$foundation_release();
                }
            }
        }
    }
}
