package melneria.gimmethat.utility;

/**
 * Holds the result that a lookup writes, so the lookup itself can return whether it found one.
 */
public class Out<T> {
    private T value;

    public void set(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
