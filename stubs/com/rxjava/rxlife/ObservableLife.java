// Stand-in for RxLife's ObservableLife (not served here): what RxLife.toMain turns an Observable
// into; subscribe(Observer) delivers on the main thread and stops at the owner's ON_DESTROY.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class ObservableLife<T> {

    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    public void subscribe(Observer<? super T> observer) {
        upstream.observeOn(AndroidSchedulers.mainThread()).subscribe(new LifeObserver<T>(observer, owner));
    }

    /** Passes events on while the owner lives; disposes the upstream at ON_DESTROY. */
    private static final class LifeObserver<T> implements Observer<T>, Disposable, LifecycleEventObserver {
        private final Observer<? super T> downstream;
        private final LifecycleOwner owner;
        private final AtomicReference<Disposable> upstream = new AtomicReference<>();

        LifeObserver(Observer<? super T> downstream, LifecycleOwner owner) {
            this.downstream = downstream;
            this.owner = owner;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (!DisposableHelper.setOnce(upstream, d)) return;
            downstream.onSubscribe(this);
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                dispose();
                return;
            }
            onMain(() -> {
                if (!isDisposed()) owner.getLifecycle().addObserver(this);
            });
        }

        @Override
        public void onNext(T t) {
            if (!isDisposed()) downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            if (isDisposed()) return;
            upstream.lazySet(DisposableHelper.DISPOSED);
            stopWatching();
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (isDisposed()) return;
            upstream.lazySet(DisposableHelper.DISPOSED);
            stopWatching();
            downstream.onComplete();
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dispose();
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(upstream);
            stopWatching();
        }

        @Override
        public boolean isDisposed() {
            return upstream.get() == DisposableHelper.DISPOSED;
        }

        private void stopWatching() {
            onMain(() -> owner.getLifecycle().removeObserver(this));
        }

        private static void onMain(Runnable r) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                r.run();
            } else {
                new Handler(Looper.getMainLooper()).post(r);
            }
        }
    }
}
