package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import java.util.function.Function;

import l.f.i.r;

/**
 * Stand-in for the lifecycle binding (not served): c(owner) binds a pending reply to the owner.
 */
public final class h_2 {

    public static <T> Function<r.Reply<T>, f_2<T>> c(LifecycleOwner owner) {
        return reply -> new f_2<>(reply, owner);
    }
}
