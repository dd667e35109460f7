package com.cg.android.hpcl.utils;

/**
 * Callback that reports whether a dialog was closed.
 */
public interface OnDialogCloseListener {

    /**
     * This method is used to get the status whether the dialog has closed or not.
     * @param isDialogClosed used for the confirmation of dialog closed
     */
    void onDialogClose(boolean isDialogClosed);
}
