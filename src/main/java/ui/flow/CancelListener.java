package ui.flow;

import android.os.CancellationSignal;

import control.Controller;

import jobs.Task;

import session.SessionHolder;

import signals.Signal;

/**
 * kind fixes the target's type. Kind 0 means a Task. Any other kind means a SessionHolder, which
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
                Task task = (Task) this.target;
                task.cancel(null);
            }
            default -> {
                SessionHolder holder = (SessionHolder) this.target;
                if (holder != null) {
                    Controller controller = holder.controller;
                    if (controller != null) {
                        controller.finish(Signal.CANCEL);
                    }
                    // The controller is read again after finish, so dispose acts on the holder's
                    // current controller. It is skipped if that is now null.
                    Controller currentController = holder.controller;
                    if (currentController != null) {
                        currentController.dispose(Signal.CANCEL);
                    }
                }
            }
        }
    }
}
