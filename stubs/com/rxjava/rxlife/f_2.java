package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import l.f.i.r;

/**
 * Stand-in for a reply bound to a lifecycle (not served): a(observer) sends the request off the
 * main thread and delivers d() then onComplete(), or onError(), on the main thread, unless the
 * owner is destroyed by then.
 */
public class f_2<T> {

    private final r.Reply<T> reply;
    private final LifecycleOwner owner;

    f_2(r.Reply<T> reply, LifecycleOwner owner) {
        this.reply = reply;
        this.owner = owner;
    }

    public void a(h.a.a.g.a<T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                T value = reply.call();
                main.post(() -> {
                    if (alive()) {
                        observer.d(value);
                        observer.onComplete();
                    }
                });
            } catch (Exception e) {
                main.post(() -> {
                    if (alive()) {
                        observer.onError(e);
                    }
                });
            }
        }).start();
    }

    private boolean alive() {
        return owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
