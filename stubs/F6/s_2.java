// Kotlin's emptyList (kotlin.collections.EmptyList) under its obfuscated name.
package F6;

import java.util.List;

import kotlin.collections.EmptyList;

public final class s_2 {
    public static final List t = EmptyList.INSTANCE;
}
