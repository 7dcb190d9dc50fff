// Stand-in for the record plugin's RecordConfig (its streaming flag).
package recordconfig;

public class RecordConfig {
    public boolean streaming;
}
