// Stand-in for datatransport's PriorityMapping.valueOf: an int back to its Priority.
package com.google.android.datatransport.runtime.util;

import com.google.android.datatransport.Priority;

public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static Priority valueOf(int value) {
        // An unknown value throws ArrayIndexOutOfBoundsException here, where the library throws
        // IllegalArgumentException.
        return Priority.values()[value];
    }
}
