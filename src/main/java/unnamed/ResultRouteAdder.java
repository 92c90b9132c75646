/*
 * Registers MessageHandlers.resultHandler on "/result" for the router it is given; the cast fails
 * if the argument is not a MessageRouter.
 */
package unnamed;

public final class ResultRouteAdder implements ResultConsumer {
  @Override
  public final void accept(Object router) {
    ((MessageRouter) router).addRoute("/result", MessageHandlers.resultHandler);
  }
}
