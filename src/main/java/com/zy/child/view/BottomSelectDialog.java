/*
 * Shows a bottom-anchored dialog with one wheel of four fixed labels and reports the picked label
 * to a callback on confirm. onCreate styles the wheel, fills it with a local list and wires cancel
 * to close the dialog and confirm to read the current label. The label list lives only inside
 * onCreate, so the wheel's own data is the only source read later. show() makes the window full
 * width at the bottom with a dimmed background.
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
import com.zy.child.R;

import java.util.ArrayList;
import java.util.List;

public class BottomSelectDialog extends Dialog {

    private Activity activity;
    private final OnViewClickListener onViewClickListener;
    private WheelPicker tvWheelPicker1;

    public BottomSelectDialog(Activity context, OnViewClickListener listener) {
        super(context,R.style.pop_product_detail_pop);
        activity = context;
        onViewClickListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply tvQ, tvC and tvWheelPicker1, which are all looked up right after.
        setContentView(R.layout.bottom_dialog_date);
        setCanceledOnTouchOutside(true);
        View tvq = findViewById(R.id.tvQ);
        View tvc = findViewById(R.id.tvC);
        tvWheelPicker1 = findViewById(R.id.tvWheelPicker1);
        tvWheelPicker1.setItemTextSize(50);
        tvWheelPicker1.setItemTextColor(ContextCompat.getColor(activity, R.color.color_ffbfbfbf));
        tvWheelPicker1.setSelectedItemTextColor(ContextCompat.getColor(activity, R.color.color_000000));

        tvWheelPicker1.setVisibleItemCount(5);

        tvWheelPicker1.setItemSpace(40);

        // Local list of the four labels, in the order the wheel shows them.
        List<String> xueXingList = new ArrayList<>();
        xueXingList.add("A型");
        xueXingList.add("B型");
        xueXingList.add("AB型");
        xueXingList.add("O型");
        tvWheelPicker1.setData(xueXingList);
        tvc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, the click does nothing and the dialog stays open. Otherwise it
                // reports the label at the current index and then dismisses.
                if (onViewClickListener != null) {
                    int wheelIndex = tvWheelPicker1.getCurrentItemPosition();
                    String spec = (String) tvWheelPicker1.getData().get(wheelIndex);
                    onViewClickListener.setData(spec);
                    dismiss();
                }
            }
        });
    }

    /**
     * Receives the label text exactly as it is shown in the wheel.
     */
    public interface OnViewClickListener {
        void setData(String spec);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Flags become FLAG_DIM_BEHIND alone, so dimAmount 0.5 darkens the screen behind by half.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // 设置显示透明度
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        params = getWindow().getAttributes();
        getWindow().setAttributes(params);
    }
}
