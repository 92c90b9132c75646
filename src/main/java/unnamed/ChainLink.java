/*
 * Lets a node be attached under a parent link to form a chain.
 */
package unnamed;

public interface ChainLink {
    void setParent(ChainLink parent);
}
