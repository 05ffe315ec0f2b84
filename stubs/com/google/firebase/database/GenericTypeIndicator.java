// Stand-in for Firebase Realtime Database's com.google.firebase.database.GenericTypeIndicator (not
// served by the registry): subclassed anonymously to name a generic type such as List<String>.
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class GenericTypeIndicator<T> {
    Type type() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
