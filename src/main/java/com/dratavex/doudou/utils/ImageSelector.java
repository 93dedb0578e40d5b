package com.dratavex.doudou.utils;

import android.net.Uri;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.dratavex.doudou.App;

import java.io.File;

/**
 * Gets an image from the camera or the gallery for an activity or fragment. It registers its
 * activity-result launchers in the constructor, so it must be created while the owner is being
 * created (onCreate / onViewCreated). The camera (ACTION_IMAGE_CAPTURE) writes into a new file of
 * the AI work folder, shared with the camera app through the FileProvider
 * "&lt;package&gt;.fileprovider", and reports that file's path and then its content Uri, so a photo
 * goes the same way as a gallery pick; the gallery (ACTION_GET_CONTENT, image/*) reports the picked
 * content Uri.
 */
public class ImageSelector {

    /**
     * Receives the result of takePhoto (the photo's file path, then its Uri) or pickPhoto (the
     * picked image's Uri). Nothing is called when the user backs out.
     */
    public interface ImageSelectListener {
        void onImageSelected(String imagePath);

        void onOriginImageSelected(Uri uri);
    }

    private final ActivityResultLauncher<Uri> takePictureLauncher;
    private final ActivityResultLauncher<String> pickImageLauncher;
    private ImageSelectListener listener;
    private File photoFile;
    private Uri photoUri;

    public ImageSelector(ActivityResultCaller caller) {
        takePictureLauncher = caller.registerForActivityResult(new ActivityResultContracts.TakePicture(), saved -> {
            File file = photoFile;
            photoFile = null;
            if (file == null) {
                return;
            }
            if (Boolean.TRUE.equals(saved) && file.length() > 0) {
                if (listener != null) {
                    listener.onImageSelected(file.getAbsolutePath());
                    listener.onOriginImageSelected(photoUri);
                }
            } else {
                // Cancelled: drop the empty file the camera was given.
                file.delete();
            }
        });
        pickImageLauncher = caller.registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri != null && listener != null) {
                listener.onOriginImageSelected(uri);
            }
        });
    }

    public void setListener(ImageSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the camera app; the photo goes to AI work folder/IMG_&lt;time&gt;.jpg.
     */
    public void takePhoto() {
        photoFile = new File(AppFileUtil.getAIWorkPath() + "IMG_" + System.currentTimeMillis() + ".jpg");
        photoUri = FileProvider.getUriForFile(App.getContext(),
                AppInfoUtils.getAppPackage() + ".fileprovider", photoFile);
        takePictureLauncher.launch(photoUri);
    }

    /**
     * Opens the gallery / document picker for one image.
     */
    public void pickPhoto() {
        pickImageLauncher.launch("image/*");
    }
}
