/*
 * Keeps one int id, given at construction and final afterwards.
 */
package n2;

/** An R8 lambda group of the app: one class for several stateless lambdas, told apart by id. */
public final class i_2 {
    public final int id;

    public i_2(int id) {
        this.id = id;
    }
}
