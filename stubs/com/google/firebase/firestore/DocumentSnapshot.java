// Stand-in for Cloud Firestore (not served here): the fields of one document.
package com.google.firebase.firestore;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Iterator;

public class DocumentSnapshot {
    private final JSONObject fields;

    DocumentSnapshot(JSONObject fields) {
        this.fields = fields;
    }

    public String getString(String field) {
        return fields.optString(field, null);
    }

    /**
     * Creates the class through its empty constructor and hands each field to the setter named
     * set + the field name with its first letter in upper case, as Firestore maps onto a bean.
     */
    public <T> T toObject(Class<T> valueType) {
        try {
            T object = valueType.getConstructor().newInstance();
            for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                String field = keys.next();
                String setter = "set" + Character.toUpperCase(field.charAt(0)) + field.substring(1);
                for (Method method : valueType.getMethods()) {
                    if (method.getName().equals(setter) && method.getParameterCount() == 1) {
                        method.invoke(object, fields.get(field));
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException | JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
