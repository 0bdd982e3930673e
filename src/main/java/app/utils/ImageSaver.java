/*
 * Copies an existing image file into the device's public DCIM collection so that it shows in the
 * gallery, and reports the outcome with Toasts. saveImage first checks that the source exists. On
 * API 29 and above it inserts a MediaStore row and streams the bytes into it; below that it copies
 * the file directly into the DCIM directory and asks the media scanner to index it. All work,
 * including the byte copy, runs synchronously on the caller's thread, which must have a Looper for
 * the Toasts, normally the main thread.
 */
package app.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片保存工具类
 */
public class ImageSaver {

    /**
     * 保存图片到相册
     * @param context 应用上下文
     * @param imagePath 图片路径
     * @param displayName 显示名称
     */
    public static void saveImage(Context context, String imagePath, String displayName) {
        // 检查文件是否存在
        File sourceFile = new File(imagePath);
        if (!sourceFile.exists()) {
            Toast.makeText(context, "源文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 使用MediaStore
            saveImageToMediaStore(context, imagePath, displayName);
        } else {
            // Android 9 及以下
            saveImageLegacy(context, imagePath, displayName);
        }
    }

    /**
     * Android 9 及以下版本保存图片（使用传统方式）
     */
    public static void saveImageLegacy(Context context, String imagePath, String displayName) {
        // The destination is DCIM/displayName. FileOutputStream truncates an existing file of that
        // name, so reusing a name overwrites the earlier copy.
        File sourceFile = new File(imagePath);
        File destinationDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File destinationFile = new File(destinationDir, displayName);

        try (InputStream in = new FileInputStream(sourceFile);
             OutputStream out = new FileOutputStream(destinationFile)) {

            // Copies in 4 KB chunks until read returns -1. Only bytesRead bytes are written each
            // time, because the last chunk is usually shorter than the buffer.
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = in.read(buffer)) != -1) {
                out.write(buffer, 0, bytesRead);
            }

            // 通知相册扫描新文件
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(destinationFile);
            mediaScanIntent.setData(contentUri);
            context.sendBroadcast(mediaScanIntent);

            Toast.makeText(context, "图片已保存到相册", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Android 10+ 使用MediaStore保存图片
     */
    public static void saveImageToMediaStore(Context context, String imagePath, String displayName) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();

        // 设置文件元数据
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        // The MIME type comes from the extension of displayName, not from the file's contents.
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeTypeOf(displayName));
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);

        try {
            // 插入新图片到相册
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            // insert returns null when the provider will not create the row. The method then shows
            // a Toast and returns without writing anything.
            if (imageUri == null) {
                Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                return;
            }

            // 复制图片文件
            try (InputStream inputStream = new FileInputStream(imagePath);
                 OutputStream outputStream = resolver.openOutputStream(imageUri)) {
                byte[] buffer = new byte[4096];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }

                Toast.makeText(context, "图片已保存到相册", Toast.LENGTH_SHORT).show();
            }

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 根据文件名获取MIME类型
     */
    public static String mimeTypeOf(String fileName) {
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
        switch (extension) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            default:
                return "image/*";
        }
    }
}
