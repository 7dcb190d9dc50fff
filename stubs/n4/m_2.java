// Play services' list copy under its obfuscated name.
package n4;

import java.util.ArrayList;
import java.util.List;

public final class m_2 {
    private m_2() {
    }

    public static <T> List<T> o(List<T> list) {
        return new ArrayList<>(list);
    }
}
