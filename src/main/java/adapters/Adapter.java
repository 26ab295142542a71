/*
 * Holds one int that is set by the constructor and never changed afterwards.
 */
package adapters;

/** Made by ObjectFactory with 2 or 3; no caller reads it, so it only keeps that number. */
public final class Adapter {
    public final int value;

    public Adapter(int value) {
        this.value = value;
    }
}
