/*
 * Signature capture screen started for a result with an image path. initData loads that file into
 * the pad if it exists. Confirming writes the pad's bitmap as a new JPEG in the public
 * Pictures/SignaturePad directory and returns its path under "imgPath" with RESULT_OK. Clear
 * empties the pad, and cancel finishes with no result.
 */
package com.ellatro.dryer.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.ellatro.dryer.R;
import com.ellatro.dryer.binding.SignatureBinding;
import com.ellatro.dryer.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SignatureActivity extends BaseActivity<SignatureBinding> {
    /**
     * Path of the existing signature, taken from the extras. After a successful save it is
     * replaced by the new file's path, which is what the result returns.
     */
    private String imgPath;

    private void onConfirmClick(View view) {
        Bitmap signatureBitmap = binding
                .signaturePad.getSignatureBitmap();
        if (saveSignature(signatureBitmap)) {
            ToastUtils.showToast(activity, R.string.message_signature_success);
            Intent data = new Intent();
            data.putExtra("imgPath", imgPath);
            // On failure no result is set, so the caller gets RESULT_CANCELED when finish() runs.
            setResult(RESULT_OK, data);
        } else {
            ToastUtils.showToast(activity, R.string.message_signature_save_error);
        }

        finish();
    }

    public static void start(Activity activity, String imgPath, int requestCode) {
        Intent intent = new Intent(activity, SignatureActivity.class);
        intent.putExtra("imgPath", imgPath);
        activity.startActivityForResult(intent, requestCode);
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onClearClick(View view) {
        binding.signaturePad.clear();
    }

    /**
     * JPEG keeps no alpha channel, so the strokes are first drawn over a white bitmap of the same
     * size; otherwise transparent areas would not come out white. The file is written at quality
     * 80.
     */
    public void saveBitmapToFile(Bitmap bitmap, File file) throws IOException {
        // 创建白色背景位图
        Bitmap whiteBackgroundBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(whiteBackgroundBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);

        OutputStream fOut = new FileOutputStream(file);
        whiteBackgroundBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fOut);
        fOut.close();
    }

    @Override
    protected boolean checkExtras(@NonNull Bundle bundle) {
        imgPath = bundle.getString("imgPath");
        return super.checkExtras(bundle);
    }

    @Override
    protected void initData() {
        super.initData();

        // A missing path, or a file that no longer exists, leaves the pad blank.
        if (!TextUtils.isEmpty(imgPath)) {
            File imageFile = new File(imgPath);
            if (!imageFile.exists()) {
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
            binding.signaturePad.setSignatureBitmap(bitmap);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        binding.btnClear.setOnClickListener(this::onClearClick);
        binding.btnSave.setOnClickListener(this::onConfirmClick);
        binding.btnCancel.setOnClickListener(this::onCancelClick);
    }

    /**
     * Names each file Signature_ followed by the current time in milliseconds. Returns false on
     * any IOException, leaving imgPath at its old value.
     */
    public boolean saveSignature(Bitmap signature) {
        boolean result = false;
        try {
            File photo = new File(getSignatureDir("SignaturePad"),
                    String.format("Signature_%d.jpg", System.currentTimeMillis()));
            saveBitmapToFile(signature, photo);
            imgPath = photo.getPath();
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * mkdirs also returns false when the directory already exists, so the log line alone does not
     * mean failure. If the directory really is missing, the write in saveBitmapToFile throws and
     * saveSignature returns false.
     */
    public File getSignatureDir(String albumName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), albumName);
        if (!file.mkdirs()) {
            Log.e("SignaturePad", "Directory not created");
        }
        return file;
    }

    @Override
    protected SignatureBinding createBinding() {
        return SignatureBinding.inflate(LayoutInflater.from(this));
    }
}
