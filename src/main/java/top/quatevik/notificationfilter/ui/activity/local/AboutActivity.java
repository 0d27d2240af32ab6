/*
 * About screen that shows a fixed version label and opens this app's own store page when the label
 * is tapped.
 */
package top.quatevik.notificationfilter.ui.activity.local;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.ui.activity.BaseActivity;

public final class AboutActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        TextView mVersion = findViewById(R.id.version);
        mVersion.setText("3.0.0");

        mVersion.setOnClickListener(view -> {
            try {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception ignored) {

            }
        });

    }

}
