// Stand-in for Cloud Firestore (not served here). Its data is the JSON file named by the system
// property firestore.data: one object whose keys are document paths, such as
// category/c1/subCategory/s1, and whose values hold that document's fields.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    public static FirebaseFirestore getInstance() {
        return new FirebaseFirestore();
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
