/*
 * Stand-in for the Firebase Realtime Database's reference to one node: a '/'-separated path into
 * the JSON tree in the file named by the system property firebase.database.file.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;

public class DatabaseReference {

    public static final String FILE_PROPERTY = "firebase.database.file";

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Joins the segment as given, while the real child throws on characters such as '.', '#', '$',
     * '[' and ']'.
     */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path + "/" + pathString);
    }

    /**
     * Reads the file afresh and answers once, later, on the main thread, as the real client does.
     */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Object node;
                try {
                    String file = System.getProperty(FILE_PROPERTY);
                    if (file == null) {
                        throw new IllegalStateException(FILE_PROPERTY + " is not set");
                    }
                    node = new JSONTokener(new String(Files.readAllBytes(Paths.get(file)),
                            StandardCharsets.UTF_8)).nextValue();
                } catch (Exception e) {
                    // Any failure to find, read or parse the file ends here. The real client
                    // cancels when the server refuses the read, such as for missing permission.
                    listener.onCancelled(new DatabaseError("Cannot read the database: " + e));
                    return;
                }
                // Empty segments, as from a leading or doubled slash, are skipped, and a step into
                // anything but an object gives null. The real database instead treats array
                // elements as children keyed by index.
                for (String key : path.split("/")) {
                    if (!key.isEmpty()) {
                        node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
                    }
                }
                listener.onDataChange(new DataSnapshot(toValue(node)));
            }
        });
    }

    /**
     * The types the real client gives: HashMap for an object, Long for a whole number, Double,
     * String, Boolean; null for a missing node.
     */
    private static Object toValue(Object node) {
        if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            HashMap<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = toValue(object.opt(key));
                if (value != null) {
                    map.put(key, value);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (node instanceof Number) {
            double number = ((Number) node).doubleValue();
            return number == Math.rint(number) && !Double.isInfinite(number)
                    ? (Object) ((Number) node).longValue() : (Object) number;
        }
        // A JSON array is passed on as a JSONArray, whereas the real client gives a List for
        // array-like data.
        return node == JSONObject.NULL ? null : node;
    }
}
