package unnamed;

public final class ResultRouteAdder implements ResultConsumer {
  @Override
  public final void accept(Object _receiver) {
    ((MessageRouter) _receiver).addRoute("/result", MessageHandlers.resultHandler);
  }
}
