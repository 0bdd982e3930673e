/*
 * Parses an "HH:mm" time into the next moment it occurs and starts a countdown that ticks every
 * second until then. scheduleDailyReminder turns that moment into a delay and keeps the resulting
 * ScheduleTimer in the static timer field. It cancels any earlier timer first, so only one is held
 * at a time.
 */
package app.utils;

import android.content.Context;

import java.util.Calendar;

public class ReminderUtils {

    /**
     * Shared by all callers; cancelTimer sets it to null, so null means no countdown is held.
     */
    public static ScheduleTimer timer;

    public static void cancelTimer() {
        if (timer != null) {
            timer.release();
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 将时间字符串(HH:mm)转换为时间戳（该时间已过则取明天的该时间）
     *
     * @param timeString 时间字符串，格式为"HH:mm"
     * @return 时间戳（毫秒）
     * @throws IllegalArgumentException 如果时间格式不正确
     */
    public static long parseTimeToMillis(String timeString) throws IllegalArgumentException {
        // 验证输入格式
        String[] parts = timeString.split(":");

        if (parts.length != 2) {
            throw new IllegalArgumentException("Invalid time format. Use HH:mm");
        }

        int hour, minute;
        try {
            hour = Integer.parseInt(parts[0]);
            minute = Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Invalid number format");
        }

        // 验证时间范围
        if (hour < 0 || hour >= 24) {
            throw new IllegalArgumentException("Hour must be 0-23");
        }
        if (minute < 0 || minute >= 60) {
            throw new IllegalArgumentException("Minute must be 0-59");
        }

        // 获取当前时间
        Calendar current = Calendar.getInstance();

        // 创建目标时间（同一天的指定时间）
        Calendar target = (Calendar) current.clone();
        target.set(Calendar.HOUR_OF_DAY, hour);
        target.set(Calendar.MINUTE, minute);
        target.set(Calendar.SECOND, 0);
        target.set(Calendar.MILLISECOND, 0);

        // 如果目标时间已过，设置为明天的该时间
        if (target.before(current)) {
            // Seconds and milliseconds are zeroed above, so any time later in the target minute
            // already counts as past. At 21:00, "08:30" moves to 08:30 tomorrow, and at 08:30:15
            // "08:30" does too.
            target.add(Calendar.DAY_OF_YEAR, 1);
        }

        return target.getTimeInMillis();
    }

    // 启动倒计时，到达指定时间(HH:mm)时提醒
    public static void scheduleDailyReminder(Context context,String timeString) throws IllegalArgumentException {
        long alarmTime = parseTimeToMillis(timeString);

        long delay= alarmTime-System.currentTimeMillis();
        // This is reached only when the clock sits exactly on the target millisecond, or passes it
        // between the two reads; otherwise parseTimeToMillis returns a future time.
        if (delay <= 0) {
            throw new IllegalArgumentException("Target time must be in the future");
        }

        // 每秒回调一次的倒计时，先停掉上一个
        cancelTimer();
        // The cancel above must come first, because assigning timer directly would drop the
        // reference to a running countdown without stopping it.
        timer=(ScheduleTimer) new ScheduleTimer(delay, 1000,context).start();
    }
}
