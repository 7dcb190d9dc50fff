// Kotlin's EnumEntries (kotlin.enums.EnumEntries) under the name the tree calls it: a read-only
// list of an enum's constants.
package app.enums;

import java.util.List;

public interface EnumEntries extends List {
}
