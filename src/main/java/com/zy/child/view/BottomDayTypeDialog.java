/*
 * Shows a bottom-anchored dialog with a single wheel holding two fixed labels and reports the
 * picked label to a callback. onCreate builds the list and wires cancel to close and confirm to
 * pass the current label on and then close. setData preselects a label from the list that onCreate
 * creates, so it must come after the dialog has been created. show() stretches the window across
 * the bottom of the screen and dims what lies behind it.
 */
package com.zy.child.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zy.child.R;

import java.util.ArrayList;
import java.util.List;

public class BottomDayTypeDialog extends Dialog {

    private Activity activity;
    private final OnViewClickListener onViewClickListener;
    private WheelPicker tvWheelPicker1;
    /**
     * Built only in onCreate and null before it, so setData depends on onCreate having run.
     */
    private List<String> types;

    public BottomDayTypeDialog(Activity context, OnViewClickListener listener) {
        super(context, R.style.pop_product_detail_pop);
        activity = context;
        onViewClickListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout as the shelf-life dialog, which supplies the cancel view, the confirm
        // view and one wheel.
        setContentView(R.layout.bottom_dialog_time_type);
        setCanceledOnTouchOutside(true);
        TextView tvc = findViewById(R.id.tvC);
        TextView tvq = findViewById(R.id.tvQ);
        tvWheelPicker1 = findViewById(R.id.tvWheelPicker1);
        tvWheelPicker1.setItemTextSize(50);
        tvWheelPicker1.setItemTextColor(ContextCompat.getColor(activity, R.color.color_ffbfbfbf));
        tvWheelPicker1.setSelectedItemTextColor(ContextCompat.getColor(activity, R.color.color_000000));

        tvWheelPicker1.setVisibleItemCount(5);

        tvWheelPicker1.setItemSpace(40);

        types = new ArrayList<>();
        types.add("双休");
        types.add("单休");
        tvWheelPicker1.setData(types);
        tvc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the label at the wheel's current position, so only the two strings above
                // can be reported.
                String spec = (String) tvWheelPicker1.getData().get(tvWheelPicker1.getCurrentItemPosition());

                if (onViewClickListener != null) {
                    onViewClickListener.setData(spec);
                }
                // Closes the dialog whether or not a listener is set.
                dismiss();
            }
        });
    }
    /**
     * An empty or null value changes nothing, and an unmatched value falls back to index 0. For
     * example, 单休 selects index 1.
     */
    public void setData (String type) {
        if (!TextUtils.isEmpty(type)) {
            int typeIndex = 0;
            for (int i = 0; i < types.size(); i++) {
                if (type.equals(types.get(i))) {
                    typeIndex = i;
                }
            }
            int finalTypeIndex = typeIndex;
            // The selection is posted to the UI thread's queue instead of being set immediately.
            tvWheelPicker1.post(new Runnable() {
                @Override
                public void run() {
                    tvWheelPicker1.setSelectedItemPosition(finalTypeIndex);
                }
            });
        }

    }

    /**
     * Gets the label text as shown, not an index.
     */
    public interface OnViewClickListener {
        void setData(String workType);

    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Replacing every flag with FLAG_DIM_BEHIND alone makes the 0.5 dimAmount darken the
        // screen behind by half.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // 设置显示透明度
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        params = getWindow().getAttributes();
        getWindow().setAttributes(params);
    }
}
