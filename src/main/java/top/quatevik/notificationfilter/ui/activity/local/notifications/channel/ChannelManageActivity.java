/*
 * Lists notification channels of one type and offers a button to create a new one. The type comes
 * from the "channelType" extra, defaults to "tip", and is passed on to both ChannelEditActivity
 * and ChannelAdapter.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications.channel;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.ui.activity.BaseActivity;

import unnamed.ActivityChannelManageBinding;
import unnamed.ChannelAdapter;
import androidx.databinding.DataBindingUtil;

/**
 * 通知渠道管理
 */
public final class ChannelManageActivity extends BaseActivity {

    /**
     * Set in onCreate before onStart reads it, so the adapter and the create intent always get the
     * resolved type.
     */
    public String channelType = "";
    public ActivityChannelManageBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityChannelManageBinding) DataBindingUtil.setContentView(this, R.layout.activity_channel_manage);

        binding.toolbar.setNavigationOnClickListener(view -> finish());

        final String type = getIntent().getStringExtra("channelType");
        this.channelType = type != null ? type : "tip";

        binding.create.setOnClickListener(view -> {
            Intent intent = new Intent(ChannelManageActivity.this, ChannelEditActivity.class);
            intent.putExtra("channelType", channelType);
            startActivity(intent);
        });

    }

    @Override
    public void onStart() {
        // A new layout manager and adapter are built on every start, including a return from the
        // edit screen, so the list is rebuilt each time. The create button is also handed to the
        // adapter.
        binding.channelList.setLayoutManager(new LinearLayoutManager(binding.channelList.getContext()));
        binding.channelList.setAdapter(new ChannelAdapter(binding.channelList.getContext(), channelType, binding.create));
        super.onStart();
    }

}
