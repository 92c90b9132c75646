package unnamed;

public final class NonNullProviderFactory implements Factory {

  public final Provider<ContextHolder> provider;


  public NonNullProviderFactory(Provider<ContextHolder> contextHolderProvider) {
    this.provider = contextHolderProvider;
  }

  @Override
  public final Object get() {
    ContextBoundValue instance =
        new ContextBoundValue<ContextHolder>(this.provider.get(), SharedDefaults.instance);

    CommonUtils.checkNotNull(instance,
        "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
