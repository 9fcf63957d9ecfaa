/*
 * Handles push traffic for support chat. A message counts as a support reply only when its data
 * has open set to support or type set to support_reply; every other message is dropped. The title
 * and the body each fall back from the notification payload to a data field to a string resource.
 * The result is posted on the support_replies channel with a tap intent that opens
 * PhoneMainActivity on the support screen.
 */
package com.lordevia.android.phone;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.heyinterpreter.app.R;

import java.util.HashMap;
import java.util.Objects;

import unnamed.AppSettings;
import unnamed.ContextHelpers;
import unnamed.CounterState;
import unnamed.DataMap;
import unnamed.LongTextStyle;
import unnamed.NotificationBuilder;
import unnamed.NotificationParams;
import unnamed.NotificationPoster;
import unnamed.PushMessage;
import unnamed.PushNotification;
import unnamed.StdlibHelpers;
import unnamed.SupportChat;
import unnamed.SupportInbox;
import unnamed.TextHelpers;

/**
 * FCM service. Support replies either bump the unread counter (while {@link SupportChat} is
 * visible) or are shown as a notification that opens the support screen. New tokens are
 * handed to {@link SupportChat}.
 */
public final class HeyMessagingService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String token) {
        Context applicationContext = getApplicationContext();
        SupportChat.registerToken(applicationContext, token);
    }

    @Override
    public final void onMessageReceived(PushMessage message) {
        // Builds the data map lazily from the string extras that are not FCM-internal.
        if (message.data == null) {
            // Only String values are kept. Keys starting with google. or gcm. are dropped, as are
            // the exact keys from, message_type and collapse_key. For example, extras
            // type=support_reply, gcm.x=1 and a number under count give a map holding only type.
            // The map is cached on the message, so a second read skips this loop.
            BaseBundle extras = message.bundle;
            DataMap data = new DataMap(0);
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    String text = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        data.put(key, text);
                    }
                }
            }
            message.data = data;
        }
        HashMap payload = new HashMap<>(message.data);
        if (StdlibHelpers.areEqual(payload.get("open"), "support")
                || StdlibHelpers.areEqual(payload.get("type"), "support_reply")) {
            AppSettings settings = new AppSettings(Objects.requireNonNull(getApplicationContext()));
            // While the chat screen is visible, the unread counter goes up by one (say 2 to 3).
            // The method then returns without touching the inbox or posting anything.
            if (SupportChat.isVisible) {
                CounterState unread = SupportChat.unreadCount;
                unread.update(null, ((Number) unread.getValue()).intValue() + 1);
                return;
            }
            // Inbox state is updated before the permission check, so it changes even when no
            // notification can be posted.
            SupportInbox.update(settings.first(), settings.second(), true);

            Bundle bundle = message.bundle;
            // The notification object is built from the bundle only when none exists and the
            // bundle carries notification fields. Once built, it is stored on the message, and the
            // later check before reading the body reuses it.
            if (message.notification == null && NotificationParams.isNotification(bundle)) {
                message.notification = new PushNotification(new NotificationParams(bundle));
            }
            PushNotification titleNotification = message.notification;
            String title;
            // Title order: the notification's title; else the data title if present and not blank;
            // else the support channel string. A data title made only of spaces counts as missing.
            if (titleNotification == null || (title = titleNotification.title) == null) {
                title = (String) payload.get("title");
                if (title == null || TextHelpers.isBlank(title)) {
                    title = null;
                }
                if (title == null) {
                    title = getString(R.string.notification_support_channel);
                }
            }

            Bundle bodyBundle = message.bundle;
            if (message.notification == null && NotificationParams.isNotification(bodyBundle)) {
                message.notification = new PushNotification(new NotificationParams(bodyBundle));
            }
            PushNotification bodyNotification = message.notification;
            String body;
            // The body follows the same order and ends at the support fallback string.
            if (bodyNotification == null || (body = bodyNotification.body) == null) {
                String dataBody = (String) payload.get("body");
                String nonBlankBody = null;
                if (dataBody != null && !TextHelpers.isBlank(dataBody)) {
                    nonBlankBody = dataBody;
                }
                if (nonBlankBody == null) {
                    body = getString(R.string.notification_support_fallback);
                } else {
                    body = nonBlankBody;
                }
            }

            Context applicationContext = getApplicationContext();
            Context appCtx = applicationContext.getApplicationContext();
            // The channel is created before the permission check, on every reply that gets this
            // far.
            SupportChat.createChannel(appCtx);
            // Below API 33 the post goes ahead without a check. From 33 on it needs
            // POST_NOTIFICATIONS granted, and otherwise nothing is shown.
            if (Build.VERSION.SDK_INT < 33
                    || ContextHelpers.checkSelfPermission(appCtx, "android.permission.POST_NOTIFICATIONS") == 0) {
                Intent openIntent = new Intent(appCtx, PhoneMainActivity.class);
                openIntent.setAction("com.heyinterpreter.OPEN_SUPPORT");
                openIntent.putExtra("open_support", true);
                openIntent.setFlags(872415232);
                // Request code 4102 is fixed, so every support notification uses the same
                // PendingIntent for this intent.
                PendingIntent pi = PendingIntent.getActivity(appCtx, 4102, openIntent, 201326592);
                NotificationBuilder builder = new NotificationBuilder(appCtx, "support_replies");
                builder.notification.icon = R.drawable.ic_subtitles_mono;
                builder.contentTitle = NotificationBuilder.limitCharSequence(title);
                // The body is set both as the content text and in the long-text style.
                builder.contentText = NotificationBuilder.limitCharSequence(body);
                LongTextStyle style = new LongTextStyle();
                style.text = NotificationBuilder.limitCharSequence(body);
                builder.setStyle(style);
                builder.priority = 1;
                builder.category = "msg";
                builder.setFlag(16, true);
                builder.contentIntent = pi;
                Notification notif = builder.build();
                try {
                    new NotificationPoster(appCtx).post(notif);
                } catch (Throwable ignored) {
                    // Failing to post the notification is ignored.
                }
            }
        }
    }
}
