package com.zaldavel.derefter.Events;

/**
 * Told when the user has confirmed a dialog.
 */
public interface DialogCallBack {
    void onConfirm();
}
