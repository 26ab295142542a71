// Stand-in for Material's MaterialButtonToggleGroup pressed-state listener under its shrunk name (its method is not used).
package y3;

public interface a_2 {
}
