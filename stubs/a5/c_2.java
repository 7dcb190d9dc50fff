// Stand-in for firebase-encoders' FieldDescriptor (com.google.firebase.encoders.FieldDescriptor) under its obfuscated name a5.c_2.
package a5;

import java.util.Map;

public final class c_2 {
    public final String name;
    public final Map properties;

    public c_2(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
