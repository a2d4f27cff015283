package obbemex.assetconnect.nit.util;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Picks one image from the camera or the gallery and delivers its Uri through an Observable. A
 * headless fragment, added once to the given FragmentManager, starts the picker and receives its
 * result.
 * <p>
 * Usage: {@code RxImagePicker.with(fragmentManager).requestImage(Sources.CAMERA).subscribe(...)}.
 * A camera picture arrives as a file:// Uri of the picture in the cache folder, a gallery pick as
 * the gallery's own Uri. A cancelled pick completes without a value.
 */
public class RxImagePicker {

    private static final String TAG = RxImagePicker.class.getSimpleName();

    private final FragmentManager fragmentManager;

    private RxImagePicker(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static RxImagePicker with(FragmentManager fragmentManager) {
        return new RxImagePicker(fragmentManager);
    }

    public Observable<Uri> requestImage(Sources source) {
        return getPickerFragment().requestImage(source);
    }

    private ImagePickerFragment getPickerFragment() {
        ImagePickerFragment fragment = (ImagePickerFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ImagePickerFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commit();
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    /**
     * Headless fragment: it has no view and lives only to start the picker and get its result.
     */
    public static class ImagePickerFragment extends Fragment {

        private static final int REQUEST_CAMERA = 101;
        private static final int REQUEST_GALLERY = 102;
        /**
         * Must match the FileProvider declared in the manifest, whose paths must cover the images
         * folder of the cache directory.
         */
        private static final String AUTHORITY = "obbemex.assetconnect.nit";

        private PublishSubject<Uri> publishSubject = PublishSubject.create();
        private Sources pendingSource;
        private File cameraFile;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Kept across configuration changes, so the result still reaches the subscriber.
            setRetainInstance(true);
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            if (pendingSource != null) {
                Sources source = pendingSource;
                pendingSource = null;
                startPicker(source);
            }
        }

        Observable<Uri> requestImage(Sources source) {
            publishSubject = PublishSubject.create();
            if (isAdded()) {
                startPicker(source);
            } else {
                pendingSource = source;
            }
            return publishSubject.take(1);
        }

        private void startPicker(Sources source) {
            switch (source) {
                case CAMERA:
                    File folder = new File(getActivity().getCacheDir(), "images");
                    folder.mkdirs();
                    cameraFile = new File(folder, "camera_" + System.currentTimeMillis() + ".jpg");
                    Uri outputUri = FileProvider.getUriForFile(getActivity(), AUTHORITY, cameraFile);
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                    cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(cameraIntent, REQUEST_CAMERA);
                    break;
                case GALLERY:
                    Intent galleryIntent = new Intent(Intent.ACTION_PICK);
                    galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(galleryIntent, REQUEST_GALLERY);
                    break;
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY) {
                return;
            }
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == REQUEST_CAMERA) {
                    publishSubject.onNext(Uri.fromFile(cameraFile));
                } else if (data != null && data.getData() != null) {
                    publishSubject.onNext(data.getData());
                }
            }
            publishSubject.onComplete();
        }
    }
}
