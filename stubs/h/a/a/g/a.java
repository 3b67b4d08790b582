package h.a.a.g;

/**
 * Stand-in for the reply observer (not served): d(value), then onComplete(); or onError(t).
 */
public interface a<T> {
    void d(T value);

    void onComplete();

    void onError(Throwable throwable);
}
