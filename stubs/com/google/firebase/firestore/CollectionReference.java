// Stand-in for Cloud Firestore (not served here): the path of one collection, read from the JSON
// file that FirebaseFirestore describes.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

public class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(path + "/" + documentPath);
    }

    /**
     * Reads the file anew and succeeds with the documents directly under this collection, in
     * document-id order, or fails when the setting is missing or the file can't be read or parsed.
     */
    public Task<QuerySnapshot> get() {
        try {
            String file = System.getProperty("firestore.data");
            if (file == null) {
                throw new IllegalStateException("The system property firestore.data is not set");
            }
            JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            TreeMap<String, DocumentSnapshot> documents = new TreeMap<>();
            for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (key.startsWith(path + "/") && key.indexOf('/', path.length() + 1) < 0) {
                    documents.put(key, new DocumentSnapshot(data.getJSONObject(key)));
                }
            }
            return Tasks.forResult(new QuerySnapshot(new ArrayList<>(documents.values())));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
