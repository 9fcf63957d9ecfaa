package com.lordevia.android.phone;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import app.audio.JsonPrinterConfig;

import com.heyinterpreter.app.R;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The support chat: its screen's visibility, its unread count, the push token and the channel. */
public final class SupportChat {
    /** True while the support chat screen is shown. */
    public static volatile boolean isVisible;
    /** Replies the shown chat has not yet displayed. */
    public static final MutableStateFlow<Integer> unreadCount = StateFlowKt.MutableStateFlow(0);
    /** The support backend's path that takes a PushTokenReq, after AppSettings.supportBackendUrl(). */
    private static final String PUSH_TOKEN_PATH = "/push-token";

    /**
     * Keeps the FCM token, under "push_token", and POSTs it as a PushTokenReq to the support backend,
     * for it to reach this device. Blocking (FCM calls onNewToken off the main thread); a failed send
     * is logged and dropped.
     */
    public static void registerToken(Context context, String token) {
        context.getSharedPreferences("support_chat", Context.MODE_PRIVATE).edit().putString("push_token", token).apply();
        String body = JsonPrinterConfig.json.encodeToString(SessionKeys$PushTokenReq.Companion.serializer(),
                new SessionKeys$PushTokenReq(token));
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    new AppSettings(context).supportBackendUrl() + PUSH_TOKEN_PATH).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            if (code / 100 != 2) {
                Log.w("SupportChat", "push token not taken: HTTP " + code);
            }
        } catch (IOException e) {
            Log.w("SupportChat", "push token not sent", e);
        }
    }

    /** Creates the support_replies notification channel (creating it again changes nothing). */
    public static void createChannel(Context context) {
        NotificationChannel channel = new NotificationChannel("support_replies",
                context.getString(R.string.notification_support_channel), NotificationManager.IMPORTANCE_HIGH);
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }
}
