package app.watch;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ComplicationTaskRunnable implements Runnable {
    public ComplicationTaskRunnable(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            // Kinds 0 and 1 both push at once; kind 1 is the delayed push that
            // ComplicationUpdateRunnable schedules.
            case 0: {
                Handler handler = ComplicationUpdater.mainHandler;
                C2.k_2.b(this.context);
                ComplicationUpdater.updateNow(this.context);
                return;
            }
            case 1: {
                Handler handler = ComplicationUpdater.mainHandler;
                C2.k_2.b(this.context);
                ComplicationUpdater.updateNow(this.context);
                return;
            }
            case 2: {
                // Runs kind 3 on a new pool with one thread at most; with core size 0 and
                // keep-alive 0, the thread ends once idle.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ComplicationTaskRunnable(this.context, 3));
                return;
            }
            default: {
                q1.e_2.t(this.context, new androidx.wear.ambient.a_2(1), q1.e_2.a, false);
                return;
            }
        }
    }

    public final int kind;
    public final Context context;
}
