package l.f.i;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.function.Function;

/**
 * Stand-in for the HTTP layer's request base (not served): b(Class) asks for the reply parsed into
 * that class with Gson; g(converter) hands the pending reply to a lifecycle binding.
 */
public abstract class r {

    /** Sends the request and returns the reply's text. */
    abstract String execute() throws IOException;

    public <T> Reply<T> b(Class<T> type) {
        return new Reply<>(this, type);
    }

    public static final class Reply<T> {

        private final r request;
        private final Class<T> type;

        Reply(r request, Class<T> type) {
            this.request = request;
            this.type = type;
        }

        public <R> R g(Function<Reply<T>, R> converter) {
            return converter.apply(this);
        }

        /** Blocks: sends the request and parses the reply. */
        public T call() throws IOException {
            T value = new Gson().fromJson(request.execute(), type);
            if (value == null) {
                throw new IOException("empty reply");
            }
            return value;
        }
    }
}
