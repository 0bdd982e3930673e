/*
 * Home tab whose layout offers six tappable entries. Five of them show a rewarded ad under the
 * placement name "home_reward" and start their target activity only inside the onReward callback.
 * The llCenter3 entry starts MinActivity directly, with no ad. Views come from the viewBinding
 * held by BaseLazyFragment, so every listener is attached in init, and the ad frame is exposed
 * through getNativeView.
 */
package com.zy.child.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.zy.child.base.BaseLazyFragment;
import com.zy.child.databinding.FragmentHomeBinding;
import com.zy.child.page.ABOResultActivity;
import com.zy.child.page.CjInfoActivity;
import com.zy.child.page.HomeInfoActivity;
import com.zy.child.page.MinActivity;
import com.zy.child.page.MoneyInfoActivity;
import com.zy.child.page.TimeResultActivity;

import helper.RewardAdHelper;

import callback.RewardCallback;

public class HomeFragment extends BaseLazyFragment<FragmentHomeBinding> {
    /**
     * Starts HomeInfoActivity with an int "type" extra; the rl1 handler in init starts the same
     * activity with no extra at all.
     */
    public final void openHomeInfo(int type) {
        Intent intent = new Intent(getActivity(),HomeInfoActivity.class);
        intent.putExtra("type",type);
        startActivity(intent);
    }


    @Override
    public void loadData() {

    }

    @Override
    public FrameLayout getNativeView() {
        // Supplies the layout's adContainer frame as this fragment's native ad host.
        return viewBinding.adContainer;
    }

    @Override
    public void init(View rootView) {

        viewBinding.rl1.setOnClickListener(v -> {
            // The target page opens only when the helper invokes onReward; if that callback never
            // fires, nothing is started.
            RewardAdHelper.showRewardAd(getActivity(), "home_reward", new RewardCallback() {
                @Override
                public void onReward() {
                    Intent intent = new Intent(getActivity(), HomeInfoActivity.class);
                    startActivity(intent);
                }
            });
        });
        viewBinding.llTop1.setOnClickListener(v -> {
            RewardAdHelper.showRewardAd(getActivity(), "home_reward", new RewardCallback() {
                @Override
                public void onReward() {
                    Intent intent = new Intent(getActivity(), CjInfoActivity.class);
                    startActivity(intent);
                }
            });

        });
        viewBinding.llTop2.setOnClickListener(v -> {
            RewardAdHelper.showRewardAd(getActivity(), "home_reward", new RewardCallback() {
                @Override
                public void onReward() {
                    Intent intent = new Intent(getActivity(), MoneyInfoActivity.class);
                    startActivity(intent);
                }
            });
        });
        // Unlike the other five entries, this one navigates without waiting for a reward.
        viewBinding.llCenter3.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MinActivity.class);
            startActivity(intent);
        });
        viewBinding.llCenter4.setOnClickListener(v -> {
            RewardAdHelper.showRewardAd(getActivity(), "home_reward", new RewardCallback() {
                @Override
                public void onReward() {
                    Intent intent = new Intent(getActivity(), TimeResultActivity.class);
                    startActivity(intent);
                }
            });
        });
        viewBinding.llCenter5.setOnClickListener(v -> {
            RewardAdHelper.showRewardAd(getActivity(), "home_reward", new RewardCallback() {
                @Override
                public void onReward() {
                    Intent intent = new Intent(getActivity(), ABOResultActivity.class);
                    startActivity(intent);
                }
            });
        });
    }

    /**
     * The lifecycle overrides here add nothing and only call through to the base class.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
