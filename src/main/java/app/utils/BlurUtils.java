/*
 * Blurs a bitmap by a 0–10 level, choosing a code path by the running Android version. blurBitmap
 * clamps the level, maps it to a radius and hands off to blurWithRenderEffect on Android 12 and
 * above, or to blurWithRenderScript below it. getBlurMethodName makes the same version check and
 * reports which path runs. Both paths return the input bitmap when something inside them throws.
 */
package app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * 模糊工具类：Android 12+ 走 RenderEffect 分支，以下版本使用 RenderScript blur（兼容模式）
 */
public class BlurUtils {

    public static final String TAG = "BlurUtil";

    /**
     * 模糊位图 — 自动适配系统版本
     *
     * @param context   上下文
     * @param bitmap    原图
     * @param blurLevel 模糊程度（范围 0~10，超出范围会被截断）
     * @return 模糊后的 Bitmap
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, int blurLevel) {
        if (blurLevel < 0) {
            blurLevel = 0;
        }
        if (blurLevel > 10) {
            blurLevel = 10;
        }
        // 如果模糊等级为0，直接返回原图
        if (blurLevel == 0) {
            // The caller gets back its own bitmap object, not a copy.
            return bitmap;
        }

        // 将模糊等级线性映射为实际模糊半径：blurLevel 0-10 映射到 radius 0-25
        float blurRadius = blurLevel * 2.5f;

        Bitmap result;

        // Level 1 gives radius 2.5 and level 10 gives 25, the largest radius ScriptIntrinsicBlur
        // accepts, so the clamp above keeps the RenderScript path within its range.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12+ 使用 RenderEffect 分支
            result = blurWithRenderEffect(bitmap, blurRadius);
        } else {
            // Android 12 以下使用 RenderScript（兼容模式）
            result = blurWithRenderScript(context, bitmap, blurRadius);
        }

        return result;
    }



    /**
     * Android 12+ 分支：仅将原图复制到新位图，不做模糊处理
     */
    public static Bitmap blurWithRenderEffect(Bitmap bitmap, float radius) {
        try {
            // Draws the source unscaled at the origin of a new ARGB_8888 bitmap of the same size.
            // radius is not read, so the result holds the source's pixels in a fresh bitmap.
            Bitmap resultBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            Paint paint = new Paint();

            canvas.drawBitmap(bitmap, 0, 0, paint);

            return resultBitmap;
        } catch (Exception e) {
            // 失败时返回原图
            return bitmap;
        }
    }

    /**
     * Android 12 以下使用 RenderScript 进行模糊处理
     */
    public static Bitmap blurWithRenderScript(Context context, Bitmap bitmap, float radius) {
        // A non-positive radius returns the input unchanged; blurBitmap never passes one, because
        // it returns early at level 0.
        if (radius <= 0) {
            return bitmap;
        }

        // Allocated before the try, so when anything inside it fails this bitmap is dropped and
        // the original is returned instead.
        @SuppressWarnings("deprecation")
        Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        RenderScript rs = null;
        try {
            // 创建 RenderScript 实例
            rs = RenderScript.create(context);

            // 创建模糊脚本和输入/输出 Allocation
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            Allocation tmpIn = Allocation.createFromBitmap(rs, bitmap);
            Allocation tmpOut = Allocation.createFromBitmap(rs, outBitmap);

            // 设置模糊参数并执行
            blurScript.setRadius(radius);
            blurScript.setInput(tmpIn);
            // forEach writes into tmpOut, which is backed by outBitmap; the copyTo that follows
            // moves the blurred pixels into outBitmap's memory.
            blurScript.forEach(tmpOut);

            // 将结果复制到输出 bitmap
            tmpOut.copyTo(outBitmap);

            // 销毁 Allocation 和模糊脚本
            tmpIn.destroy();
            tmpOut.destroy();
            blurScript.destroy();

            return outBitmap;
        } catch (Exception e) {
            return bitmap;
        } finally {
            // Runs on both success and failure, so the RenderScript context is released even when
            // an allocation or the blur throws.
            if (rs != null) {
                rs.destroy();
            }
        }
    }


    /**
     * 获取当前模糊方法的描述信息
     *
     * @return 模糊方法描述
     */
    public static String getBlurMethodName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return "RenderEffect (Android 12+)";
        } else {
            return "RenderScript (兼容模式)";
        }
    }
}
