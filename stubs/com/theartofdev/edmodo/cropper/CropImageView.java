// Part of the CropImage stand-in (com.theartofdev.edmodo:android-image-cropper, not served by any
// registry): only the option enums its callers pass.
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    public enum CropShape { RECTANGLE, OVAL }

    public enum Guidelines { OFF, ON_TOUCH, ON }
}
