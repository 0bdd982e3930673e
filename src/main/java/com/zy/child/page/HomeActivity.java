/*
 * Hosts four tab pages in a ViewPager above a bottom bar of four text-and-icon tabs. initData
 * builds the tab view lists and the fragments in the same index order and attaches the adapter. It
 * then asks AppFlow for permissions and shows the privacy prompt in the result callback. Lifecycle
 * callbacks forward to AppFlow, and isShowing records whether the screen is in the foreground.
 * selectTab keeps the pager page, tab colours, icons and currentTab in step.
 */
package com.zy.child.page;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zy.child.R;
import com.zy.child.adapter.FragAdapter;
import com.zy.child.base.BasicBaseActivity;
import com.zy.child.databinding.ActivityHomeBinding;
import com.zy.child.fragment.HomeFragment;
import com.zy.child.fragment.MyFragment;
import com.zy.child.fragment.WdFragment;
import com.zy.child.fragment.ZnFragment;

import listener.PermissionCallback;
import listener.PrivacyListener;

import helper.StatsHelper;

import flow.AppFlow;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BasicBaseActivity<ActivityHomeBinding> {

    /**
     * Index n in fragments, tabTexts and tabIcons all refer to tab n (0 to 3), which selectTab
     * relies on.
     */
    public List<Fragment> fragments;
    public List<TextView> tabTexts;
    public List<ImageView> tabIcons;
    /**
     * Set to true in initData and onResume and to false in onStop; onNewIntent reads it.
     */
    public boolean isShowing = false;
    /**
     * Starts at 0, so selecting tab 0 before any other tab logs no tab event.
     */
    public int currentTab = 0;

    @Override
    public void initData() {
        // AppFlow is initialised before anything else here; onDestroy calls AppFlow.release as its
        // counterpart.
        AppFlow.init();
        tabTexts = new ArrayList<>();
        tabIcons = new ArrayList<>();
        tabTexts.add(viewBinding.tvTab1);
        tabTexts.add(viewBinding.tvTab2);
        tabTexts.add(viewBinding.tvTab3);
        tabTexts.add(viewBinding.tvTab4);
        tabIcons.add(viewBinding.ivTab1);
        tabIcons.add(viewBinding.ivTab2);
        tabIcons.add(viewBinding.ivTab3);
        tabIcons.add(viewBinding.ivTab4);

        fragments = new ArrayList<>();
        // The loop runs i from 0 to 4, but i == 4 matches no branch. So four fragments are added,
        // in tab order.
        for (int i = 0; i < 5; i++) {
            if (i == 0) {
                fragments.add(new HomeFragment());
            } else if (i == 1) {
                fragments.add(new ZnFragment());
            } else if (i == 2) {
                fragments.add(new WdFragment());
            } else if (i == 3) {
                fragments.add(new MyFragment());
            }
        }

        FragAdapter adapter = new FragAdapter(getSupportFragmentManager(), fragments);
        viewBinding.viewPager.setAdapter(adapter);
        // The limit equals the page count (4), so every tab page stays alive while the user
        // switches tabs.
        viewBinding.viewPager.setOffscreenPageLimit(fragments.size());
        isShowing = true;
        // 权限申请结束后显示隐私弹窗
        AppFlow.requestPermissions(this, new PermissionCallback() {
            @Override
            public void onResult(boolean allGranted) {
                // allGranted is not consulted, so the privacy prompt follows whether or not every
                // permission was granted.
                AppFlow.showPrivacy(HomeActivity.this, new PrivacyListener() {
                    @Override
                    public void onUserAgreement() {
                        Intent intent = new Intent(HomeActivity.this, WebActivity.class);
                        // The agreement link opens WebActivity with type 1; the policy link on the
                        // next callback uses type 0.
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }

                    @Override
                    public void onPrivacyPolicy() {
                        Intent intent = new Intent(HomeActivity.this, WebActivity.class);
                        intent.putExtra("type", 0);
                        startActivity(intent);
                    }

                    @Override
                    public void onAgree() {
                    }

                    @Override
                    public void onExit() {
                        // Choosing exit in the privacy prompt closes the home screen.
                        finish();
                    }
                });
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        AppFlow.release();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A page view is logged only when the activity is brought back by a new intent after
        // onStop has cleared isShowing.
        if (!isShowing) {
            StatsHelper.trackPage(this, "home_page");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isShowing = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isShowing = false;
        // isShowing is cleared before AppFlow is told the app went to the background.
        AppFlow.onBackground();
    }

    @Override
    public void setListener() {
        // Each tab container n selects index n through the static switchTab helper.
        viewBinding.linearTab1.setOnClickListener(v -> switchTab(this, 0));
        viewBinding.linearTab2.setOnClickListener(v -> switchTab(this, 1));
        viewBinding.linearTab3.setOnClickListener(v -> switchTab(this, 2));
        viewBinding.linearTab4.setOnClickListener(v -> switchTab(this, 3));
    }

    public static void switchTab(HomeActivity activity, int i) {
        activity.selectTab(i);
    }

    /**
     * Moves the pager to the chosen page and restyles all four tabs. For example, index 2 shows
     * page 2, colours only the third label, and sets the third icon to its single-digit drawable.
     */
    public final void selectTab(int index) {
        viewBinding.viewPager.setCurrentItem(index);

        for (int i = 0; i < tabTexts.size(); i++) {
            // The selected label gets color_ff8d8d and every other label gets color_999999.
            tabTexts.get(i).setTextColor(index == i ? ContextCompat.getColor(this, R.color.color_ff8d8d) : ContextCompat.getColor(this, R.color.color_999999));
        }

        // 设置图标强调状态
        if (index == 0) {
            // Each branch sets all four icons. The selected tab uses its single-digit drawable
            // (icon_h1 to icon_h4) and the rest use the doubled ones (icon_h11, icon_h22 and so
            // on). An index outside 0 to 3 leaves the icons unchanged.
            tabIcons.get(0).setBackgroundResource(R.drawable.icon_h1);
            tabIcons.get(1).setBackgroundResource(R.drawable.icon_h22);
            tabIcons.get(2).setBackgroundResource(R.drawable.icon_h33);
            tabIcons.get(3).setBackgroundResource(R.drawable.icon_h44);
        } else if (index == 1) {
            tabIcons.get(0).setBackgroundResource(R.drawable.icon_h11);
            tabIcons.get(1).setBackgroundResource(R.drawable.icon_h2);
            tabIcons.get(2).setBackgroundResource(R.drawable.icon_h33);
            tabIcons.get(3).setBackgroundResource(R.drawable.icon_h44);
        } else if (index == 2) {
            tabIcons.get(0).setBackgroundResource(R.drawable.icon_h11);
            tabIcons.get(1).setBackgroundResource(R.drawable.icon_h22);
            tabIcons.get(2).setBackgroundResource(R.drawable.icon_h3);
            tabIcons.get(3).setBackgroundResource(R.drawable.icon_h44);
        } else if (index == 3) {
            tabIcons.get(0).setBackgroundResource(R.drawable.icon_h11);
            tabIcons.get(1).setBackgroundResource(R.drawable.icon_h22);
            tabIcons.get(2).setBackgroundResource(R.drawable.icon_h33);
            tabIcons.get(3).setBackgroundResource(R.drawable.icon_h4);
        }
        // An event fires only on a change of tab. Going from 0 to 2 logs "tab_2", and tapping tab
        // 2 again logs nothing.
        if (currentTab != index) {
            currentTab = index;
            StatsHelper.trackEvent(this, "tab_" + index);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether the screen closes depends on
        // AppFlow.handleBackPress.
        AppFlow.handleBackPress(this);
    }
}
