/*
 * Bound service that hands out an empty LocalBinder. On creation it runs a background thread that
 * waits one second and increments tickCount once, unless onUnbind has already set unbound.
 */
package com.jallavio.autodial.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class AutoCallService extends Service {
  public LocalBinder binder = new LocalBinder();
  public Thread thread;
  public int tickCount = 0;
  public boolean unbound;

  @Override
  @Nullable
  public IBinder onBind(Intent intent) {
    return binder;
  }

  public class LocalBinder extends Binder {
  }

  @Override
  public void onCreate() {
    super.onCreate();
    thread = new Thread(new Runnable() {
      @Override
      public void run() {
        // unbound is read once, before the sleep, so an unbind during that second still lets
        // tickCount increase.
        boolean stopped = unbound;
        if (stopped) {
          return;
        }
        try {
          Thread.sleep(1000);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
        tickCount++;
        // the tick has no receiver, so the thread simply ends
        return;
      }
    });
    thread.start();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public boolean onUnbind(Intent intent) {
    unbound = true;
    return super.onUnbind(intent);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // With START_NOT_STICKY, if the process is killed the system does not recreate the service to
    // redeliver a start.
    return START_NOT_STICKY;
  }
}
