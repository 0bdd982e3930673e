/*
 * Wage subsidy calculator with three inputs: the unit's average monthly wage, the person's
 * pre-birth monthly wage, and leave days. After a rewarded ad grants its reward, the inputs are
 * validated and passed to WageSubsidyCalculator.calculate. The personal and unit amounts are then
 * shown in the result panel. The day row opens a separate leave-days screen.
 */
package com.zy.child.page;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.utils.WageSubsidyCalculator;

import com.zy.child.base.BasicBaseActivity;
import com.zy.child.databinding.ActivityInfoMoneyBinding;

import helper.RewardAdHelper;

import callback.RewardCallback;

public class MoneyInfoActivity extends BasicBaseActivity<ActivityInfoMoneyBinding> {

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {
        viewBinding.ivL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.llDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MoneyInfoActivity.this, CjInfoActivity.class);
                startActivity(intent);
            }
        });
        viewBinding.tvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation and calculation both wait for the reward callback, so an empty field
                // is reported only after the ad.
                RewardAdHelper.showRewardAd(MoneyInfoActivity.this, "home_reward", new RewardCallback() {
                    @Override
                    public void onReward() {
                        // The two wages are parsed as doubles and the day count as an int, in the
                        // calculator's argument order.
                        if (canCalculate(MoneyInfoActivity.this)) {
                            // 计算工资性补贴
                            WageSubsidyCalculator.SubsidyResult result = WageSubsidyCalculator.calculate(
                                    Double.parseDouble(viewBinding.etPrice1.getText().toString()),
                                    Double.parseDouble(viewBinding.etPrice2.getText().toString()),
                                    Integer.parseInt(viewBinding.etPrice3.getText().toString())
                            );
                            // A null result leaves the result panel in its current visibility and
                            // text.
                            if (result != null) {
                                viewBinding.llResult.setVisibility(View.VISIBLE);
                                // 输出结果
                                viewBinding.tvResultPrice.setText(""+((int) result.getPersonalSubsidy()));
                                viewBinding.tvResultPrice1.setText(""+((int) result.getUnitSubsidy()));
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Static forwarder to validateInputs, used from the anonymous callback.
     */
    public static boolean canCalculate(MoneyInfoActivity activity) {
        return activity.validateInputs();
    }

    /**
     * Checks the fields in order and stops at the first empty one. Its toast shows that field's
     * label, so only one missing field is reported per attempt.
     */
    public final boolean validateInputs() {
        if (TextUtils.isEmpty(viewBinding.etPrice1.getText().toString())) {
            Toast.makeText(this, "单位上年度职工月平均工资", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(viewBinding.etPrice2.getText().toString())) {
            Toast.makeText(this, "产前个人月平均工资", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(viewBinding.etPrice3.getText().toString())) {
            Toast.makeText(this, "产假天数", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
