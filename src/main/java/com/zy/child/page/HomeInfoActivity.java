/*
 * Lets the user pick a date, and after a rewarded ad grants its reward, computes the subsidy from
 * that date and shows the amount and a breakdown. The chosen date is written into tvTime as y/m/d
 * text, and updatePriceInfo later reads that text back and splits it. The info link opens the
 * policy screen.
 */
package com.zy.child.page;

import android.content.Intent;
import android.view.View;

import app.utils.SubsidyUtils;

import com.zy.child.base.BasicBaseActivity;
import com.zy.child.databinding.ActivityInfoHomeBinding;
import com.zy.child.view.BottomDateDialog1;
import com.zy.child.view.CenterTipDialog;

import helper.RewardAdHelper;

import callback.RewardCallback;

public class HomeInfoActivity extends BasicBaseActivity<ActivityInfoHomeBinding> {

    public CenterTipDialog centerTipDialog;
    public int status;
    /**
     * Created on the first tap of the date row and reused on later taps, so the dialog keeps its
     * state between openings.
     */
    public BottomDateDialog1 bottomDateDialog;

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
        viewBinding.tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeInfoActivity.this, MinActivity.class);
                startActivity(intent);
            }
        });

        viewBinding.llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomDateDialog == null) {
                    bottomDateDialog = new BottomDateDialog1(HomeInfoActivity.this, new BottomDateDialog1.OnViewClickListener() {
                        @Override
                        public void setData(int y, int m, int d) {
                            // Writes the date with no zero padding, for example 2024/5/7. This is
                            // the format updatePriceInfo parses.
                            viewBinding.tvTime.setText(y + "/" + m + "/" + d);
                        }
                    });
                }
                bottomDateDialog.show();
            }
        });
        viewBinding.tvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The subsidy is recalculated only from inside the reward callback; if the ad
                // gives no reward, the result fields stay as they were.
                RewardAdHelper.showRewardAd(HomeInfoActivity.this, "child_info", new RewardCallback() {
                    @Override
                    public void onReward() {
                        //更新补贴信息
                        updatePriceInfo();
                    }
                });
            }
        });
    }

    public final void updatePriceInfo() {
        // Until a date has been picked, tvTime holds no "/", so this method does nothing.
        if (viewBinding.tvTime.getText().toString().contains("/")) {
            String[] split = viewBinding.tvTime.getText().toString().split("/");
            // Removes one leading zero from the month and the day, turning "05" into "5" before
            // parsing.
            if (split[1].startsWith("0")) {
                split[1] = split[1].substring(1, split[1].length());
            }
            if (split[2].startsWith("0")) {
                split[2] = split[2].substring(1, split[2].length());
            }
            // Year, month and day go to the calculator as plain ints in that order.
            SubsidyUtils.SubsidyResult result = SubsidyUtils.calculateSubsidy(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
            // The amount is shown with ".00" appended to its string form, so an integer amount of
            // 3600 reads 3600.00.
            viewBinding.tvPrice.setText(result.getAmount() + ".00");
            // The monthly rate in the text is fixed at 300. The months, the total and the deadline
            // come from the result, for example "300元x12个月=" followed by the computed amount.
            String detail = "其中:\n\n" + "    · 补贴月数:" + result.getMonths() + "个月\n" +
                    "    · 每月补贴标准:300元\n" +
                    "    · 总补贴金额:300元x" + result.getMonths() +
                    "个月=" + result.getAmount() + "元\n\n" +
                    "补贴将按年发放，直至孩子年满3周岁。\n\n" +
                    "发放截止日期:" + result.getDeadline() + "\n\n";
            viewBinding.tvTxt.setText(detail);
        }
    }
}
