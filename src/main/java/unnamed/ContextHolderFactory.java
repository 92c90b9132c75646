package unnamed;

public final class ContextHolderFactory implements Factory {
  public final Provider<ContextHolder> contextHolderProvider;

  public ContextHolderFactory(Provider<ContextHolder> contextHolderProvider) {
    this.contextHolderProvider = contextHolderProvider;
  }

  @Override
  public final Object get() {
    ListenerPair<ContextHolder> listenerPair = new ListenerPair<>(contextHolderProvider.get(), AdExecutors.DEFAULT);
    // Kept as a runtime guard that matches dependency-injection semantics, even though the value
    // was just built.
    CommonUtils.checkNotNull(listenerPair, "Cannot return null from a non-@Nullable @Provides method");
    return listenerPair;
  }
}
