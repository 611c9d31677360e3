/*
 * Streams a downloaded APK from an OkHttp response into a file under external storage and reports
 * progress to MainActivity while it writes. The target File is stored on activity.apkFile before
 * any bytes are written, so DownloadProgressHandler can find it when a message with what 1 and
 * arg1 100 arrives. Each 2048-byte chunk produces one progress message on the activity's handler,
 * so all UI work happens on that handler's thread and not here. Failures are only logged and send
 * no message, so the dialog simply stops updating.
 */
package com.talsaro.mall.main;

import android.os.Environment;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ApkDownloadCallback implements Callback {
    final MainActivity activity;

    ApkDownloadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A connection-level failure is only logged; nothing reaches the handler or the dialog.
        Log.d("loadAPK", "文件下载失败");
    }

    @Override
    public void onResponse(Call call, Response response) {
        FileOutputStream outputStream = null;
        InputStream inputStream = null;
        int read = 0;
        byte[] buffer = new byte[2048];
        String storagePath = Environment.getExternalStorageDirectory()
                .getAbsolutePath();

        try {
            inputStream = response.body().byteStream();
            long contentLength = response.body().contentLength();
            // The File is stored on the activity before writing begins, because the progress
            // handler reads it to build the install intent.
            activity.apkFile = new File(storagePath, activity.apkFileName);
            // A leftover file from an earlier download is removed so the new bytes start from an
            // empty file.
            if (activity.apkFile.exists()) {
                activity.apkFile.delete();
            }

            outputStream = new FileOutputStream(activity.apkFile);
            long downloaded = 0L;

            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
                downloaded += (long) read;
                // This is the percentage of contentLength received so far, truncated by the int
                // cast; e.g. 1,048,576 of 4,194,304 bytes gives 25.
                int progress = (int) ((float) downloaded * 1.0F / (float) contentLength * 100.0F);
                Log.d("loadAPK", "progress=" + progress);
                // obtainMessage reuses pooled Message objects. A what value of 1 marks a progress
                // update for the handler.
                Message message = this.activity.handler.obtainMessage();
                message.what = 1;
                message.arg1 = progress;
                this.activity.handler.sendMessage(message);
            }

            outputStream.flush();
            Log.d("loadAPK", "文件下载成功");
        } catch (Exception e) {
            // Any failure while reading or writing lands here, including a read broken off by a
            // cancelled call. The partial file is left on disk.
            Log.d("loadAPK", "文件下载失败2");
            Log.d("loadAPK", e.toString());
        } finally {
            // Each stream is closed in its own try, so a failure closing one still lets the other
            // close.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                ;
            }

            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                ;
            }

        }

    }
}
