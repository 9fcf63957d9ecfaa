/*
 * The phone's main activity, the target of the widgets and of support notifications. The
 * com.heyinterpreter.OPEN_SUPPORT action opens it on the support chat, in onCreate or, when it
 * already runs, in onNewIntent.
 */
package com.lordevia.android.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.heyinterpreter.app.R;

public final class PhoneMainActivity extends Activity {
    public static final String ACTION_OPEN_SUPPORT = "com.heyinterpreter.OPEN_SUPPORT";
    private TextView screen;
    private boolean supportOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = new TextView(this);
        screen.setText(R.string.app_name);
        setContentView(screen);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SupportChat.isVisible = supportOpen;
    }

    @Override
    protected void onPause() {
        SupportChat.isVisible = false;
        super.onPause();
    }

    /** Opens the support chat: its replies count as read. */
    private void handleIntent(Intent intent) {
        if (intent != null && ACTION_OPEN_SUPPORT.equals(intent.getAction())) {
            supportOpen = true;
            SupportChat.isVisible = true;
            screen.setText(R.string.support_title);
            SupportChat.unreadCount.setValue(0);
            AppSettings settings = new AppSettings(this);
            SupportInbox.update(settings.inboxPreferences(), settings.inboxUnreadKey(), false);
        }
    }
}
