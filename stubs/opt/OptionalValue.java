// Stand-in for Guava's Optional (ML Kit's shaded copy): isPresent and get.
package opt;

public final class OptionalValue {
    private final Object value;

    public OptionalValue(Object value) {
        this.value = value;
    }

    public boolean isPresent() {
        return value != null;
    }

    public Object get() {
        if (value == null) {
            throw new IllegalStateException("Optional.get() cannot be called on an absent value");
        }
        return value;
    }
}
