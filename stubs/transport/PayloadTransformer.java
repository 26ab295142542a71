// Stand-in for data transport's Transformer.
package transport;

public interface PayloadTransformer {
    Object serialize(Object value);
}
