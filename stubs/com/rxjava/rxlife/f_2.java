// Stand-in for RxLife's scoped observable (ObservableLife): runs the work on a background thread and delivers through the scope.
package com.rxjava.rxlife;

import java.util.concurrent.Callable;

public class f_2<T> {
    private final Callable<T> work;
    private final h_2 scope;

    public f_2(Callable<T> work, h_2 scope) {
        this.work = work;
        this.scope = scope;
    }

    public void a(g.a.a.g.a<T> observer) {
        new Thread(() -> {
            try {
                T result = work.call();
                scope.deliver(() -> {
                    observer.f(result);
                    observer.b();
                });
            } catch (Exception e) {
                scope.deliver(() -> observer.onError(e));
            }
        }).start();
    }
}
