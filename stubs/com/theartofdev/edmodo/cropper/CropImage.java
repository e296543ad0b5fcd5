// Stand-in for CropImage (com.theartofdev.edmodo:android-image-cropper, not served by any
// registry): starts the system's image picker for result (request code 203) and hands back the
// picked image's Uri. No cropping is done: the whole picked image is used.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    private CropImage() {
    }

    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    /** The picked image, read from the result Intent of the picker. */
    public static ActivityResult getActivityResult(Intent data) {
        // The Uri is the picker's content Uri, not a cropped file, and a null Intent still gives a
        // result with a null Uri, where the library returns null.
        return new ActivityResult(data == null ? null : data.getData());
    }

    /** The crop options are accepted and have no effect (nothing is cropped). */
    public static final class ActivityBuilder {

        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            return this;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        /** Opens the image picker; the result comes to the fragment's onActivityResult. */
        @SuppressWarnings("deprecation")
        public void start(Context context, Fragment fragment) {
            Intent pick = new Intent(Intent.ACTION_PICK)
                    .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            fragment.startActivityForResult(pick, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
