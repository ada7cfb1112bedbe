// Stand-in for RxJava's Observer as the app uses it: onNext (f), onComplete (b) and onError.
package g.a.a.g;

public interface a<T> {
    void f(T t);

    void b();

    void onError(Throwable e);
}
