package unnamed;

public final class ResultRouteAdder implements ReceiverAction {
  @Override
  public final void addResultRoute(Object _receiver) {
    ((MessageRouter) _receiver).addRoute("/result", MessageHandlers.resultHandler);
  }
}
