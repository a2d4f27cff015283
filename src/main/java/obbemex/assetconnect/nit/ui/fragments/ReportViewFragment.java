/*
 * Saving runs through a permission flow: tapping the toolbar label calls CheckPermission, which
 * either finds write access granted and lets writeToSDFile run at once, or hands over to
 * reqPermission and returns false. A system request made there is answered in
 * onRequestPermissionsResult under code 101, which checks again and then writes. writeToSDFile
 * copies the bytes with copyFile into a new file named from the current time, and showAlertDialog
 * then offers to open that copy through a FileProvider content URI.
 */
package obbemex.assetconnect.nit.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.ui.activities.DashboardActivity;

/**
 * Shows the PDF at the path given by newInstance and lets the user save a copy to the public
 * download folder. The host must be an AppCompatActivity (DashboardActivity or ReportActivity);
 * onResume sets the heading of a DashboardActivity.
 */
public class ReportViewFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the file path and onCreate reads it back, so the
     * path is kept in the fragment's arguments when it is recreated.
     */
    private static final String ARG_PARAM1 = "param1";

    private String filePath;
    TextView documentImage;
    ImageView image;
    private static final String TAG = "PDF";

    /**
     * Set only by showToast; onPause cancels it so a long toast does not stay up after the
     * fragment is paused.
     */
    private Toast mToastToShow;

    public ReportViewFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment ReportViewFragment.
     */
    public static ReportViewFragment newInstance(String param1) {
        ReportViewFragment fragment = new ReportViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required: without them filePath stays null, and onCreateView then throws
        // because new File rejects a null path.
        if (getArguments() != null) {

            filePath = getArguments().getString(ARG_PARAM1);

        }

    }

    DownloadManager downloadManager;

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        if (getActivity() instanceof DashboardActivity)
            ((DashboardActivity) getActivity()).setHeading(getString(R.string.reportview).toUpperCase());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_report_view, container, false);

        PDFView pdfView = view.findViewById(R.id.pdfView);
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        Toolbar toolbar = view.findViewById(R.id.toolbar);

        TextView tv = toolbar.findViewById(R.id.documentLbl);
        ImageView imageView = toolbar.findViewById(R.id.backBtn);

        tv.setVisibility(View.VISIBLE);

        // Loading starts on the first page with swiping between pages enabled; filePath must point
        // to a readable PDF.
        pdfView.fromFile(new File(filePath))
                .defaultPage(0)
                .enableSwipe(true)
                .load();

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes only when the permission is already held; otherwise CheckPermission
                // starts a request and returns false, and the save resumes from
                // onRequestPermissionsResult once granted. The code 101 here must match the one
                // tested there.
                if (CheckPermission("Storage", Manifest.permission.WRITE_EXTERNAL_STORAGE, getActivity(), 101)) {
                    writeToSDFile();
                }
            }
        });


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });


        return view;
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mToastToShow != null)
            mToastToShow.cancel();
    }

    /**
     * Returns true only when the permission is already granted. When it is not, it calls
     * reqPermission as a side effect and returns false, so false means a request or settings
     * prompt is under way, not a final denial.
     */
    public boolean CheckPermission(String permissionName,
                                          String permission, Context context, int code) {

        boolean result = false;

        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            reqPermission(permission, context, code, permissionName);
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 101) {

            // the result arrays are empty when the request was interrupted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (CheckPermission("Storage", Manifest.permission.WRITE_EXTERNAL_STORAGE, getActivity(), 101)) {
                    writeToSDFile();
                }
            }
        }
    }

    private void writeToSDFile() {

        // Target folder is the download subfolder of primary external storage; mkdirs returns
        // false when the folder already exists, which is harmless, so its result is not checked.
        File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/download");
        root.mkdirs();
        // Name uses whole seconds since the epoch: a time of 12345678 ms gives
        // ReportPdf_12345.pdf. Two saves within the same second get the same name, and the second
        // replaces the first because the stream opens with append set to false.
        String fileName = Long.valueOf(System.currentTimeMillis() / 1000).toString();
        File file = new File(root, "ReportPdf_" + fileName + ".pdf");
        try {
            FileInputStream inputStream = new FileInputStream(filePath);
            FileOutputStream outputStream = new FileOutputStream(file, false);
            // Flush and close come before the success dialog, so a viewer opened from it reads the
            // complete file.
            copyFile(inputStream, outputStream);
            outputStream.flush();
            outputStream.close();
            inputStream.close();
            showAlertDialog(file,getActivity(), getString(R.string.app_name), "PDF Saved in Downloads Folder");
        } catch (FileNotFoundException fnf) {
            fnf.printStackTrace();
            Log.i(TAG,
                    "******* File not found. Did you" +
                            " add a WRITE_EXTERNAL_STORAGE permission to the   manifest?");
        } catch (IOException e) {
            e.printStackTrace();
        }

    }



    public void showToast() {
        mToastToShow = Toast.makeText(getActivity(), "PDF Saved in Downloads Folder", Toast.LENGTH_LONG); // Set the toast and duration
        mToastToShow.show(); // Finally show the toast
    }

    public void showAlertDialog(final File file ,Activity context, String title, String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message);
        // Open builds an ACTION_VIEW intent for a content URI rather than a file path;
        // FLAG_GRANT_READ_URI_PERMISSION lets the chosen PDF app read that URI.
        alertDialogBuilder.setPositiveButton("Open",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                        Intent report = new Intent(Intent.ACTION_VIEW);
                        report.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The authority must match a FileProvider declared for this app whose
                        // paths include the download folder; otherwise getUriForFile throws
                        // IllegalArgumentException.
                        Uri uri = FileProvider.getUriForFile(getActivity(), "obbemex.assetconnect.nit", file);
                        report.setDataAndType(uri, "application/pdf");
                        getActivity().startActivity(Intent.createChooser(report, "Choose PDF Program"));
                    }
                });

        alertDialogBuilder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });
        alertDialogBuilder.show();
    }


    private void copyFile(InputStream in, OutputStream out) throws IOException {
        // Reads up to 1024 bytes at a time and writes only the count read: a 2500-byte file goes
        // out as 1024, 1024 and 452 bytes. The loop ends when read returns -1; closing the streams
        // is left to the caller.
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }







    public void reqPermission(final String permission,
                                     final Context context, final int reqCode, final String permissionName) {

        // The context is cast to Activity, so callers must pass an activity, as both callers here
        // do with getActivity().
        Activity act = (Activity) context;
        boolean check = ActivityCompat.shouldShowRequestPermissionRationale(
                act, permission);

        // The rationale flag is false both before the first request and after the user chose not
        // to be asked again. In both cases the system request is made, and in the second case it
        // is denied at once. It is made by this fragment, so the answer comes to its
        // onRequestPermissionsResult whichever activity hosts it.
        if (check == false) {
            requestPermissions(
                    new String[]{permission}, reqCode);
        } else {

            // A true rationale flag means the user denied before without choosing never to ask
            // again; instead of asking again, a dialog that cannot be cancelled points to the app
            // settings, and Settings is its only button.
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setCancelable(false);
            dialog.setTitle("Permission");
            dialog.setMessage("You needs to Grant Access "
                    + permissionName
                    + " From Settings >> AppInfo >> Permissions For Using Application");
            dialog.setPositiveButton("Settings",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg, int arg1) {
                            arg.dismiss();
                            try {
                                // Opens this app's details screen by package name; if no activity
                                // handles that intent, the same advice is shown as a short toast.
                                Intent i = new Intent(
                                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                i.setData(Uri
                                        .parse("package:" + "obbemex.assetconnect.nit"));
                                context.startActivity(i);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(context,
                                        "You need to Grant Access "
                                                + permissionName
                                                + " From Settings >> AppInfo >> Permissions For Using Application",
                                        Toast.LENGTH_SHORT).show();

                            }
                        }
                    });

            AlertDialog alert = dialog.create();
            alert.show();
        }
    }
}
