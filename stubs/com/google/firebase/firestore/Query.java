// Stand-in for com.google.firebase:firebase-firestore (not served by this registry): Query over the
// in-memory documents of FirebaseFirestore (whereEqualTo, orderBy, limit, startAfter, snapshot listener).
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    private final List<Object[]> filters;   // {field, value}
    private final List<Object[]> orders;    // {field, Direction}
    private final long limit;
    private final DocumentSnapshot startAfter;

    Query(FirebaseFirestore firestore, String path, List<Object[]> filters, List<Object[]> orders,
            long limit, DocumentSnapshot startAfter) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
        this.startAfter = startAfter;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> f = new ArrayList<>(filters);
        f.add(new Object[] {field, value});
        return new Query(firestore, path, f, orders, limit, startAfter);
    }

    public Query orderBy(String field) { return orderBy(field, Direction.ASCENDING); }

    public Query orderBy(String field, Direction direction) {
        List<Object[]> o = new ArrayList<>(orders);
        o.add(new Object[] {field, direction});
        return new Query(firestore, path, filters, o, limit, startAfter);
    }

    /**
     * No check here, unlike Firestore, which rejects a limit that is not positive with
     * IllegalArgumentException.
     */
    public Query limit(long limit) { return new Query(firestore, path, filters, orders, limit, startAfter); }

    public Query startAfter(DocumentSnapshot snapshot) {
        return new Query(firestore, path, filters, orders, limit, snapshot);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return register(firestore, path, () -> new QuerySnapshot(run()), listener);
    }

    /** The documents directly under this collection that match, in query order. */
    List<DocumentSnapshot> run() {
        List<DocumentSnapshot> found = new ArrayList<>();
        String prefix = path + "/";
        for (Map.Entry<String, Map<String, Object>> e : firestore.documents.entrySet()) {
            String key = e.getKey();
            if (!key.startsWith(prefix) || key.indexOf('/', prefix.length()) >= 0) continue;
            Map<String, Object> data = e.getValue();
            boolean keep = true;
            // Field names are looked up as flat keys, unlike Firestore, where a dotted name
            // reaches into nested maps.
            for (Object[] f : filters) keep &= data.containsKey((String) f[0]) && same(data.get((String) f[0]), f[1]);
            for (Object[] o : orders) keep &= data.containsKey((String) o[0]);
            if (keep) found.add(new DocumentSnapshot(key, data));
        }
        Comparator<DocumentSnapshot> order = (a, b) -> {
            for (Object[] o : orders) {
                int c = compare(a.getData().get((String) o[0]), b.getData().get((String) o[0]));
                if (c != 0) return o[1] == Direction.DESCENDING ? -c : c;
            }
            return a.getId().compareTo(b.getId());
        };
        found.sort(order);
        // A cursor snapshot without data is ignored here, unlike Firestore, which throws
        // IllegalArgumentException for a document that does not exist.
        if (startAfter != null && startAfter.getData() != null) {
            List<DocumentSnapshot> after = new ArrayList<>();
            for (DocumentSnapshot d : found) if (order.compare(d, startAfter) > 0) after.add(d);
            found = after;
        }
        return found.size() > limit ? new ArrayList<>(found.subList(0, (int) limit)) : found;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        return Objects.equals(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a != null && b != null && a.getClass() == b.getClass() && a instanceof Comparable) return ((Comparable) a).compareTo(b);
        // Values of different types compare by their text here, while Firestore orders by type
        // first: null, booleans, numbers, timestamps, then strings.
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    interface Source<T> { T read(); }

    static <T> ListenerRegistration register(FirebaseFirestore firestore, String path, Source<T> source,
            EventListener<T> listener) {
        Registration<T> registration = new Registration<>(firestore, path, source, listener);
        firestore.listeners.add(registration);
        registration.run();
        return registration;
    }

    /** Delivers the first result and every later change of it on the main looper, until removed. */
    static final class Registration<T> implements Runnable, ListenerRegistration {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final FirebaseFirestore firestore;
        private final String path;
        private final Source<T> source;
        private final EventListener<T> listener;
        private Object last = new Object();

        Registration(FirebaseFirestore firestore, String path, Source<T> source, EventListener<T> listener) {
            this.firestore = firestore;
            this.path = path;
            this.source = source;
            this.listener = listener;
        }

        /**
         * The registration stays active after it reports an error, unlike Firestore, whose
         * listener gets no further events after an error.
         */
        @Override public void run() {
            String error = firestore.errors.get(path);
            T value = error == null ? source.read() : null;
            Object now = error != null ? "error:" + error : value;
            if (Objects.equals(now, last)) return;
            last = now;
            main.post(() -> {
                if (!firestore.listeners.contains(this)) return;
                listener.onEvent(value, error == null ? null
                        : new FirebaseFirestoreException(error, FirebaseFirestoreException.Code.UNKNOWN));
            });
        }

        @Override public void remove() { firestore.listeners.remove(this); }
    }
}
