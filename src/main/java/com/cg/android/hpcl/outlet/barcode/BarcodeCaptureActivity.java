/*
 * Runs the camera preview into a SurfaceView and decodes each preview frame with a ZXing QR reader
 * until one yields text, then finishes with that text wrapped in a vision Barcode. The camera is
 * opened in onResume once the camera permission is held, and released in onPause. The preview
 * starts only when both the camera and the surface exist, so whichever of startCamera and
 * surfaceCreated comes second starts it. The AutoFocus and UseFlash extras take effect only where
 * the camera supports continuous-picture focus or torch mode.
 */
package com.cg.android.hpcl.outlet.barcode;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.utils.CgUtils;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;
import java.util.List;

/**
 * Reads a QR code from the camera's preview frames (ZXing decodes them) and returns it with
 * CommonStatusCodes.SUCCESS as the vision Barcode extra "Barcode". Extras: "AutoFocus" and
 * "UseFlash" (booleans).
 */
public class BarcodeCaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final String TAG = BarcodeCaptureActivity.class.getSimpleName();
    /**
     * Request code that ties onRequestPermissionsResult to the camera request made in onResume.
     */
    private static final int RC_HANDLE_CAMERA_PERM = 2;
    public static final String AutoFocus = "AutoFocus";
    public static final String UseFlash = "UseFlash";
    public static final String BarcodeObject = "Barcode";

    private Camera camera;
    /**
     * Gives the frame dimensions the decoder needs to read each preview buffer.
     */
    private Camera.Size previewSize;
    private SurfaceHolder surfaceHolder;
    /**
     * True between surfaceCreated and surfaceDestroyed; startCamera checks it before it starts the
     * preview.
     */
    private boolean surfaceReady;
    private final QRCodeReader reader = new QRCodeReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.barcode_capture);
        surfaceHolder = ((SurfaceView) findViewById(R.id.preview)).getHolder();
        surfaceHolder.addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            // Without the permission the camera waits for onRequestPermissionsResult, where a
            // denial finishes the activity.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, RC_HANDLE_CAMERA_PERM);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == RC_HANDLE_CAMERA_PERM) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                finish();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            // The callback is removed before release, so no frame reaches onPreviewFrame from a
            // released camera; camera is set to null so the next onResume opens it again.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void startCamera() {
        // When the camera is already open, a repeat call from onResume or from the permission
        // result does nothing.
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            CgUtils.showLog(TAG, "camera unavailable " + e);
        }
        // Camera.open throws when the camera is busy and returns null when there is no back
        // camera; in either case the screen closes.
        if (camera == null) {
            finish();
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (getIntent().getBooleanExtra(AutoFocus, false) && focusModes != null
                && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (getIntent().getBooleanExtra(UseFlash, false) && flashModes != null
                && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        }
        camera.setParameters(parameters);
        // Read after setParameters so that it is the size the frames arrive in; for example,
        // 640x480 gives 307200 luminance bytes at the start of each NV21 frame.
        previewSize = parameters.getPreviewSize();
        camera.setPreviewCallback(this);
        if (surfaceReady) {
            startPreview();
        }
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException e) {
            CgUtils.showLog(TAG, "preview failed " + e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    /** A preview frame (NV21, its first width*height bytes the luminance): returns on the first QR code read. */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The whole frame is decoded (crop at 0,0 at full size, not mirrored). A frame without a
        // readable code throws ReaderException and is skipped, and reset clears the reader's state
        // before the next frame in either case.
        Result result;
        try {
            result = reader.decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(data,
                    previewSize.width, previewSize.height, 0, 0, previewSize.width, previewSize.height, false))));
        } catch (ReaderException e) {
            return;
        } finally {
            reader.reset();
        }
        // Only the text of the ZXing result is carried over, as both the raw and the display
        // value, with QR_CODE and TEXT as the formats.
        Barcode barcode = new Barcode();
        barcode.format = Barcode.QR_CODE;
        barcode.valueFormat = Barcode.TEXT;
        barcode.rawValue = result.getText();
        barcode.displayValue = result.getText();
        Intent intent = new Intent();
        intent.putExtra(BarcodeObject, barcode);
        setResult(CommonStatusCodes.SUCCESS, intent);
        finish();
    }
}
