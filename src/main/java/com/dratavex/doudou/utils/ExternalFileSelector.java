package com.dratavex.doudou.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lets the user pick one document (ACTION_OPEN_DOCUMENT) of a given MIME type and reports its
 * Uri, MIME type and file extension; the caller copies it where it needs it. It registers its
 * launcher in the constructor, so it must be created while the owner is being created, and it
 * drops the listener when the owner is destroyed.
 */
public class ExternalFileSelector {

    /**
     * fileType is the MIME type the provider reports, fileExtension the extension without the dot
     * (e.g. "docx"), taken from the MIME type or else from the document's name ("" if neither
     * gives one).
     */
    public interface FileSelectListener {
        void onFileSelected(Uri fileUri, String fileType, String fileExtension);
    }

    private final Context context;
    private final ActivityResultLauncher<String[]> openDocumentLauncher;
    private FileSelectListener fileSelectListener;

    public ExternalFileSelector(Context context, ActivityResultCaller caller, LifecycleOwner lifecycleOwner) {
        this.context = context;
        openDocumentLauncher = caller.registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> {
            if (uri != null && fileSelectListener != null) {
                String mimeType = context.getContentResolver().getType(uri);
                fileSelectListener.onFileSelected(uri, mimeType, getExtension(uri, mimeType));
            }
        });
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                fileSelectListener = null;
            }
        });
    }

    public void setFileSelectListener(FileSelectListener listener) {
        this.fileSelectListener = listener;
    }

    /**
     * Opens the system document picker limited to mimeType.
     */
    public void select(String mimeType) {
        openDocumentLauncher.launch(new String[]{mimeType});
    }

    private String getExtension(Uri uri, String mimeType) {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        if (!TextUtils.isEmpty(extension)) {
            return extension;
        }
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(0);
                if (name != null && name.lastIndexOf('.') >= 0) {
                    return name.substring(name.lastIndexOf('.') + 1);
                }
            }
        }
        return "";
    }
}
