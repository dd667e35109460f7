package com.cg.android.hpcl.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

/**
 * This is a broadcast receiver class used to handle notification and downloading information of a file .
 *
 */

public class DownloadReceiver extends BroadcastReceiver {

    private static final String TAG = DownloadReceiver.class.getSimpleName();


    /**
     * This method is used to for the download complete functionality
     * on notification click and if the file is not downloaded then it will remove that
     **/
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // A completed download is only logged; nothing is removed or opened.
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            CgUtils.showLog(TAG, "Download Complete");
        } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(action)) {
            CgUtils.showLog(TAG, "Notification clicked");
            // The query has no id or status filter, so every row it returns is checked.
            DownloadManager.Query query = new DownloadManager.Query();
            Cursor c = dm.query(query);
            if (c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    // Any status other than successful counts, including pending, running and
                    // paused, so clicking the notification also cancels downloads still in
                    // progress.
                    if (c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) != DownloadManager.STATUS_SUCCESSFUL) {
                        long downloadId = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_ID));
                        CgUtils.showLog(TAG, "Removing id:" + String.valueOf(downloadId));
                        dm.remove(downloadId);
                    }
                    c.moveToNext();
                }
                c.close();
            }
        }
    }

}
