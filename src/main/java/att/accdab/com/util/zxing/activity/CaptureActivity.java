/*
 * Abstract scanner screen: subclasses set their layout and supply dataIsOK and getData. onResume
 * puts a full-screen SurfaceView behind the content. Once its surface exists and camera permission
 * is granted, the camera previews into it, and a main-thread handler asks for one preview frame
 * every 200 ms, which ZXing's QRCodeReader decodes. A frame with no code schedules the next
 * request, and a decoded code goes to handleDecode. onPause, or losing the surface, cancels the
 * handler and releases the camera; onResume reopens it if the surface still exists.
 */
package att.accdab.com.util.zxing.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import att.accdab.com.util.MessageShowMgr;

/**
 * 扫码: shows the camera behind the screen's own layout and reads QR codes from its frames. A code that
 * dataIsOK accepts goes to getData and the scanner closes; any other code is refused and scanning goes on.
 */
public abstract class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final int REQUEST_CAMERA_PERMISSION = 100;
    /**
     * Delay in ms between frame requests, which limits decoding to about five frames a second.
     */
    private static final long FRAME_INTERVAL = 200;

    /**
     * Its queued frame requests are all dropped in closeCamera.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private SurfaceView mSurfaceView;
    /**
     * True from surfaceCreated until surfaceDestroyed; the camera is opened only while it is true.
     */
    private boolean mHasSurface;
    private Camera mCamera;
    /**
     * Set once the user refuses; after that, openCamera does not ask again while this activity
     * lives.
     */
    private boolean mPermissionDenied;

    /**
     * Decides whether a decoded text is one this screen handles; returning false keeps scanning.
     */
    public abstract boolean dataIsOK(String info);

    /**
     * Receives an accepted code just before the screen finishes.
     */
    public abstract void getData(String codeInfo);

    @Override
    protected void onResume() {
        super.onResume();
        // Added once per activity instance, at index 0, so the subclass's layout draws above the
        // preview.
        if (mSurfaceView == null) {
            mSurfaceView = new SurfaceView(this);
            ((ViewGroup) findViewById(android.R.id.content)).addView(mSurfaceView, 0,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mSurfaceView.getHolder().addCallback(this);
        }
        // On the first resume the surface is not ready yet, so surfaceCreated opens the camera
        // instead.
        if (mHasSurface) {
            openCamera(mSurfaceView.getHolder());
        }
    }

    @Override
    protected void onPause() {
        // Releasing the camera in onPause frees it for other apps while this screen is in the
        // background.
        closeCamera();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHasSurface = true;
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHasSurface = false;
        closeCamera();
    }

    private void openCamera(SurfaceHolder holder) {
        // Stops a second open, since onResume, surfaceCreated and the permission result can all
        // call this.
        if (mCamera != null) {
            return;
        }
        // Without permission, the request is made and opening waits for
        // onRequestPermissionsResult.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!mPermissionDenied) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            }
            return;
        }
        try {
            mCamera = Camera.open();
            mCamera.setPreviewDisplay(holder);
            // Turns the on-screen preview for portrait; the frame bytes given to onPreviewFrame
            // are not rotated.
            mCamera.setDisplayOrientation(90);
            mCamera.startPreview();
            // Decoding starts 200 ms after the preview starts.
            requestFrame();
        } catch (Exception e) {
            // Releases whatever was opened, so a later resume can try again.
            closeCamera();
            MessageShowMgr.showToastMessage("无法打开相机");
        }
    }

    private void closeCamera() {
        // Drops pending frame requests so that none of them reach a released camera.
        mHandler.removeCallbacksAndMessages(null);
        if (mCamera != null) {
            // Clears any pending one-shot callback before the camera is released.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private void requestFrame() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCamera != null) {
                    // A one-shot callback delivers only the next frame, and onPreviewFrame decides
                    // whether to ask again, so frames are never decoded concurrently.
                    mCamera.setOneShotPreviewCallback(CaptureActivity.this);
                }
            }
        }, FRAME_INTERVAL);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The frame has the preview's size in the default NV21 layout, whose first width×height
        // bytes are the luminance that PlanarYUVLuminanceSource reads.
        Camera.Size size = camera.getParameters().getPreviewSize();
        String text = null;
        try {
            // Decodes the whole frame, uncropped and not mirrored.
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false))));
            text = result.getText();
        } catch (Exception e) {
            // no code in this frame
        }
        // ZXing signals a frame without a code by throwing, which leaves text null.
        if (text == null) {
            requestFrame();
        } else {
            handleDecode(text);
        }
    }

    /**
     * A code read from the camera.
     */
    protected void handleDecode(String text) {
        // After an accepted code, finish leads to onPause, which releases the camera.
        if (dataIsOK(text)) {
            getData(text);
            finish();
        } else {
            MessageShowMgr.showToastMessage("无法识别的二维码");
            // Scanning continues after the toast, so the same code can be read and refused again
            // 200 ms later.
            requestFrame();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as from a cancelled request, changes nothing.
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.length > 0
                && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            mPermissionDenied = true;
        }
        // If the grant arrives before the surface exists, surfaceCreated opens the camera later
        // instead.
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && mHasSurface) {
            openCamera(mSurfaceView.getHolder());
        }
    }
}
