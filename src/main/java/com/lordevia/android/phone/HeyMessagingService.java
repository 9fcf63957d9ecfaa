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
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.heyinterpreter.app.R;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * FCM service. Support replies either bump the unread counter (while {@link SupportChat} is
 * visible) or are shown as a notification that opens the support screen. New tokens are
 * handed to {@link SupportChat}.
 */
public final class HeyMessagingService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String token) {
        SupportChat.registerToken(getApplicationContext(), token);
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        HashMap payload = new HashMap<>(message.getData());
        if (Intrinsics.areEqual(payload.get("open"), "support")
                || Intrinsics.areEqual(payload.get("type"), "support_reply")) {
            AppSettings settings = new AppSettings(Objects.requireNonNull(getApplicationContext()));
            // While the chat screen is visible, the unread counter goes up by one (say 2 to 3).
            // The method then returns without touching the inbox or posting anything.
            if (SupportChat.isVisible) {
                MutableStateFlow<Integer> unread = SupportChat.unreadCount;
                unread.setValue(unread.getValue() + 1);
                return;
            }
            // Inbox state is updated before the permission check, so it changes even when no
            // notification can be posted.
            SupportInbox.update(settings.inboxPreferences(), settings.inboxUnreadKey(), true);

            RemoteMessage.Notification titleNotification = message.getNotification();
            String title;
            // Title order: the notification's title; else the data title if present and not blank;
            // else the support channel string. A data title made only of spaces counts as missing.
            if (titleNotification == null || (title = titleNotification.getTitle()) == null) {
                title = (String) payload.get("title");
                if (title == null || StringsKt.isBlank(title)) {
                    title = null;
                }
                if (title == null) {
                    title = getString(R.string.notification_support_channel);
                }
            }

            RemoteMessage.Notification bodyNotification = message.getNotification();
            String body;
            // The body follows the same order and ends at the support fallback string.
            if (bodyNotification == null || (body = bodyNotification.getBody()) == null) {
                String dataBody = (String) payload.get("body");
                String nonBlankBody = null;
                if (dataBody != null && !StringsKt.isBlank(dataBody)) {
                    nonBlankBody = dataBody;
                }
                if (nonBlankBody == null) {
                    body = getString(R.string.notification_support_fallback);
                } else {
                    body = nonBlankBody;
                }
            }

            Context appCtx = getApplicationContext().getApplicationContext();
            // The channel is created before the permission check, on every reply that gets this
            // far.
            SupportChat.createChannel(appCtx);
            // Below API 33 the post goes ahead without a check. From 33 on it needs
            // POST_NOTIFICATIONS granted, and otherwise nothing is shown.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                    || ContextCompat.checkSelfPermission(appCtx, "android.permission.POST_NOTIFICATIONS")
                            == PackageManager.PERMISSION_GRANTED) {
                Intent openIntent = new Intent(appCtx, PhoneMainActivity.class);
                openIntent.setAction("com.heyinterpreter.OPEN_SUPPORT");
                openIntent.putExtra("open_support", true);
                openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Request code 4102 is fixed, so every support notification uses the same
                // PendingIntent for this intent.
                PendingIntent pi = PendingIntent.getActivity(appCtx, 4102, openIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(appCtx, "support_replies");
                builder.setSmallIcon(R.drawable.ic_subtitles_mono);
                builder.setContentTitle(title);
                // The body is set both as the content text and in the long-text style.
                builder.setContentText(body);
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.bigText(body);
                builder.setStyle(style);
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                builder.setCategory("msg");
                builder.setAutoCancel(true);
                builder.setContentIntent(pi);
                Notification notif = builder.build();
                try {
                    NotificationManagerCompat.from(appCtx).notify(4102, notif);
                } catch (Throwable ignored) {
                    // Failing to post the notification is ignored.
                }
            }
        }
    }
}
