/*
 * Computes maternity leave, or leave after a miscarriage, from a start date the user picks. The
 * tabs switch between the two modes. Each click handler stores a choice in a field: birth type,
 * difficult-birth toggle, leave tab or pregnancy duration. calculate() reads those fields together
 * with the date text and calls MaternityLeaveCalculator. The submit button does not call
 * calculate() directly; it runs only from the rewarded-ad callback. Each mode has its own result
 * panel and its own hasResult flag, so switching tabs can show a result computed earlier.
 */
package com.zy.child.page;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.utils.MaternityLeaveCalculator;

import com.zy.child.R;
import com.zy.child.base.BasicBaseActivity;
import com.zy.child.databinding.ActivityInfoCjBinding;
import com.zy.child.view.BottomDateDialog1;
import com.zy.child.view.CenterTipDialog;

import helper.RewardAdHelper;

import callback.RewardCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CjInfoActivity extends BasicBaseActivity<ActivityInfoCjBinding> {
    public CenterTipDialog tipDialog;
    public BottomDateDialog1 dateDialog;
    /**
     * This list is filled at the end of setListener(), and selectDurationTab() loops over it. Its
     * order decides which view is index 0 and which is index 1.
     */
    public List<TextView> durationTabs;
    /**
     * A modeIndex of 0 means maternity leave; any other value means miscarriage leave. A
     * durationIndex of -1 means no duration has been picked, which calculate() rejects. A
     * birthType of 0 sends "顺产" (vaginal birth); any other value sends "剖腹产" (caesarean).
     */
    public int modeIndex, durationIndex = -1, birthType;
    /**
     * The value starts at 1, and the tab handlers only ever set 2 or 3. Until the user taps one of
     * those tabs, 1 is what gets passed to calculateLeave.
     */
    public int leaveTabIndex = 1;
    /**
     * These flags record that each mode has produced a result at least once. selectModeTab() uses
     * them to re-show that mode's panel.
     */
    public boolean hasResult1 = false, hasResult2 = false;
    public boolean difficultBirth = false; // 跟踪难产选中状态

    /**
     * The other mode's inputs and result panel are always hidden. This mode's panel is shown only
     * if it already has a result; otherwise its visibility is left unchanged.
     */
    public final void selectModeTab(int index) {
        modeIndex = index;
        if (index == 0) {
            viewBinding.tvTab1.setBackgroundResource(R.mipmap.icon_tab1);
            viewBinding.tvTab2.setBackgroundResource(0);
            viewBinding.llTab1.setVisibility(View.VISIBLE);
            viewBinding.llTab2.setVisibility(View.GONE);
            if (hasResult1) {
                viewBinding.llResult.setVisibility(View.VISIBLE);
            }
            viewBinding.llResult1.setVisibility(View.GONE);
        } else {
            viewBinding.tvTab2.setBackgroundResource(R.mipmap.icon_tab2);
            viewBinding.tvTab1.setBackgroundResource(0);
            viewBinding.llTab1.setVisibility(View.GONE);
            viewBinding.llTab2.setVisibility(View.VISIBLE);
            if (hasResult2) {
                viewBinding.llResult1.setVisibility(View.VISIBLE);
            }
            viewBinding.llResult.setVisibility(View.GONE);
        }
    }

    public final void selectDurationTab(int index) {
        durationIndex = index;
        // Each tab is restyled on every call: the selected one gets white text on the gradient
        // background, and the rest get black text on grey.
        for (int i = 0; i < durationTabs.size(); i++) {
            durationTabs.get(i).setTextColor(index == i ? ContextCompat.getColor(this, R.color.color_ffffff) : ContextCompat.getColor(this, R.color.color_000000));
            durationTabs.get(i).setBackgroundResource(index == i ? R.drawable.bg_c19aff_ff8d8d_6 : R.drawable.bg_f4f4f4_6);
        }
    }

    public final void selectLeaveTab(int index) {
        leaveTabIndex = index;
        // Only 2 and 3 change the styling. Any other index is still stored in leaveTabIndex, but
        // no view changes.
        if (index == 2) {
            viewBinding.tvTabSelect5.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));
            viewBinding.tvTabSelect5.setBackgroundResource(R.drawable.bg_c19aff_ff8d8d_6);
            viewBinding.tvTabSelect6.setTextColor(ContextCompat.getColor(this, R.color.color_000000));
            viewBinding.tvTabSelect6.setBackgroundResource(R.drawable.bg_f4f4f4_6);
        } else if (index == 3) {
            viewBinding.tvTabSelect6.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));
            viewBinding.tvTabSelect6.setBackgroundResource(R.drawable.bg_c19aff_ff8d8d_6);
            viewBinding.tvTabSelect5.setTextColor(ContextCompat.getColor(this, R.color.color_000000));
            viewBinding.tvTabSelect5.setBackgroundResource(R.drawable.bg_f4f4f4_6);
        }
    }

    public final void calculate(){
        // 获取用户输入的休假开始日期，格式：年/月/日
        if (TextUtils.isEmpty(viewBinding.tvTime.getText().toString())) {
            Toast.makeText(this, "请选择休假开始日期", Toast.LENGTH_SHORT).show();
            return;
        }
        String start = viewBinding.tvTime.getText().toString();
        // The date text must be three slash-separated numbers, the form the date dialog writes.
        // With fewer parts, the array index below throws. A single leading zero is removed from
        // month and day, so "03" becomes "3" before parsing.
        String[] startArr = start.split("/");
        if (startArr[1].startsWith("0")) {
            startArr[1] = startArr[1].substring(1, startArr[1].length());
        }
        if (startArr[2].startsWith("0")) {
            startArr[2] = startArr[2].substring(1, startArr[2].length());
        }
        if (modeIndex == 0) {
            // 计算产假
            String birthLeave = birthType == 0 ? "顺产" : "剖腹产";
            MaternityLeaveCalculator.LeaveInfo info = MaternityLeaveCalculator.calculateLeave(Integer.parseInt(startArr[0]), Integer.parseInt(startArr[1]),
                    Integer.parseInt(startArr[2]), birthLeave, difficultBirth, leaveTabIndex);

            // A null info hides this panel. hasResult1 is not reset, so it can stay true from an
            // earlier success.
            if (info != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                viewBinding.llResult.setVisibility(View.VISIBLE);
                viewBinding.tvDay.setText(info.getTotalDays() + "");
                viewBinding.tvTip.setText("(" + info.getDescription() + ")");
                viewBinding.tvEndDay.setText("产假结束日：" + sdf.format(info.getEndDate()));
                // The remaining count is shown one lower than the calculator returns:
                // getRemainingDays() of 10 displays "产假剩余：9天".
                viewBinding.tvDays.setText("产假剩余：" + (info.getRemainingDays() - 1) + "天");
                hasResult1 = true;
            } else {
                viewBinding.llResult.setVisibility(View.GONE);
            }
        } else {
            // The toast text "妊娠时长" (pregnancy duration) asks the user to pick a duration first.
            if (durationIndex == -1) {
                Toast.makeText(this, "妊娠时长", Toast.LENGTH_SHORT).show();
                return;
            }
            int pregnancyMonths = 0;
            // Duration tab 0 sends 0 months and tab 1 sends 4 months to calculateMiscarriageLeave.
            if (durationIndex == 0) {
                pregnancyMonths = 0;
            } else {
                pregnancyMonths = 4;
            }
            MaternityLeaveCalculator.LeaveInfo info = MaternityLeaveCalculator.calculateMiscarriageLeave(Integer.parseInt(startArr[0]), Integer.parseInt(startArr[1]),
                    Integer.parseInt(startArr[2]), pregnancyMonths);
            if (info != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                viewBinding.llResult1.setVisibility(View.VISIBLE);
                viewBinding.tvDay1.setText(info.getTotalDays() + "");
                viewBinding.tvEndDay1.setText("产假结束日：" + sdf.format(info.getEndDate()));
                viewBinding.tvDays1.setText("产假剩余：" + (info.getRemainingDays() - 1) + "天");
                hasResult2 = true;
            } else {
                viewBinding.llResult1.setVisibility(View.GONE);
            }
        }
    }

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
        viewBinding.tvTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectModeTab(0);
            }
        });
        viewBinding.tvTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectModeTab(1);
            }
        });
        viewBinding.tvTabSelect4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag, and the tab is restyled from the new value. The flag is
                // read only in maternity mode.
                if (!difficultBirth) {
                    difficultBirth = true;
                } else {
                    difficultBirth = false;
                }

                viewBinding.tvTabSelect4.setTextColor(difficultBirth ? ContextCompat.getColor(CjInfoActivity.this, R.color.color_ffffff) : ContextCompat.getColor(CjInfoActivity.this, R.color.color_000000));
                viewBinding.tvTabSelect4.setBackgroundResource(difficultBirth ? R.drawable.bg_c19aff_ff8d8d_6 : R.drawable.bg_f4f4f4_6);
            }
        });
        viewBinding.tvTabSelect5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectLeaveTab(2);
            }
        });
        viewBinding.tvTabSelect6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectLeaveTab(3);
            }
        });
        viewBinding.tvTab2Select1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDurationTab(0);
            }
        });
        viewBinding.tvTab2Select2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDurationTab(1);
            }
        });
        viewBinding.ivTabSelect1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two birth-type icons behave like a radio pair: the tapped one shows the
                // selected icon and the other is reset.
                birthType = 0;
                viewBinding.ivTabSelect1.setImageResource(R.mipmap.icon_select);
                viewBinding.ivTabSelect2.setImageResource(R.mipmap.icon_select1);
            }
        });
        viewBinding.ivTabSelect2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                birthType = 1;
                viewBinding.ivTabSelect2.setImageResource(R.mipmap.icon_select);
                viewBinding.ivTabSelect1.setImageResource(R.mipmap.icon_select1);
            }
        });


        viewBinding.llTime.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // The date dialog is built once and reused. Its callback writes "Y/M/D" from the
                // three picked ints, which is the text calculate() splits on "/".
                if (dateDialog == null) {
                    dateDialog = new BottomDateDialog1(CjInfoActivity.this, new BottomDateDialog1.OnViewClickListener() {

                        @Override
                        public void setData(int Y, int M, int D) {
                            viewBinding.tvTime.setText(Y + "/" + M + "/" + D);
                        }
                    });
                }
                dateDialog.show();
            }
        });
        viewBinding.tvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The calculation runs only from the reward callback. If onReward is never
                // called, no result is shown.
                RewardAdHelper.showRewardAd(CjInfoActivity.this, "child_info", new RewardCallback() {
                    @Override
                    public void onReward() {
                        calculate();
                    }
                });
            }
        });
        // The list is built here, after the listeners, so selectDurationTab() has its tabs to loop
        // over by the time a duration tab is tapped.
        durationTabs = new ArrayList<>();
        durationTabs.add(viewBinding.tvTab2Select1);
        durationTabs.add(viewBinding.tvTab2Select2);
    }

}
