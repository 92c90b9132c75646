/*
 * Combines ResultConsumer and ResultProducer for the same type T and adds no members.
 */
package unnamed;

public interface ResultListener<T> extends ResultConsumer<T>, ResultProducer<T>
{
}
