package obbemex.assetconnect.nit.util;

/**
 * Where RxImagePicker takes an image from.
 */
public enum Sources {
    CAMERA, GALLERY
}
