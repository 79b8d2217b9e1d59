/*
 * Loads a bitmap for one URL off the main thread and puts it into an ImageView. With external
 * storage mounted, it keeps a file named by a digest of the URL, plus a ConfigStore record holding
 * that key followed by the byte count. A cached file is used only if its name and length match the
 * record. A bad file is deleted and its record removed before downloading again. Without external
 * storage it downloads and decodes every time.
 */
package com.netease.mpay;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.netease.mpay.widget.CodecUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class ImageLoadTask extends AsyncTask<Integer, Void, Bitmap> {

    final LoginCenterPresenter host;

    private String url;
    private ImageView imageView;

    public ImageLoadTask(LoginCenterPresenter host, String url, ImageView imageView) {
        this.host = host;
        this.url = url;
        this.imageView = imageView;
    }

    /**
     * Returns null when the file is missing, fails validation or fails to decode. The last two
     * cases also delete the file.
     */
    private Bitmap loadCachedBitmap(String url, CacheItem item) {
        Bitmap bitmap = null;
        File file = new File(this.getCachePath(url));
        if (file.exists() && file.isFile()) {
            if (!isCacheValid(file, item)) {
                file.delete();
            } else {
                bitmap = BitmapFactory.decodeFile(this.getCachePath(url));
                if (bitmap == null) {
                    file.delete();
                }
            }
        }
        return bitmap;
    }

    private String getFileSignature(File file) {
        String fileSize = String.valueOf(file.length());
        return file.getName() + fileSize;
    }

    private String toCacheKey(String url) {
        return CodecUtil.encode(CodecUtil.digest(url.getBytes()));
    }

    /**
     * Forms the record value. Example: key ab12 and 2048 bytes give ab122048, which isCacheValid
     * later compares with the file name followed by its length.
     */
    private String appendLength(String key, byte[] bytes) {
        return key + String.valueOf(bytes.length);
    }

    private boolean isCacheValid(File file, CacheItem item) {
        String signature = this.getFileSignature(file);
        return item.value.equals(signature);
    }

    /**
     * Reads in 1024-byte chunks until end of stream, and closes the stream even when a read
     * throws.
     */
    private byte[] readStream(InputStream stream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        try {
            while ((len = stream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
        } finally {
            stream.close();
        }
        return byteArrayOutputStream.toByteArray();
    }

    private String getCachePath(String url) {
        return new StringBuilder(ConfigStore.getImageDir())
                .append(this.toCacheKey(url))
                .toString();
    }

    /**
     * Replaces any existing file. A write failure is logged and returns false, so no cache record
     * is saved.
     */
    private boolean saveToFile(String path, byte[] bytes) {
        File file = new File(path);
        if (file.exists() && file.isFile()) {
            file.delete();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            Logger.log(e);
            return false;
        }
        return true;
    }

    /**
     * Sends a plain GET with a 30,000 ms connect timeout. Any IOException is logged and yields
     * null.
     */
    private byte[] download(String url) {
        byte[] bytes = null;
        try {
            final URL targetUrl = new URL(url);
            final HttpURLConnection connection = (HttpURLConnection) targetUrl.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(30000);
            bytes = this.readStream(connection.getInputStream());
        } catch (IOException e) {
            Logger.log(e);
        }
        return bytes;
    }

    protected Bitmap loadBitmap(Integer... params) {
        Bitmap bitmap = null;
        if (!ConfigStore.isExternalStorageMounted()) {
            byte[] bytes = download(url);
            if (bytes != null) {
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        } else {
            String key = toCacheKey(url);
            String cachePath = getCachePath(url);
            ConfigStore configStore = new ConfigStore(host.activity);
            CacheItem item = configStore.getItem(key);
            // A record whose file is missing or bad is removed before downloading anew.
            if (item != null) {
                bitmap = loadCachedBitmap(url, item);
                if (bitmap != null) {
                    return bitmap;
                }
                configStore.removeItem(item);
            }
            byte[] bytes = download(url);
            if (bytes != null) {
                // When saving fails, only the record is skipped; the bitmap is still decoded from
                // the downloaded bytes.
                if (saveToFile(cachePath, bytes)) {
                    CacheItem cacheItem = new CacheItem();
                    cacheItem.key = key;
                    cacheItem.value = appendLength(key, bytes);
                    configStore.saveItem(cacheItem);
                }
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        }
        return bitmap;
    }

    protected void showBitmap(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // Nothing is shown on a finishing activity, and a null bitmap leaves the view unchanged.
        if (host.activity.isFinishing()) {
            return;
        }
        if (imageView != null && bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    protected Bitmap doInBackground(Integer... params) {
        return loadBitmap(params);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        showBitmap(bitmap);
    }
}
