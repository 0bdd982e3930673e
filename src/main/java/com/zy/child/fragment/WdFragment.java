/*
 * Lazy-loading fragment bound to FragmentWdBinding whose init, loadData and refresh hooks are
 * empty; onResume only calls the base class.
 */
package com.zy.child.fragment;

import android.view.View;

import com.zy.child.base.BaseLazyFragment;
import com.zy.child.databinding.FragmentWdBinding;

public class WdFragment extends BaseLazyFragment<FragmentWdBinding> {
    public void refresh() {}

    @Override
    public void init(View rootView) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
