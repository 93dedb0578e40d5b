package com.dratavex.doudou.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the system share sheet (ACTION_SEND) for text, an image or an audio file. Uris are
 * shared with read permission, so FileProvider Uris from ShareUriHelper work.
 */
public class ShareHelper {

    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }

    public static void shareImageUri(Activity activity, Uri uri) {
        shareStream(activity, uri, "image/*");
    }

    public static void shareAudioFile(Activity activity, Uri uri) {
        shareStream(activity, uri, "audio/*");
    }

    private static void shareStream(Activity activity, Uri uri, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
