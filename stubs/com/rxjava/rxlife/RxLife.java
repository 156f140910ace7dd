// Stand-in for RxLife (not served here): ties an RxJava 3 Observable to a LifecycleOwner so the
// results arrive on the main thread and the subscription ends when the owner is destroyed.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;

public final class RxLife {

    private RxLife() {
    }

    /** For Observable.to(...): observe on the main thread, dispose at the owner's ON_DESTROY. */
    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(LifecycleOwner owner) {
        return (Observable<T> upstream) -> new ObservableLife<>(upstream, owner);
    }
}
