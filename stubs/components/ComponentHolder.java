// Stand-in for a component library holder made with an int kind.
package components;

public final class ComponentHolder {
    public final int kind;

    public ComponentHolder(int kind) {
        this.kind = kind;
    }
}
