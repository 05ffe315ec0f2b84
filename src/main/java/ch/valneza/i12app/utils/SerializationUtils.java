/*
 * Copies objects to and from byte arrays with standard Java serialization. IOException and
 * ClassNotFoundException are logged and give null. cloneObject chains the two methods to make a
 * deep copy of an object graph.
 */
package ch.valneza.i12app.utils;

import ch.valneza.i12app.misc.helpers.L;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SerializationUtils {
    public static byte[] serialize(Object obj) {
        ByteArrayOutputStream out = null;
        byte[] bytes = null;
        try {
            out = new ByteArrayOutputStream();
            ObjectOutputStream os = new ObjectOutputStream(out);
            // The object and everything it references must be Serializable, or writeObject throws
            // NotSerializableException, an IOException, and the method returns null.
            os.writeObject(obj);
            bytes = out.toByteArray();
        } catch (IOException ex) {
            L.printStackTrace(ex);
        } finally {
            try {
                // Closing a ByteArrayOutputStream has no effect on the bytes already copied out,
                // so errors here are ignored.
                out.close();
            } catch (Exception ex) {

            }
        }
        return bytes;
    }

    public static Object deserialize(byte[] bytes) {
        ByteArrayInputStream in = null;
        Object o = null;

        try {
            in = new ByteArrayInputStream(bytes);
            ObjectInputStream is = new ObjectInputStream(in);
            // readObject needs the classes that were serialized to be loadable; if one is not,
            // ClassNotFoundException is logged and null is returned.
            o = is.readObject();
        } catch (IOException | ClassNotFoundException e) {
            L.printStackTrace(e);
        } finally {
            try {
                in.close();
            } catch (Exception ex) {

            }
        }
        return o;
    }

    public static <T extends Object> T cloneObject(T targetObject) {
        byte[] bytes = serialize(targetObject);
        // Returns null when serialization fails, so deserialize is never called with a null array.
        return bytes == null ? null : (T) deserialize(bytes);
    }
}
