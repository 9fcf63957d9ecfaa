/*
 * Feeds hand-built FCM messages to a Robolectric-created HeyMessagingService and checks what
 * follows: the posted notification and its tap intent, the unread flag in the AppSettings inbox
 * preferences, and SupportChat's static visibility flag and unread counter. SupportChat's state is
 * static and outlives each test, so setUp resets it and grants the notification permission. One
 * test runs a local SupportBackend at the app's configured URL to receive tokens. The last test
 * carries a notification's tap intent into PhoneMainActivity.
 */
package com.lordevia.android.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import backend.SupportBackend;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPendingIntent;

@RunWith(RobolectricTestRunner.class)
public class HeyMessagingServiceTest {
    private Application app;
    private HeyMessagingService service;
    private NotificationManager notifications;
    private SharedPreferences inbox;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted so that posting works; the permission test revokes it.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        service = Robolectric.buildService(HeyMessagingService.class).create().get();
        notifications = app.getSystemService(NotificationManager.class);
        inbox = new AppSettings(app).inboxPreferences();
        // Static fields keep their values between tests in the same run, so a chat left visible or
        // a leftover count would change later outcomes.
        SupportChat.isVisible = false;
        SupportChat.unreadCount.setValue(0);
    }

    /** A message as FCM hands it over: data pairs, and a notification payload when title is given. */
    private static RemoteMessage message(String title, String body, String... data) {
        Bundle bundle = new Bundle();
        // Arguments come as key, value pairs; an odd count would read past the end of the array.
        for (int i = 0; i < data.length; i += 2) {
            bundle.putString(data[i], data[i + 1]);
        }
        if (title != null) {
            // The gcm.n.e flag makes RemoteMessage report a notification payload, read from the
            // gcm.n. keys; without a title the message carries data only.
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", title);
            bundle.putString("gcm.n.body", body);
        }
        return new RemoteMessage(bundle);
    }

    private Notification posted() {
        List<Notification> all = shadowOf(notifications).getAllNotifications();
        // Exactly one notification is required, so a second support message must replace the first
        // rather than add another.
        assertEquals(1, all.size());
        return all.get(0);
    }

    private boolean unreadInInbox() {
        return inbox.getBoolean(new AppSettings(app).inboxUnreadKey(), false);
    }

    @Test
    public void supportReplyPostsNotificationOpeningSupport() {
        // The notification payload's title wins over the data title.
        service.onMessageReceived(message("Anna", "We fixed it", "open", "support", "title", "data title"));
        Notification n = posted();
        assertEquals("support_replies", n.getChannelId());
        assertNotNull(notifications.getNotificationChannel("support_replies"));
        assertEquals("Anna", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("We fixed it", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("We fixed it", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        ShadowPendingIntent tap = shadowOf(n.contentIntent);
        assertEquals(4102, tap.getRequestCode());
        Intent open = tap.getSavedIntent();
        assertEquals(PhoneMainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("com.heyinterpreter.OPEN_SUPPORT", open.getAction());
        assertTrue(open.getBooleanExtra("open_support", false));
        assertTrue(unreadInInbox());
    }

    @Test
    public void titleAndBodyFallBackToDataThenToStrings() {
        service.onMessageReceived(message(null, null, "type", "support_reply", "title", "Ben", "body", "Hi"));
        assertEquals("Ben", posted().extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Hi", posted().extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // A whitespace-only title and an empty body count as missing, so both fall back to string
        // resources.
        service.onMessageReceived(message(null, null, "type", "support_reply", "title", "  ", "body", ""));
        assertEquals(app.getString(com.heyinterpreter.app.R.string.notification_support_channel),
                posted().extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(com.heyinterpreter.app.R.string.notification_support_fallback),
                posted().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void visibleChatOnlyCountsTheReply() {
        SupportChat.isVisible = true;
        SupportChat.unreadCount.setValue(2);
        service.onMessageReceived(message("Anna", "Hi", "open", "support"));
        // With the chat open the counter goes from 2 to 3 and nothing else happens.
        assertEquals(Integer.valueOf(3), SupportChat.unreadCount.getValue());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        assertFalse(unreadInInbox());
    }

    @Test
    public void otherMessagesPostNothing() {
        // Neither open=support nor type=support_reply, so the promo is ignored.
        service.onMessageReceived(message("Sale", "50% off", "type", "promo", "open", "paywall"));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        assertFalse(unreadInInbox());
    }

    @Test
    public void withoutNotificationPermissionOnlyTheInboxIsUpdated() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        service.onMessageReceived(message("Anna", "Hi", "open", "support"));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        // The unread flag is still set, so the inbox reflects the reply even with no notification
        // shown.
        assertTrue(unreadInInbox());
    }

    @Test
    public void newTokensReachTheSupportBackend() throws Exception {
        SupportBackend backend = SupportBackend.start(new AppSettings(app).supportBackendUrl());
        try {
            service.onNewToken("token-1");
            service.onNewToken("token-2");
            // Only the latest token remains on the backend, tagged as fcm; the assertions follow
            // the calls with no wait between.
            assertEquals("token-2", backend.token);
            assertEquals("fcm", backend.platform);
        } finally {
            backend.stop();
        }
    }

    @Test
    public void tapOpensTheSupportChatAndReadsIt() {
        service.onMessageReceived(message("Anna", "Hi", "open", "support"));
        // Set after posting so the test can see that opening the chat resets it to 0.
        SupportChat.unreadCount.setValue(4);
        Intent open = shadowOf(posted().contentIntent).getSavedIntent();
        // Already running on another screen: the tap arrives through onNewIntent.
        ActivityController<PhoneMainActivity> main =
                Robolectric.buildActivity(PhoneMainActivity.class, new Intent(app, PhoneMainActivity.class)).setup();
        assertFalse(SupportChat.isVisible);
        main.newIntent(open);
        assertTrue(SupportChat.isVisible);
        assertEquals(Integer.valueOf(0), SupportChat.unreadCount.getValue());
        assertFalse(unreadInInbox());
        // Pausing the activity clears the visibility flag, the state the other tests start from.
        main.pause();
        assertFalse(SupportChat.isVisible);
        // Started by the tap: onCreate opens the chat.
        Robolectric.buildActivity(PhoneMainActivity.class, open).setup();
        assertTrue(SupportChat.isVisible);
    }
}
