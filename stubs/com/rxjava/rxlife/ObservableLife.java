// Stand-in for RxLife's ObservableLife (not served here): what RxLife.toMain turns an Observable
// into; subscribe(Observer) delivers on the main thread and disposes a disposable observer at the
// owner's ON_DESTROY.
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ObservableLife<T> {

    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    /** Called on the main thread, as the owner's lifecycle wants. */
    public void subscribe(Observer<? super T> observer) {
        upstream.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        // Only an observer that is itself Disposable is disposed at ON_DESTROY here; RxLife wraps
        // every observer so that any subscription ends then.
        if (observer instanceof Disposable) {
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ((Disposable) observer).dispose();
                }
            });
        }
    }
}
