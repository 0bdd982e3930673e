/*
 * Counts down for the given time and shows a short toast when it ends; the ticks do nothing.
 */
package app.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Toast;

/**
 * 提醒倒计时，结束时提示用户
 */
public class ScheduleTimer extends CountDownTimer {
    private Context context;

    public ScheduleTimer(long millisInFuture, long countDownInterval, Context context) {
        super(millisInFuture, countDownInterval);
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (context != null) {
            Toast.makeText(context, "提醒时间到了", Toast.LENGTH_SHORT).show();
        }
    }

    public void release() {
        // After release, onFinish shows nothing, but the countdown itself keeps running unless
        // cancel() is called.
        context = null;
    }
}
