/*
 * Takes four numeric entries from text fields, checks them, and shows a week estimate for each one
 * using TimeCalc. setListener wires the back button, a link to ImgActivity and the submit button.
 * On submit, isInputValid first rejects empty fields. The text is then parsed as floats and values
 * that are not positive are refused. Only after all of these checks does the result panel appear
 * and get filled from a single TimeCalc.calculate call.
 */
package com.zy.child.page;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import utils.TimeCalc;

import com.zy.child.base.BasicBaseActivity;
import com.zy.child.databinding.ActivityTimeResultBinding;
import com.zy.child.view.BottomDateDialog1;

public class TimeResultActivity extends BasicBaseActivity<ActivityTimeResultBinding> {

    public BottomDateDialog1 bottomDateDialog;

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {

        // TimeCalc.prepare runs once when the listeners are wired, so it has already run before
        // any submit click can reach calculate.
        TimeCalc.prepare();

        viewBinding.ivL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.llImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TimeResultActivity.this, ImgActivity.class);
                startActivity(intent);
            }
        });
        viewBinding.tvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty fields are caught here, each with its own toast. Text that is not empty
                // but will not parse, such as "1.2" followed by ".3" or a lone space, gets past
                // this check and fails in parseFloat below, landing in the NumberFormatException
                // catch.
                if (!isInputValid()) return;

                try {
                    float bpd = Float.parseFloat(viewBinding.etPrice1.getText().toString());
                    float hc = Float.parseFloat(viewBinding.etPrice2.getText().toString());
                    float ac = Float.parseFloat(viewBinding.etPrice3.getText().toString());
                    float fl = Float.parseFloat(viewBinding.etPrice4.getText().toString());

                    // Inputs like "0" or "-3" parse without error but are refused here, so
                    // calculate is only reached with four positive values.
                    if (bpd <= 0 || hc <= 0 || ac <= 0 || fl <= 0) {
                        Toast.makeText(TimeResultActivity.this, "请输入有效的数值", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The panel is revealed only after every check passes. Once shown it stays
                    // visible, so a later failed submit leaves the previous results on screen.
                    viewBinding.llResult.setVisibility(View.VISIBLE);

                    TimeCalc.TimeResult result = TimeCalc.calculate(bpd, hc, ac, fl);

                    // Each label shows the whole-week value from the result followed by a fixed
                    // suffix.
                    viewBinding.tvResult1.setText(result.bpdWeeks + "周+");
                    viewBinding.tvResult2.setText(result.hcWeeks + "周+");
                    viewBinding.tvResult3.setText(result.acWeeks + "周+");
                    viewBinding.tvResult4.setText(result.flWeeks + "周+");

                } catch (NumberFormatException e) {
                    Toast.makeText(TimeResultActivity.this, "请输入有效的数字", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Fields are checked in a fixed order and the method returns at the first empty one, so a
     * single tap shows at most one toast. Whitespace-only text counts as filled.
     */
    public final boolean isInputValid() {
        String bpd = viewBinding.etPrice1.getText().toString();
        String hc = viewBinding.etPrice2.getText().toString();
        String ac = viewBinding.etPrice3.getText().toString();
        String fl = viewBinding.etPrice4.getText().toString();

        if (TextUtils.isEmpty(bpd)) {
            Toast.makeText(this, "请输入双顶径BPD", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(hc)) {
            Toast.makeText(this, "请输入头围HC", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(ac)) {
            Toast.makeText(this, "请输入腹围AC", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(fl)) {
            Toast.makeText(this, "请输入股骨长FL", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
