// Stand-in for the record plugin's record result, sent as a map.
package model;

import java.util.Map;

public class RecordResult {
    public final Map data;

    public RecordResult(Map data) {
        this.data = data;
    }

    public Object toData() {
        return data;
    }
}
