package com.cg.android.hpcl.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * The file path behind an image Uri that the gallery returns, for each range of API levels; a
 * file Uri is its own path. Null when the media store holds no path for it.
 */
public class RealPathUtil {

    @TargetApi(19)
    public static String getRealPathFromURI_API19(Context context, Uri uri) {
        if ("file".equals(uri.getScheme()) || !DocumentsContract.isDocumentUri(context, uri)) {
            return getRealPathFromURI_API11to18(context, uri);
        }
        // a document id is "type:id"; the id is the image's row in the media store
        String id = DocumentsContract.getDocumentId(uri);
        id = id.substring(id.indexOf(':') + 1);
        return queryPath(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.Media._ID + "=?", new String[]{id});
    }

    public static String getRealPathFromURI_API11to18(Context context, Uri contentUri) {
        return getRealPathFromURI_BelowAPI11(context, contentUri);
    }

    public static String getRealPathFromURI_BelowAPI11(Context context, Uri contentUri) {
        if ("file".equals(contentUri.getScheme())) {
            return contentUri.getPath();
        }
        return queryPath(context, contentUri, null, null);
    }

    private static String queryPath(Context context, Uri uri, String selection, String[] args) {
        String[] column = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, column, selection, args, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(column[0])) : null;
        } finally {
            cursor.close();
        }
    }
}
