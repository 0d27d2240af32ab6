/*
 * Shows the user's sponsor balance, read from the launching intent, and wires three actions in
 * onCreate. The toolbar help item opens a web page in a viewer app. One button opens a sponsor
 * page through AlipayHelper when that app is present. The other composes an email through an app
 * chooser.
 */
package top.quatevik.notificationfilter.ui.activity.server;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import top.quatevik.notificationfilter.MyApplication;
import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.ui.activity.BaseActivity;

import unnamed.ActivityMyBalanceBinding;
import unnamed.AlipayHelper;

public final class MyBalanceActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyBalanceBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_balance);
        // The balance comes from the "balance" long extra. If the launcher put none, 0 is
        // formatted into the text, so a missing value still shows a number.
        binding.sponsorValue.setText(getString(R.string.my_sponsor_value_text, getIntent().getLongExtra("balance", 0L)));
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.toolbar.setOnMenuItemClickListener((item) -> {
            if (item.getItemId() == R.id.help) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String url = "https://docs.example/doc/help";
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
            // Returning true for every item marks the click as handled, including items other than
            // help.
            return true;
        });

        binding.alipayButton.setOnClickListener((v) -> {
            var alipayHelper = AlipayHelper.INSTANCE;

            // The tip toast appears only after the page was asked to open. When the app is absent,
            // only the install tip shows and nothing is opened.
            if (alipayHelper.isInstalled(this)) {
                alipayHelper.openSponsorPage(this, "ALIPAY_QR_CODE_PLACEHOLDER");
                Toast.makeText(this, getString(R.string.sponsor_author_tip), Toast.LENGTH_LONG).show();

            } else {
                Toast.makeText(this, getString(R.string.has_installed_alipay_client_tip), Toast.LENGTH_SHORT).show();

            }
        });
        binding.emailButton.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND,
                    Uri.parse("mailto:sponsor@mail.example"));
            // The event is logged before the chooser opens, so it counts taps even when the user
            // picks no app.
            MyApplication.Companion.getTracker().trackEvent("sponsor@mail.example", "email");
            // setType clears the data Uri given in the constructor, so the recipient reaches the
            // mail app only through EXTRA_EMAIL.
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"sponsor@mail.example"});
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.sponsor));
            startActivity(Intent.createChooser(intent, getString(R.string.select_email_app)));
        });
    }
}
