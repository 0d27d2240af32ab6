/*
 * Builds a screen whose toolbar back arrow finishes it. onCreate still ends by finishing the
 * activity itself, so the layout is inflated and wired but the screen is not kept open.
 */
package top.quatevik.notificationfilter.ui.activity.server;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.ui.activity.BaseActivity;

import unnamed.ActivityMyCodeBinding;

public final class MyCodeActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyCodeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_code);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        // The screen closes right after it has been set up.
        finish();
    }
}
