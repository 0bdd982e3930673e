/*
 * Bitmap helpers that load images over the network, compress and scale them, capture views, and
 * save a video's first frame to external storage. loadBitmapFromUrl uses copyStream to buffer the
 * download before decoding it. shrinkForUpload measures the JPEG size and passes the new
 * dimensions to scaleBitmap. The two network loaders print any exception and return null when a
 * download or decode fails.
 */
package app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class ImageUtils {

    /**
     * 通过URL读取网络图片，非https地址会在第5个字符前插入"s"
     * 参数：图片路径
     */
    public static Bitmap loadBitmapFromUrl(String url){
        if(!url.startsWith("https")){
            StringBuffer sb=new StringBuffer();
            for (int i=0;i<url.length();i++){
                char item=url.charAt(i);
                if(i==4){
                    sb.append("s");
                    sb.append(item);
                }else{
                    sb.append(item);
                }
            }
            url=sb.toString();
        }

        // 初始化一个URL对象
        URL u = null;
        Bitmap bitmap = null;
        BufferedInputStream bis = null;
        try {
            u = new URL(url);
            // Any exception, including a malformed URL or a network failure, is printed and leaves
            // bitmap null.
            bis = new BufferedInputStream(u.openStream(),1024);
            //将图片输入缓存到字节数组
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            //使用缓存进行读取图片
            BufferedOutputStream bos = new BufferedOutputStream(baos,1024);

            // copyStream can leave up to 1024 bytes sitting in the BufferedOutputStream. The flush
            // below moves them into baos before its bytes are taken.
            copyStream(bis, bos);
            //刷新输出流
            bos.flush();
            byte[] imageByteArray = baos.toByteArray();
            // decodeByteArray returns null for data that is not a supported image, and that null
            // is returned as it is.
            bitmap = BitmapFactory.decodeByteArray(imageByteArray,0,imageByteArray.length);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 返回请求到的图片
        return bitmap;
    }

    /**
     * 图片压缩，质量压缩到maxSize大小
     * @param bitmap
     * @param maxSize 最大字节数
     * @return
     */
    public static byte[] compressToLimit(Bitmap bitmap, int maxSize) {
        // 首先进行一次大范围的压缩
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 60 has no effect here. If this PNG already fits
        // maxSize, the loop never runs and PNG bytes are returned.
        bitmap.compress(Bitmap.CompressFormat.PNG, 60, baos);
        int options = 100;
        // 循环判断如果压缩后图片是否大于maxSize,大于继续压缩，质量降到10时停止
        while (baos.toByteArray().length > maxSize && options != 10) {
            // 重置baos清空baos
            baos.reset();
            // JPEG qualities 100, 90, … 20 are tried in turn. The loop ends once a result fits or
            // options reaches 10, so quality 10 is never used and the returned bytes can still
            // exceed maxSize.
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            // 每次都减少10
            options -= 10;
        }
        return baos.toByteArray();
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. Neither stream is closed; that is left to
     * the caller.
     */
    public static void copyStream(InputStream is, OutputStream os) throws IOException {
        byte[] bytes = new byte[1024];
        int len = 0;
        while ((len=is.read(bytes))!=-1){
            os.write(bytes,0,len);
        }
    }

    /**
     * For an ImageView showing a BitmapDrawable, the drawable's own bitmap is returned, so the
     * caller shares that object with the view.
     */
    public static Bitmap captureView(View v){
        Bitmap b=null;
        if (v instanceof ImageView) {
            ImageView imageView = (ImageView) v;
            Drawable drawable=imageView.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bd= (BitmapDrawable) drawable;
                return bd.getBitmap();
            }
        }
        v.clearFocus();
        // Any other view is drawn into a new ARGB_8888 bitmap of its current size. A view with
        // zero width or height makes createBitmap throw IllegalArgumentException.
        b= Bitmap.createBitmap(v.getWidth(),v.getHeight(),
                Bitmap.Config.ARGB_8888);
        if(b!=null) {
            Canvas canvas = new Canvas(b);
            v.draw(canvas);
            canvas.setBitmap(null);
        }
        return b;
    }

    /**
     * 图片居中
     * @param source
     * @param width
     * @param height
     * @return
     */
    public static Bitmap createCenteredBitmap(Bitmap source, int width, int height) {
        // The result is a transparent width×height ARGB_8888 bitmap with the source drawn at its
        // own size, never scaled.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        canvas.drawBitmap(bitmap, 0, 0, paint);

        // 原图尺寸
        int squareWidth = source.getWidth();
        // A negative start, which happens when the source is larger than the target, crops the
        // source equally on both sides. For width 100, a 60-wide source starts at x = 20 and a
        // 140-wide one at x = -20.
        int squareHeight = source.getHeight();

        // 居中绘制的起点
        int xStart = (width - squareWidth) / 2;
        int yStart = (height - squareHeight) / 2;

        // 开始绘制原图
        canvas.drawBitmap(source, xStart, yStart, paint);
        canvas.save();
        canvas.restore();

        return bitmap;

    }

    //视频截帧
    public static File extractVideoFrame(String videoPath){
        File file=null;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        Bitmap fBitmap = null;
        try {
            mmr.setDataSource(videoPath);
            // getFrameAtTime takes microseconds, so 0 asks for a frame at the very start. A null
            // frame means no file is written and null is returned.
            fBitmap = mmr.getFrameAtTime(0);
        } finally {
            try {
                // release runs whether or not reading the frame succeeded; its checked IOException
                // is rethrown unchecked.
                mmr.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        if (fBitmap != null) {
            //sdcard是否存在
            boolean sdCardExist = Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED);
            if (sdCardExist) {
                try {
                    /*保存视频帧*/
                    // 获取系统时间
                    Calendar c = new GregorianCalendar();
                    // The file is named yyyyMMddHHmmss.jpg from the current time, in the default
                    // locale.
                    SimpleDateFormat df = new SimpleDateFormat(
                            "yyyyMMddHHmmss", Locale.getDefault());
                    // 对当前时间格式化
                    String name = df.format(c.getTime());

                    // 获取sdcard路径
                    File sdDir = Environment.getExternalStorageDirectory();
                    // 定义图片文件的存储路径
                    String path = sdDir.getAbsolutePath() + File.separator
                            + Environment.DIRECTORY_DCIM + File.separator +
                            "visiontalk/pictures/";
                    // 如果不存在，先创建存放图片的目录
                    File dir = new File(path);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }

                    // 图片的生成路径
                    File fileImage = new File(path, name + ".jpg");
                    // Any failure from here on is printed and leaves file null, so a non-null
                    // return is a file that was written, flushed and closed.
                    FileOutputStream out = new FileOutputStream(
                            fileImage);
                    fBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();

                    file = fileImage;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The frame bitmap is recycled only when storage is not mounted; after a save it
                // is left to the garbage collector.
                fBitmap.recycle();
            }
        }
        return file;
    }

    /**
     * 等比例缩放，JPEG大小超过400K时缩小
     * @param bitmap
     * @return
     */
    public static Bitmap shrinkForUpload(Bitmap bitmap) {

        Bitmap bitmap1 = bitmap;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int length = baos.toByteArray().length;
        // The integer division happens before the conversion to double. So 1023 bytes counts as 0
        // KB, and 410,600 bytes counts as 400 KB, which is not over the limit.
        double size = length / 1024;

        if (size > 400) {
            // 等比例缩放
            double scale = Math.sqrt(size / 400);
            double mWidth = bitmap.getWidth() / scale;
            double mHeight = bitmap.getHeight() / scale;
            bitmap1 = scaleBitmap(bitmap, mWidth, mHeight);
        }
        return bitmap1;
    }

    /**
     * Appends the current epoch milliseconds to base; a null base yields the digits alone.
     */
    public static String makeTimestampedName(String base) {

        if (base == null) {
            return String.valueOf(System.currentTimeMillis());
        } else {
            return base + System.currentTimeMillis();
        }
    }

    /**
     * Creating a Bitmap from a URL
     *
     * @param urlString
     * @return
     */
    public static final Bitmap fetchBitmap(String urlString) {
        Bitmap bitmapImg = null;
        HttpURLConnection urlConnection = null;
        // A MalformedURLException or IOException is printed and null is returned. The finally
        // block disconnects the connection on every path.
        try {
            URL url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();

            urlConnection.setDoInput(true);
            urlConnection.connect();
            InputStream inputStream = urlConnection.getInputStream();
            bitmapImg = BitmapFactory.decodeStream(inputStream);
            return bitmapImg;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return bitmapImg;
    }

    //缩放bitmap到指定宽高
    public static Bitmap scaleBitmap(Bitmap bitmap_src,double newWidth,double newHeight){

        float sy = (float) newHeight;
        float sx = (float) newWidth;

        float width = bitmap_src.getWidth();
        float height = bitmap_src.getHeight();

        Matrix matrix = new Matrix();
        // The matrix factors are the target size over the source size, so createBitmap's output
        // has about the requested dimensions; scaling 1000 wide to 500 gives a factor of 0.5.
        // Passing true filters the pixels while scaling.
        matrix.postScale(sx / width, sy / height);
        bitmap_src = Bitmap.createBitmap(bitmap_src, 0, 0, (int) width,
                (int) height, matrix, true);
        return bitmap_src;
    }
}
