package com.lanmeRel.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.lanmeRel.R;
import com.lanmeRel.interfaces.IWebChromeClientHelper;

import java.io.File;

/**
 * The class extends {@link WebChromeClient} to help control the file chooser that the webView opens to capture images
 * or selecting gallery items.
 *
 */
public class DriverWebChromeClient extends WebChromeClient {

    private static final String TAG = DriverWebChromeClient.class.getSimpleName();
    /**
     * Request code shared by openFileChooser and onResultFromFileChooser. Results with any other
     * code are ignored.
     */
    private final int FILE_CHOOSER_RESULT_CODE = 54216;
    /**
     * Static, so all instances share it; the latest openFileChooser call decides which file a
     * later result points to.
     */
    private static File file;
    private IWebChromeClientHelper webChromeClientHelper;
    private Uri mCapturedImageURI;
    private ValueCallback<Uri[]> filePathCallback;

    public DriverWebChromeClient(IWebChromeClientHelper webChromeClientHelper) {
        this.webChromeClientHelper = webChromeClientHelper;
    }

    // For 5.0+ Devices
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Kept until a chooser result arrives, and replaced by any newer request. Returning true
        // tells the WebView this client handles the request.
        this.filePathCallback = filePathCallback;
        openFileChooser();
        return true;
    }

    /**
     * Launches an intent to launch the application file chooser activity.
     */
    public void openFileChooser() {
        try {
            File imageStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), Constants.FILE_PATH);

            if (!imageStorageDir.exists()) {
                imageStorageDir.mkdirs();
            }

            // The millisecond timestamp gives each capture its own name, IMG_<millis>.jpg.
            file = new File(imageStorageDir + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg");
            mCapturedImageURI = Uri.fromFile(file);

            // Camera.
            final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera app writes the full-size image to this file instead of returning a
            // thumbnail.
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);

            // Filesystem.
            final Intent contentIntent = new Intent(Intent.ACTION_GET_CONTENT);
            contentIntent.addCategory(Intent.CATEGORY_OPENABLE);
            contentIntent.setType("image/*");

            // Chooser of filesystem options.
            final Intent chooserIntent = Intent.createChooser(contentIntent, "Image Chooser");

            // Add the camera options.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent});

            webChromeClientHelper.startActivityForResultFromWebView(chooserIntent, FILE_CHOOSER_RESULT_CODE);
        } catch (Exception e) {
            // Any failure here, including storage access, ends in a toast, and the page is told
            // that no file was chosen.
            Log.e(TAG, "There was an error opting the file chooser", e);
            Toast.makeText(webChromeClientHelper.getWebViewActivity(), webChromeClientHelper.getWebViewActivity().getString(R.string.file_chooser_cannot_be_opened), Toast.LENGTH_SHORT).show();
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }
    }

    /**
     * Passes the file chosen in the file chooser back to the web view
     *
     * @param requestCode The request code for the intent that was launched
     * @param resultCode The result code returned by the activity
     * @param data The data obtained from the intent after the activity is completed
     */
    public void onResultFromFileChooser(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (filePathCallback == null) {
                Log.e(TAG, "The file path callback was null, not proceeding with file upload");
                return;
            }

            Uri result = null;

            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // A picked item comes back as the data intent's Uri; with none, the camera
                    // wrote to the file from the latest openFileChooser call.
                    result = data != null && data.getData() != null ? data.getData() : file != null ? Uri.fromFile(file) : null;
                } catch (Exception e) {
                    Log.e(TAG, "There was an error submitting the selected file", e);
                    Toast.makeText(webChromeClientHelper.getWebViewActivity(), webChromeClientHelper.getWebViewActivity().getString(R.string.error_uploading_selected_fle), Toast.LENGTH_LONG).show();
                }
            } else {
                result = null;
            }

            // A cancelled or empty result is answered with null, so the page can choose again.
            filePathCallback.onReceiveValue(result != null ? new Uri[]{result} : null);

            // Cleared on every matching result, cancelled or not, so a later result cannot reach a
            // stale callback.
            filePathCallback = null;
        }
    }
}
