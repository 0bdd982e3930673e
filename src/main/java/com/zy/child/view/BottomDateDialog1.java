/*
 * Shows a dialog anchored to the bottom of the screen with three wheels for year, month and day.
 * It preselects today's date and, on confirm, hands the chosen numbers to a callback. onCreate
 * finds and styles the wheels, then setData fills them and wires the year and month wheels so that
 * each change rebuilds the day list through setDays. Each wheel label is a number followed by a
 * one-character suffix, and every read strips that suffix and parses the rest. show() runs the
 * base show first, then sizes the window to full width at the bottom over a dimmed background.
 */
package com.zy.child.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.aigestudio.wheelpicker.WheelPicker;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.SolarUtil;
import com.zy.child.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;


public class BottomDateDialog1 extends Dialog {

    private Activity activity;
    private final OnViewClickListener onViewClickListener;
    /**
     * Assigned in onCreate. setData and every listener read these wheels, so they must be found
     * before setData runs.
     */
    private WheelPicker tvWheelPicker1, tvWheelPicker2, tvWheelPicker3;

    public BottomDateDialog1(Activity context, OnViewClickListener listener) {
        super(context, R.style.pop_product_detail_pop);
        activity = context;
        onViewClickListener = listener;
    }
    /**
     * Holds the 201 year labels from 1900 to 2100 inclusive, so a year Y sits at index Y - 1900.
     */
    private List<String> years = new ArrayList<>();
    private List<String> mos = new ArrayList<>();
    /**
     * Refilled in place by setDays and handed back to the third wheel after each refill.
     */
    private List<String> days = new ArrayList<>();

    /**
     * Fills all three wheels and preselects the date Solar gives for now. It also keeps the
     * day count in step with the chosen year and month.
     */
    private void setData() {
        years.clear();
        // Today's Solar date supplies the year, month and day to preselect.
        Solar today = Solar.fromDate(new Date());
        for (int i = 1900; i <= 2100; i++) {
            years.add(i+"年");
        }
        // Stays at index 0, which is 1900, if no label matches today's year.
        int position = 0;
        for (int i = 0; i < years.size(); i++) {
            if (years.get(i).equals(today.getYear()+"年")) {
                position = i;
            }
        }
        tvWheelPicker1.setData(years);
        int finalYearIndex = position;
        // View.post queues the selection to run later on the UI thread instead of applying it
        // while the wheels are still being filled.
        tvWheelPicker1.post(new Runnable() {
            @Override
            public void run() {
                tvWheelPicker1.setSelectedItemPosition(finalYearIndex);
            }
        });
        mos.clear();
        days.clear();
        for (int i = 1; i <= 12; i++) {
            mos.add(i+"月");
        }
        int mosIndex = 0;
        // Today's month m ends up at index m - 1, because the labels run from 1月 to 12月.
        for (int i = 0; i < mos.size(); i++) {
            if (mos.get(i).equals(today.getMonth()+"月")) {
                mosIndex = i;
            }
        }
        tvWheelPicker2.setData(mos);
        // The day list must be built before the search below, which scans days. For example,
        // February in a leap year gives 29 labels, 1日 to 29日.
        int allDay = SolarUtil.getDaysOfMonth(today.getYear(), today.getMonth());
        setDays(allDay);
        // A day d lands at index d - 1. If nothing matches, the index stays 0.
        int daysIndex = 0;
        for (int i = 0; i < days.size(); i++) {
            if (days.get(i).equals(today.getDay()+"日")) {
                daysIndex = i;
            }
        }
        int finalMoIndex = mosIndex;
        tvWheelPicker2.post(new Runnable() {
            @Override
            public void run() {
                tvWheelPicker2.setSelectedItemPosition(finalMoIndex);
            }
        });
        int finalDayIndex = daysIndex;
        tvWheelPicker3.post(new Runnable() {
            @Override
            public void run() {
                tvWheelPicker3.setSelectedItemPosition(finalDayIndex);
            }
        });

        // Changing the year rebuilds the days for the newly picked year and the month currently on
        // the second wheel, so February switches between 28 and 29 days.
        tvWheelPicker1.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                days.clear();
                // Only a label carrying the year suffix is parsed. Any other value skips the
                // rebuild after the clear above.
                if (data.toString().contains("年")) {
                    int year = Integer.parseInt(data.toString().replace("年",""));
                    int mosIndex = tvWheelPicker2.getCurrentItemPosition();
                    int month = Integer.parseInt(tvWheelPicker2.getData().get(mosIndex).toString().replace("月",""));
                    int allDay = SolarUtil.getDaysOfMonth(year, month);
                    setDays(allDay);
                }
            }
        });

        // Mirrors the year listener, using the year wheel's current label. days is not cleared
        // here because setDays clears it anyway.
        tvWheelPicker2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                if (data.toString().contains("月")) {
                    int month = Integer.parseInt(data.toString().replace("月",""));
                    int yearIndex = tvWheelPicker1.getCurrentItemPosition();
                    int year = Integer.parseInt(tvWheelPicker1.getData().get(yearIndex).toString().replace("年",""));
                    int allDay = SolarUtil.getDaysOfMonth(year, month);
                    setDays(allDay);
                }
            }
        });
    }

    /**
     * 设置day
     */
    private void setDays(int allDay) {
        // Clearing first leaves exactly allDay labels, 1日 up to allDay日. An allDay of 0 gives an
        // empty list.
        days.clear();
        for (int i = 1; i <= allDay; i++) {
            days.add(i + "日");
        }
        tvWheelPicker3.setData(days);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById can return the wheels and the confirm view.
        setContentView(R.layout.bottom_dialog_date1);
        setCanceledOnTouchOutside(true);
        View tvq = findViewById(R.id.tvQ);
        tvWheelPicker1 = findViewById(R.id.tvWheelPicker1);
        tvWheelPicker2 = findViewById(R.id.tvWheelPicker2);
        tvWheelPicker3 = findViewById(R.id.tvWheelPicker3);
        tvWheelPicker1.setItemTextSize(50);
        tvWheelPicker2.setItemTextSize(50);
        tvWheelPicker3.setItemTextSize(50);
        tvWheelPicker1.setItemTextColor(ContextCompat.getColor(activity, R.color.color_ffbfbfbf));
        tvWheelPicker2.setItemTextColor(ContextCompat.getColor(activity, R.color.color_ffbfbfbf));
        tvWheelPicker3.setItemTextColor(ContextCompat.getColor(activity, R.color.color_ffbfbfbf));
        tvWheelPicker1.setSelectedItemTextColor(ContextCompat.getColor(activity, R.color.color_000000));
        tvWheelPicker2.setSelectedItemTextColor(ContextCompat.getColor(activity, R.color.color_000000));
        tvWheelPicker3.setSelectedItemTextColor(ContextCompat.getColor(activity, R.color.color_000000));

        tvWheelPicker1.setVisibleItemCount(5);
        tvWheelPicker2.setVisibleItemCount(5);
        tvWheelPicker3.setVisibleItemCount(5);

        tvWheelPicker1.setItemSpace(40);
        tvWheelPicker2.setItemSpace(40);
        tvWheelPicker3.setItemSpace(40);

        // Runs after the wheels are found and styled, because it reads and fills all three.
        setData();
        // Confirm reads each wheel's current label, strips its suffix and passes year, month and
        // day as ints; for example, 2月 becomes 2. With no listener set, the click does nothing and
        // the dialog stays open.
        tvq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClickListener != null) {
                    int yearIndex = tvWheelPicker1.getCurrentItemPosition();
                    int year = Integer.parseInt(tvWheelPicker1.getData().get(yearIndex).toString().replace("年",""));
                    int mosIndex = tvWheelPicker2.getCurrentItemPosition();
                    int month = Integer.parseInt(tvWheelPicker2.getData().get(mosIndex).toString().replace("月",""));
                    int dayIndex = tvWheelPicker3.getCurrentItemPosition();
                    int day = Integer.parseInt(tvWheelPicker3.getData().get(dayIndex).toString().replace("日",""));

                    onViewClickListener.setData(year, month, day);
                    dismiss();
                }

            }
        });
    }

    /**
     * Receives the picked date as plain numbers: month is 1 to 12, and day runs from 1 to the
     * length of that month.
     */
    public interface OnViewClickListener {
        void setData(int year, int month, int day);

    }

    @Override
    public void show() {
        // super.show() comes first so that the dialog is created, with onCreate run, before the
        // window attributes are changed.
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Assigning flags replaces any others with FLAG_DIM_BEHIND alone, which lets dimAmount
        // darken the screen behind by half.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // 设置显示透明度
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        params = getWindow().getAttributes();
        getWindow().setAttributes(params);
    }
}
