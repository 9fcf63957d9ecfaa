// Stand-in for Google Play services' WearableListenerService: a plain
// Service whose onMessageReceived the host (a test or example acting as the phone) calls with
// the messages the paired device sends; Play services' binding does not run here.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class WearableListenerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(MessageEvent messageEvent) {
    }
}
