/*
 * Lets the user pick the mother's and the father's blood type, then shows the likely blood types
 * of their child. Each parent has a bottom selection dialog, and the value picked in it is written
 * into that parent's text view. Those text views are the only record of what was chosen. On
 * submit, the code checks that both texts are set. It passes them to BloodTypeOdds and writes the
 * two formatted strings it returns into the result views.
 */
package com.zy.child.page;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.utils.BloodTypeOdds;

import com.zy.child.base.BasicBaseActivity;
import com.zy.child.bean.BloodTypeResult;
import com.zy.child.databinding.ActivityAboResultBinding;
import com.zy.child.view.BottomDateDialog1;
import com.zy.child.view.BottomSelectDialog;

import java.util.List;

public class ABOResultActivity extends BasicBaseActivity<ActivityAboResultBinding> {
    public BottomDateDialog1 dateDialog;
    public BottomSelectDialog motherBloodDialog;
    public BottomSelectDialog fatherBloodDialog;

    /**
     * The displayed texts are the only record of a choice, so an empty text means that parent has
     * not been picked yet. The mother is checked first, so at most one toast appears per tap, and
     * it names the first missing parent.
     */
    public final boolean checkInput() {
        if (TextUtils.isEmpty(viewBinding.tvM.getText().toString())) {
            Toast.makeText(this, "请选择妈妈血型", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(viewBinding.tvB.getText().toString())) {
            Toast.makeText(this, "请选择爸爸血型", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void setListener() {
        viewBinding.ivL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.llM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built on the first tap and kept in the field. Later taps reopen
                // the same instance instead of building a new one.
                if (motherBloodDialog == null) {
                    motherBloodDialog = new BottomSelectDialog(ABOResultActivity.this, new BottomSelectDialog.OnViewClickListener() {

                        @Override
                        public void setData(String bloodType) {
                            viewBinding.tvM.setText(bloodType);
                        }
                    });
                }
                motherBloodDialog.show();
            }
        });
        viewBinding.llB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The father's dialog is built in the same lazy way as the mother's. Its callback
                // writes into tvB, so each parent's choice stays in its own view.
                if (fatherBloodDialog == null) {
                    fatherBloodDialog = new BottomSelectDialog(ABOResultActivity.this, new BottomSelectDialog.OnViewClickListener() {

                        @Override
                        public void setData(String bloodType) {
                            viewBinding.tvB.setText(bloodType);
                        }
                    });
                }
                fatherBloodDialog.show();
            }
        });
        viewBinding.tvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkInput()) {
                    return;
                }
                // The arguments go in mother-then-father order, as displayed. The single odds list
                // is then passed to two formatters, so both result texts come from one
                // calculation.
                List<BloodTypeResult> result = BloodTypeOdds.getOdds(viewBinding.tvM.getText().toString(), viewBinding.tvB.getText().toString());
                String resultA = BloodTypeOdds.describeProbabilities(result);
                String resultD = BloodTypeOdds.formatRemaining(result);
                viewBinding.tvResultA.setText(resultA);
                viewBinding.tvResultD.setText(resultD);
                // The result panel is made visible only after a submit with both parents set. It
                // is never hidden again, so a later submit just overwrites the two texts.
                viewBinding.llResult.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
