package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Stand-in for firebase-database's FirebaseDatabase (the library is not served here). The database
 * is a tree of values read from the local JSON file that the system property
 * "firebase.database.json" names; without it the tree is empty.
 */
public class FirebaseDatabase {
    public static final String FILE_PROPERTY = "firebase.database.json";

    private static FirebaseDatabase instance;

    private boolean persistenceEnabled;

    /** The value listeners added and not removed since. */
    final Set<ValueEventListener> listeners = new HashSet<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The tree is a local file already, so this only records the setting. */
    public synchronized void setPersistenceEnabled(boolean enabled) {
        persistenceEnabled = enabled;
    }

    public DatabaseReference getReference(String path) {
        // Takes any path, where the library throws on '.', '#', '$', '[' or ']'.
        return new DatabaseReference(this, path);
    }

    /** There is no connection to close: the tree is read from a file. */
    public void goOffline() {
    }

    /** The value at a slash-separated path (maps, lists, strings, numbers, booleans), or null. */
    Object read(String path) {
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null) {
            return null;
        }
        Object node;
        try {
            String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            node = toValue(new JSONTokener(text).nextValue());
        } catch (IOException | JSONException e) {
            throw new DatabaseException("Can't read " + file + ": " + e.getMessage());
        }
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            // Lists are not entered, so a path through an array index gives null, unlike the
            // library.
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    /** Objects become maps ordered as the database orders children: integer keys first, by value. */
    private static Object toValue(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new TreeMap<>(FirebaseDatabase::compareKeys);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toValue(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }

    private static int compareKeys(String a, String b) {
        boolean aNumber = a.matches("-?\\d{1,9}");
        boolean bNumber = b.matches("-?\\d{1,9}");
        if (aNumber && bNumber) {
            return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
        }
        if (aNumber != bNumber) {
            return aNumber ? -1 : 1;
        }
        return a.compareTo(b);
    }
}
