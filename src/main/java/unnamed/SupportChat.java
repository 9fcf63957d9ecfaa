package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.heyinterpreter.app.R;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The support chat: its screen's visibility, its unread count, the push token and the channel. */
public final class SupportChat {
    /** True while the support chat screen is shown. */
    public static volatile boolean isVisible;
    /** Replies the shown chat has not yet displayed. */
    public static final MutableStateFlow<Integer> unreadCount = StateFlowKt.MutableStateFlow(0);

    /** Keeps the FCM token, under "push_token", for the support backend to reach this device. */
    public static void registerToken(Context context, String token) {
        context.getSharedPreferences("support_chat", Context.MODE_PRIVATE).edit().putString("push_token", token).apply();
    }

    /** Creates the support_replies notification channel (creating it again changes nothing). */
    public static void createChannel(Context context) {
        NotificationChannel channel = new NotificationChannel("support_replies",
                context.getString(R.string.notification_support_channel), NotificationManager.IMPORTANCE_HIGH);
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }
}
